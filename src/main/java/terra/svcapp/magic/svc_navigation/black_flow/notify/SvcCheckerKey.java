/*
 * Navigation key carrying a stepper ProcessData for a ProcessStepFragment; it holds the same data
 * type as SvcAfterPushKey but is a separate key class, so equals on either rejects the other.
 */
package terra.svcapp.magic.svc_navigation.black_flow.notify;

import app.stepper.step2.ProcessStepFragment;

import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcCheckerKey extends SvcBaseKey {

    public static final Factory FACTORY = new Factory(null);

    public abstract SvcBlackStepperWork.ProcessData getData();

    public static final class Factory {
        // The marker argument is unused; it only selects this constructor.
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SvcCheckerKey create(SvcBlackStepperWork.ProcessData data) {
            // Null is refused, naming the parameter, before the concrete key is built, and that
            // key rejects null as well.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_SvcCheckerKey(data);
        }

        private Factory() {}
    }

    @Override
    protected BaseFragment createFragment() {

        // The data is set directly on the new fragment here; newFragment then adds the key itself
        // to the fragment's arguments.
        ProcessStepFragment fragment = new ProcessStepFragment();
        fragment.setData(getData());
        return fragment;
    }

}
