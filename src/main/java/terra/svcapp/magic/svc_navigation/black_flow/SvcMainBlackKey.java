/*
 * Navigation key with no data whose fragment is a new MainTabsFragment; callers get instances
 * through the shared FACTORY, which builds the concrete parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.black_flow;

import app.home.MainTabsFragment;

import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcMainBlackKey extends SvcBaseKey {

    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
        // The marker argument is unused; it only selects this constructor.
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new instance on every call; nothing is cached.
         */
        public final SvcMainBlackKey create(){
            return new AutoValue_SvcMainBlackKey();
        }

        private Factory() {}
    }

    @Override
    protected BaseFragment createFragment() {
        return new MainTabsFragment();
    }

}
