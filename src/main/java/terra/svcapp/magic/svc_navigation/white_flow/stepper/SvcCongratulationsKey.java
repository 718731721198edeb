/*
 * Navigation key holding a ProcessData. When createFragment is called it builds a
 * CongratulationsFragment and passes it that data. Keys are obtained from the shared factory,
 * which returns the Parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import app.navigation.BaseFragment;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.CongratulationsFragment;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

public abstract class SvcCongratulationsKey extends SvcBaseKey {
    public static final Factory factory = new Factory();

    public abstract SvcWhiteStepperWork.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        // Each call builds a new fragment rather than reusing an earlier one.
        CongratulationsFragment fragment = new CongratulationsFragment();
        fragment.secondsLeft(getData());
        return fragment;
    }


    public static final class Factory {
        /**
         * The private constructor makes the static factory field the only Factory instance.
         */
        private Factory() {
        }

        public SvcCongratulationsKey create(SvcWhiteStepperWork.ProcessData data) {
            // Passing null here throws NullPointerException.
            return new AutoValue_SvcCongratulationsKey(data);
        }
    }
}
