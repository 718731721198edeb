/*
 * Ties the offer key to OneTimeOfferFragment and exposes a static FACTORY whose create method
 * returns a new AutoValue_SvcOfferKey, the concrete parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.common_flow;

import app.navigation.BaseFragment;
import dordeRen.OneTimeOfferFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcOfferKey extends SvcBaseKey {

    /**
     * Built once when the class loads; the constructor ignores the null marker and delegates to
     * the private one.
     */
    public static final OfferKeyFactory FACTORY = new OfferKeyFactory(null);

    @Override
    protected BaseFragment createFragment() {
        return new OneTimeOfferFragment();
    }

    public static final class OfferKeyFactory {
        public OfferKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SvcOfferKey create() {
            return new AutoValue_SvcOfferKey();
        }

        private OfferKeyFactory() {
        }
    }
}
