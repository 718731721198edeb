/*
 * Defines a navigation key with no data that maps to a new DeadPixelPromptFragment;
 * Companion.create is the way to obtain one.
 */
package terra.svcapp.magic.svc_navigation.white_flow.dead_pixels;

import app.jalvodex.DeadPixelPromptFragment;
import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

public abstract class SvcJalvoDexCongratulationsKey extends SvcBaseKey {

    public static final Companion Companion = new Companion();

    /** Factory for congratulations keys. */
    public static final class Companion {
        public static SvcJalvoDexCongratulationsKey create() {
            return new AutoValue_SvcJalvoDexCongratulationsKey();
        }

        private Companion() {}
    }

    @Override
    protected BaseFragment createFragment() {
        // A new fragment is built on each call, since the key holds nothing to pass to it.
        return new DeadPixelPromptFragment();
    }
}
