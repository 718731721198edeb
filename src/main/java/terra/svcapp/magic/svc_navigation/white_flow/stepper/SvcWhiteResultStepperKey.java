/*
 * Navigation key that holds a ProcessData. createFragment builds a WhiteResultStepperFragment and
 * supplies it that data. Keys are created only through the static factory, which returns the
 * Parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import app.navigation.BaseFragment;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.WhiteResultStepperFragment;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

public abstract class SvcWhiteResultStepperKey extends SvcBaseKey {
    public static final Factory factory = new Factory();

    public abstract SvcWhiteStepperWork.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        // Each call produces a separate fragment instance.
        WhiteResultStepperFragment fragment = new WhiteResultStepperFragment();
        fragment.setProcessData(getData());
        return fragment;
    }

    public static final class Factory {
        /**
         * The private constructor leaves the shared static factory as the only Factory.
         */
        private Factory() {
        }

        public SvcWhiteResultStepperKey create(SvcWhiteStepperWork.ProcessData data) {
            // Passing null data makes construction throw NullPointerException.
            return new AutoValue_SvcWhiteResultStepperKey(data);
        }
    }
}
