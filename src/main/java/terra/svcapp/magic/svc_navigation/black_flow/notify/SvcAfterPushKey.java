package terra.svcapp.magic.svc_navigation.black_flow.notify;

import app.navigation.BaseFragment;
import app.stepper.step2.Step2Fragment;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import v1M6YVUlh9IUTwr7kGENfyd.CJvR9hfVYZCIY4N1e4jmTTD6rDOy;
import v1M6YVUlh9IUTwr7kGENfyd.nBaA9qmlYn2A5aP;

/**
 * Key that opens Step2Fragment with the stepper process data, which also travels parcelled in the
 * fragment's arguments.
 */
public abstract class SvcAfterPushKey extends SvcBaseKey {

    public static final Factory FACTORY = new Factory(null);

    public abstract SvcBlackStepperWork.ProcessData getData();

    public static final class Factory {
        // The marker argument is unused; it only selects this constructor.
        public Factory(nBaA9qmlYn2A5aP marker) {
            this();
        }

        /**
         * Null data always ends in NullPointerException, thrown from the superclass constructor.
         */
        public final SvcAfterPushKey create(SvcBlackStepperWork.ProcessData data) {
            CJvR9hfVYZCIY4N1e4jmTTD6rDOy.ytcVu4VcXTY5xAh8q(data, "data");
            return new AutoValue_SvcAfterPushKey(data);
        }

        private Factory() {}
    }

    @Override
    protected BaseFragment createFragment() {

        Step2Fragment step2Fragment = new Step2Fragment();
        // This runs before newFragment adds the "KEY" argument to the same fragment.
        step2Fragment.setProcessData(getData());
        return step2Fragment;
    }

}
