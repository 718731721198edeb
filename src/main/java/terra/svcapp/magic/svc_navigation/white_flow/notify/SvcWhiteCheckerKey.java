/*
 * Defines a navigation key whose ProcessData is bound to a new WhiteCheckerFragment each time the
 * fragment is requested; Companion.create builds the parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.white_flow.notify;

import app.navigation.BaseFragment;
import garnevan.WhiteCheckerFragment;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

/**
 * Navigation key that opens WhiteCheckerFragment with the process data it carries.
 */
public abstract class SvcWhiteCheckerKey extends SvcBaseKey {

    public static final Companion Companion = new Companion();

    public abstract SvcWhiteStepperWork.ProcessData getData();

    /** Factory for checker keys. */
    public static final class Companion {
        public static SvcWhiteCheckerKey create(SvcWhiteStepperWork.ProcessData data) {
            return new AutoValue_SvcWhiteCheckerKey(data);
        }

        private Companion() {}
    }

    @Override
    protected BaseFragment createFragment() {
        WhiteCheckerFragment fr = new WhiteCheckerFragment();
        // bindStep receives the same data instance the key holds, and the key keeps no reference
        // to the fragment.
        fr.bindStep(getData());
        return fr;
    }
}
