/*
 * Maps the congratulations step of the apps-manager flow to ExitFragment and provides a static
 * FACTORY that builds the concrete AutoValue_SvcAppsManagerCongratulationsKey.
 */
package terra.svcapp.magic.svc_navigation.common_flow.apps_manager;

import app.consent.ExitFragment;
import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcAppsManagerCongratulationsKey extends SvcBaseKey {

    public static final CongratulationsKeyFactory FACTORY = new CongratulationsKeyFactory(null);

    @Override
    protected BaseFragment createFragment() {
        return new ExitFragment();
    }

    public static final class CongratulationsKeyFactory {
        public CongratulationsKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new key on every call; because the key holds no data, create takes no
         * arguments.
         */
        public final SvcAppsManagerCongratulationsKey create() {
            return new AutoValue_SvcAppsManagerCongratulationsKey();
        }

        private CongratulationsKeyFactory() {
        }
    }

}
