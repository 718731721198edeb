/*
 * Ties the subscription key to SubscriptionFragment and exposes a static FACTORY whose create
 * method returns a new AutoValue_SvcSubsKey, the concrete parcelable subclass.
 */
package terra.svcapp.magic.svc_navigation.common_flow;

import app.navigation.BaseFragment;
import dordeRen.SubscriptionFragment;

import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcSubsKey extends SvcBaseKey {

    /**
     * Built once when the class loads; the null marker is ignored and the private constructor does
     * the work.
     */
    public static final SubsKeyFactory FACTORY = new SubsKeyFactory(null);

    @Override
    protected BaseFragment createFragment() {
        return new SubscriptionFragment();
    }

    public static final class SubsKeyFactory {
        public SubsKeyFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SvcSubsKey create() {
            return new AutoValue_SvcSubsKey();
        }

        private SubsKeyFactory() {
        }
    }
}
