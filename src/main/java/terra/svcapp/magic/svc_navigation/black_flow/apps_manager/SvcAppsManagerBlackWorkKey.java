/*
 * Navigation key with no data whose screen is a new SvcAppsManagerBlackWorkFragment; instances
 * come from the shared FACTORY, which builds the concrete parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.black_flow.apps_manager;

import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_fragments.black_flow.apps_manager.SvcAppsManagerBlackWorkFragment;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcAppsManagerBlackWorkKey extends SvcBaseKey {

    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
        // The marker argument is unused; it only selects this constructor.
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns a new key; calling SvcBaseKey.newFragment on it yields a fragment that
         * carries the key in its arguments.
         */
        public final SvcAppsManagerBlackWorkKey create() {
            return new AutoValue_SvcAppsManagerBlackWorkKey();
        }

        private Factory() {}
    }

    @Override
    protected BaseFragment createFragment() {
        return new SvcAppsManagerBlackWorkFragment();
    }

}
