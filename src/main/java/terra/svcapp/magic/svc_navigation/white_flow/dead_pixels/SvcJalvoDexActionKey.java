/*
 * Defines a navigation key that carries a ProcessData value and turns it into a JalvoDexFragment
 * when its fragment is requested. Companion.create builds instances as the parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.white_flow.dead_pixels;

import app.jalvodex.JalvoDexFragment;
import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

/**
 * Navigation key that opens JalvoDexFragment with the process data it carries.
 */
public abstract class SvcJalvoDexActionKey extends SvcBaseKey {

    public static final Companion Companion = new Companion();

    public abstract SvcWhiteStepperWork.ProcessData getData();

    /** Factory for action keys. */
    public static final class Companion {
        public static SvcJalvoDexActionKey create(SvcWhiteStepperWork.ProcessData data) {
            return new AutoValue_SvcJalvoDexActionKey(data);
        }

        private Companion() {}
    }

    @Override
    protected BaseFragment createFragment() {
        JalvoDexFragment fr = new JalvoDexFragment();
        // The fragment gets the same data the key holds, so a key restored from a Parcel yields an
        // equivalent screen.
        fr.setProcessData(getData());
        return fr;
    }
}
