/*
 * Navigation key carrying a ProcessData. createFragment builds an ActionFragment and passes it
 * that data. Instances come from the single static factory, which always returns the Parcelable
 * subclass.
 */
package terra.svcapp.magic.svc_navigation.white_flow.stepper;

import app.navigation.BaseFragment;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.ActionFragment;
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

public abstract class SvcWhiteActionStepperKey extends SvcBaseKey {
    public static final Factory factory = new Factory();

    public abstract SvcWhiteStepperWork.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        // A new ActionFragment is created on every call.
        ActionFragment fragment = new ActionFragment();
        fragment.setProcessData(getData());
        return fragment;
    }


    public static final class Factory {
        /**
         * Private, so the public static field is the only way to reach a Factory.
         */
        private Factory() {
        }

        public SvcWhiteActionStepperKey create(SvcWhiteStepperWork.ProcessData data) {
            // A null argument throws NullPointerException.
            return new AutoValue_SvcWhiteActionStepperKey(data);
        }
    }
}
