/*
 * Links the Wi-Fi security result step to WifiSecurityStepFragment, passing along the ProcessData
 * the key carries; FACTORY.create checks data for null and wraps it in
 * AutoValue_SvcWiFiSecurityResultKey, whose superclass stores it.
 */
package terra.svcapp.magic.svc_navigation.white_flow;

import app.navigation.BaseFragment;
import app.wifisecurity.stepper.WifiSecurityStepFragment;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcWiFiSecurityResultKey extends SvcBaseKey {

    public static final WiFiSecurityResultKeyFactory FACTORY = new WiFiSecurityResultKeyFactory(null);

    @Override
    protected BaseFragment createFragment() {
        // Each call builds a new fragment and hands it the key's data through setData before
        // returning it.
        WifiSecurityStepFragment fragment = new WifiSecurityStepFragment();
        fragment.setData(getData());
        return fragment;
    }

    public abstract SvcWhiteStepperWork.ProcessData getData();

    public static final class WiFiSecurityResultKeyFactory {
        public WiFiSecurityResultKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SvcWiFiSecurityResultKey create(SvcWhiteStepperWork.ProcessData data) {
            // Fails early with a Kotlin null-parameter exception naming data, before the
            // superclass constructor runs its own check.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_SvcWiFiSecurityResultKey(data);
        }

        private WiFiSecurityResultKeyFactory() {
        }
    }
}
