/*
 * Navigation key carrying a stepper ProcessData whose screen is a Step2Fragment; the data reaches
 * the fragment twice, directly through setProcessData and inside the key that newFragment stores
 * in the arguments.
 */
package terra.svcapp.magic.svc_navigation.black_flow.notify;

import app.navigation.BaseFragment;
import app.stepper.step2.Step2Fragment;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcAfterPushKey extends SvcBaseKey {

    public static final Factory FACTORY = new Factory(null);

    public abstract SvcBlackStepperWork.ProcessData getData();

    public static final class Factory {
        // The marker argument is unused; it only selects this constructor.
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SvcAfterPushKey create(SvcBlackStepperWork.ProcessData data) {
            // Null is refused here, naming the parameter, before the value base repeats its own
            // check.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_SvcAfterPushKey(data);
        }

        private Factory() {}
    }

    @Override
    protected BaseFragment createFragment() {

        // A fresh fragment is built per call, so repeated calls never share a fragment.
        Step2Fragment step2Fragment = new Step2Fragment();
        step2Fragment.setProcessData(getData());
        return step2Fragment;
    }

}
