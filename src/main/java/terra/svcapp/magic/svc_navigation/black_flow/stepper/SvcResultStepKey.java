/*
 * Key that opens the result step screen. createFragment creates a ResultStepFragment and gives it
 * this key's ProcessData. Keys come from FACTORY.create, which null-checks the data and returns
 * the parcelable value type, so two keys with equal data compare equal.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import app.navigation.BaseFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.ResultStepFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcResultStepKey extends SvcBaseKey {
    @Override
    protected BaseFragment createFragment() {
        // The fragment gets its data through setData after construction, not through a constructor
        // argument.
        ResultStepFragment fragment = new ResultStepFragment();
        fragment.setData(this.getData());
        return fragment;
    }

    abstract public SvcBlackStepperWork.ProcessData getData();

    static public final ResultStepKeyFactory FACTORY = new ResultStepKeyFactory(null);

    static public final class ResultStepKeyFactory {
        public ResultStepKeyFactory(DefaultConstructorMarker marker) {
            // Takes an unused marker and calls the private no-argument constructor, which does
            // nothing else.
            this();
        }

        private ResultStepKeyFactory() {
        }

        public final SvcResultStepKey create(SvcBlackStepperWork.ProcessData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_SvcResultStepKey(data);
        }
    }
}
