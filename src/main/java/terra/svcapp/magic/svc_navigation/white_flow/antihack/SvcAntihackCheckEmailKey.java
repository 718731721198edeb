/*
 * Defines a data-free navigation key: FACTORY.create returns its parcelable AutoValue subclass,
 * and createFragment turns the key into the fragment it opens.
 */
package terra.svcapp.magic.svc_navigation.white_flow.antihack;

import antihack.CheckEmailFragment;

import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

/**
 * Navigation key that builds a fresh CheckEmailFragment fragment on every createFragment call.
 */
public abstract class SvcAntihackCheckEmailKey extends SvcBaseKey {
    @Override
    protected BaseFragment createFragment() {
        return new CheckEmailFragment();
    }

    public static final Factory FACTORY = new Factory();
    public static final class Factory {
        /**
         * Private so that FACTORY stays the single Factory instance.
         */
        private Factory() {
        }

        public final SvcAntihackCheckEmailKey create() {
            return new AutoValue_SvcAntihackCheckEmailKey();
        }
    }
}
