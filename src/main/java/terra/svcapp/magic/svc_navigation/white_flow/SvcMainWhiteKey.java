/*
 * Ties the main white-flow key to MainTabsFragment and exposes a static FACTORY whose create
 * method returns a new AutoValue_SvcMainWhiteKey, the concrete parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.white_flow;

import app.navigation.BaseFragment;
import app.main.MainTabsFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcMainWhiteKey extends SvcBaseKey {

    /**
     * Built once when the class loads; the null marker is ignored by the constructor, which
     * delegates to the private one.
     */
    public static final MainWhiteKeyFactory FACTORY = new MainWhiteKeyFactory(null);

    @Override
    protected BaseFragment createFragment() {
        return new MainTabsFragment();
    }

    public static final class MainWhiteKeyFactory {
        public MainWhiteKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SvcMainWhiteKey create() {
            return new AutoValue_SvcMainWhiteKey();
        }

        private MainWhiteKeyFactory() {
        }
    }
}
