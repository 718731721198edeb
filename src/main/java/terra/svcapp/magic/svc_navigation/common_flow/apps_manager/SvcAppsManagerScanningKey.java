/*
 * Maps the scanning step of the apps-manager flow to AppsScanningFragment and provides a static
 * FACTORY that builds the concrete AutoValue_SvcAppsManagerScanningKey.
 */
package terra.svcapp.magic.svc_navigation.common_flow.apps_manager;

import app.consent.AppsScanningFragment;
import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcAppsManagerScanningKey extends SvcBaseKey {

    public static final ScanningKeyFactory FACTORY = new ScanningKeyFactory(null);

    @Override
    protected BaseFragment createFragment() {
        return new AppsScanningFragment();
    }

    public static final class ScanningKeyFactory {
        public ScanningKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call yields a separate key instance; no arguments are needed since the key carries
         * no data.
         */
        public final SvcAppsManagerScanningKey create() {
            return new AutoValue_SvcAppsManagerScanningKey();
        }

        private ScanningKeyFactory() {
        }
    }
}
