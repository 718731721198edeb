/*
 * Navigation key that opens the action step screen. createFragment builds an ActionStepFragment
 * and hands it this key's ProcessData. Callers obtain keys through FACTORY.create, which rejects
 * null data and returns the parcelable value type, so equal data gives equal keys.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import app.navigation.BaseFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.ActionStepFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcActionStepKey extends SvcBaseKey {
    @Override
    protected BaseFragment createFragment() {
        // A new fragment is built on each call, and the data is set on it before it is returned.
        ActionStepFragment fragment = new ActionStepFragment();
        fragment.setData(this.getData());
        return fragment;
    }

    abstract public SvcBlackStepperWork.ProcessData getData();

    static public final ActionStepKeyFactory FACTORY = new ActionStepKeyFactory(null);

    static public final class ActionStepKeyFactory {
        /**
         * The marker argument is ignored. This constructor only delegates to the private one so
         * that FACTORY can be built with null.
         */
        public ActionStepKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ActionStepKeyFactory() {
        }

        public final SvcActionStepKey create(SvcBlackStepperWork.ProcessData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_SvcActionStepKey(data);
        }
    }
}
