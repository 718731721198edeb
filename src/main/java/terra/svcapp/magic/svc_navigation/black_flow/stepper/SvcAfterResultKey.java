/*
 * Key for the screen shown after a result. createFragment returns a ResultStepperFragment carrying
 * the key's ProcessData. Instances come from FACTORY.create, which checks the data for null and
 * builds the parcelable value type. That type supplies getData, equality and Parcel support for
 * the key.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import app.navigation.BaseFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.ResultStepperFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcAfterResultKey extends SvcBaseKey {
    @Override
    protected BaseFragment createFragment() {
        // This is ResultStepperFragment, not the ResultStepFragment used by SvcResultStepKey.
        ResultStepperFragment fragment = new ResultStepperFragment();
        fragment.setData(this.getData());
        return fragment;
    }

    abstract public SvcBlackStepperWork.ProcessData getData();

    static public final AfterResultKeyFactory FACTORY = new AfterResultKeyFactory(null);

    static public final class AfterResultKeyFactory {
        public AfterResultKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        private AfterResultKeyFactory() {
        }

        public final SvcAfterResultKey create(SvcBlackStepperWork.ProcessData data) {
            // Throws NullPointerException naming "data" when given null, before the constructor's
            // own check is reached.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_SvcAfterResultKey(data);
        }
    }
}
