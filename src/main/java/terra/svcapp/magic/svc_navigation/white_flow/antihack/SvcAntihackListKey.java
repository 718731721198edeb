/*
 * Defines the breach-list navigation key, which holds no state: FACTORY.create hands out the
 * parcelable AutoValue subclass, and createFragment builds the screen the key stands for.
 */
package terra.svcapp.magic.svc_navigation.white_flow.antihack;

import antihack.BreachListFragment;

import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

/**
 * Navigation key that builds a fresh BreachListFragment fragment on every createFragment call.
 */
public abstract class SvcAntihackListKey extends SvcBaseKey {
    @Override
    protected BaseFragment createFragment() {
        return new BreachListFragment();
    }

    public static final Factory FACTORY = new Factory();
    public static final class Factory {
        private Factory() {
        }

        /**
         * Each call returns a new instance, and the subclass takes no arguments.
         */
        public final SvcAntihackListKey create() {
            return new AutoValue_SvcAntihackListKey();
        }
    }
}
