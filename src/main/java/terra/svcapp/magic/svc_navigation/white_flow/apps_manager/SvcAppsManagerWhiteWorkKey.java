/*
 * Data-free navigation key for the white apps-manager screen: FACTORY.create returns its
 * parcelable AutoValue subclass, and createFragment builds a new WhiteAppsManagerFragment on each
 * call.
 */
package terra.svcapp.magic.svc_navigation.white_flow.apps_manager;

import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_fragments.white_flow.apps_manager.WhiteAppsManagerFragment;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

public abstract class SvcAppsManagerWhiteWorkKey extends SvcBaseKey {
    @Override
    protected BaseFragment createFragment() {
        return new WhiteAppsManagerFragment();
    }

    public static final Factory FACTORY = new Factory();
    public static final class Factory {
        /**
         * Private, which leaves FACTORY as the one Factory instance.
         */
        private Factory() {
        }

        public final SvcAppsManagerWhiteWorkKey create() {
            return new AutoValue_SvcAppsManagerWhiteWorkKey();
        }
    }
}
