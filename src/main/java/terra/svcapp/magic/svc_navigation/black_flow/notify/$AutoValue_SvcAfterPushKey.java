/*
 * Value base for SvcAfterPushKey holding one non-null stepper ProcessData; equals, hashCode and
 * toString depend only on that data, so two such keys with equal data act as the same map key.
 */
package terra.svcapp.magic.svc_navigation.black_flow.notify;

import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;

abstract class $AutoValue_SvcAfterPushKey extends SvcAfterPushKey {

    private final SvcBlackStepperWork.ProcessData data;

    $AutoValue_SvcAfterPushKey(SvcBlackStepperWork.ProcessData data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public SvcBlackStepperWork.ProcessData getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through getData, so it also matches other SvcAfterPushKey
        // subclasses, not just this one.
        if (o instanceof SvcAfterPushKey) {
            SvcAfterPushKey that = (SvcAfterPushKey) o;
            return this.data.equals(that.getData());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // h becomes 1000003 before the XOR; for example, a data hash of 5 gives 1000003 ^ 5 =
        // 1000006.
        h *= 1000003;
        h ^= this.data.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SvcAfterPushKey{"
                + "data=" + data
                + "}";
    }

}
