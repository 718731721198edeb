/*
 * Defines a navigation key that carries ProcessData and opens a WhiteStep2Fragment primed with
 * that data.
 */
package terra.svcapp.magic.svc_navigation.white_flow.notify;

import app.navigation.BaseFragment;
import app.garnevan.step2.WhiteStep2Fragment;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

public abstract class SvcWhiteAfterPushKey extends SvcBaseKey {

    public static final Companion Companion = new Companion();

    public abstract SvcWhiteStepperWork.ProcessData getData();

    /** Factory for after-push keys. */
    public static final class Companion {
        /**
         * Unlike the other factories shown, this is an instance method, so callers go through the
         * Companion field, as in SvcWhiteAfterPushKey.Companion.create(data).
         */
        public final SvcWhiteAfterPushKey create(SvcWhiteStepperWork.ProcessData data) {
            return new AutoValue_SvcWhiteAfterPushKey(data);
        }

        private Companion() {}
    }

    @Override
    protected BaseFragment createFragment() {
        WhiteStep2Fragment fr = new WhiteStep2Fragment();
        // The fragment receives the key's own data, so a key rebuilt from a Parcel opens the same
        // step.
        fr.setData(getData());
        return fr;
    }
}
