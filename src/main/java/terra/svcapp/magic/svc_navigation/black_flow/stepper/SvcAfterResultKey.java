package terra.svcapp.magic.svc_navigation.black_flow.stepper;

import app.navigation.BaseFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.ResultStepperFragment;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import v1M6YVUlh9IUTwr7kGENfyd.CJvR9hfVYZCIY4N1e4jmTTD6rDOy;
import v1M6YVUlh9IUTwr7kGENfyd.nBaA9qmlYn2A5aP;

/**
 * Unlike SvcResultStepKey, this key opens a ResultStepperFragment.
 */
public abstract class SvcAfterResultKey extends SvcBaseKey {
    @Override
    protected BaseFragment createFragment() {
        ResultStepperFragment fragment = new ResultStepperFragment();
        fragment.setData(this.getData());
        return fragment;
    }

    abstract public SvcBlackStepperWork.ProcessData getData();

    /**
     * Built with a null marker, which the delegating constructor ignores.
     */
    static public final AfterResultKeyFactory FACTORY = new AfterResultKeyFactory(null);

    static public final class AfterResultKeyFactory {
        public AfterResultKeyFactory(nBaA9qmlYn2A5aP marker) {
            this();
        }

        private AfterResultKeyFactory() {
        }

        public final SvcAfterResultKey create(SvcBlackStepperWork.ProcessData data) {
            // Null data is also rejected by the superclass constructor with NullPointerException.
            CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(data, "data");
            return new AutoValue_SvcAfterResultKey(data);
        }
    }
}
