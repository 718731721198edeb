/*
 * Navigation key carrying one ProcessData: FACTORY.create checks and wraps the data, and
 * createFragment hands the same data to a new AppsManagerProcessFragment, while
 * SvcBaseKey.newFragment also stores the whole key in the fragment's arguments.
 */
package terra.svcapp.magic.svc_navigation.black_flow.apps_manager;

import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_fragments.black_flow.apps_manager.AppsManagerProcessFragment;
import terra.svcapp.magic.svc_fragments.black_flow.apps_manager.SvcAppsManagerWorkBlack;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SvcAppsManagerProcessBlackKey extends SvcBaseKey {

    public static final Factory FACTORY = new Factory(null);

    /**
     * Never null for instances built by FACTORY, since both the factory and the value base reject
     * null.
     */
    public abstract SvcAppsManagerWorkBlack.ProcessData getData();

    public static final class Factory {
        // The marker argument is unused; it only selects this constructor.
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SvcAppsManagerProcessBlackKey create(SvcAppsManagerWorkBlack.ProcessData data) {
            // Fails fast, naming the parameter, before construction and ahead of the base class's
            // own null check.
            Intrinsics.checkNotNullParameter(data,"data");
            return new AutoValue_SvcAppsManagerProcessBlackKey(data);
        }

        private Factory() {}
    }

    @Override
    protected BaseFragment createFragment() {
        AppsManagerProcessFragment appsManagerProcessFragment = new AppsManagerProcessFragment();
        appsManagerProcessFragment.setData(getData());
        return appsManagerProcessFragment;
    }

}
