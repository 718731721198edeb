/*
 * Navigation key for the pre-step screen. createFragment makes a PreStepFragment and passes it
 * getData(). FACTORY.create rejects null data and wraps it in the parcelable value type, which
 * provides getData, equals and hashCode from that data.
 */
package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import app.navigation.BaseFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.PreStepFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcPreStepKey extends SvcBaseKey {
    @Override
    protected BaseFragment createFragment() {
        PreStepFragment fragment = new PreStepFragment();
        fragment.setData(this.getData());
        return fragment;
    }

    abstract public SvcBlackStepperWork.ProcessData getData();

    /**
     * A single shared factory. Its constructor takes an unused marker, so null is passed here.
     */
    static public final PreStepKeyFactory FACTORY = new PreStepKeyFactory(null);

    static public final class PreStepKeyFactory {
        public PreStepKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        private PreStepKeyFactory() {
        }

        public final SvcPreStepKey create(SvcBlackStepperWork.ProcessData data) {
            // Rejects null with a NullPointerException that names the parameter, ahead of the
            // value type's own check.
            Intrinsics.checkNotNullParameter(data, "data");
            return new AutoValue_SvcPreStepKey(data);
        }
    }
}
