/*
 * Navigation key that carries one ProcessData: FACTORY.create wraps the data in the parcelable
 * AutoValue subclass, which rejects null, and createFragment copies it into a new
 * SvcAppsManagerProcessWhiteFragment through setData.
 */
package terra.svcapp.magic.svc_navigation.white_flow.apps_manager;

import app.navigation.BaseFragment;

import terra.svcapp.magic.svc_fragments.white_flow.apps_manager.SvcAppsManagerProcessWhiteFragment;
import terra.svcapp.magic.svc_fragments.white_flow.apps_manager.SvcAppsManagerWorkWhite;
import terra.svcapp.magic.svc_navigation.SvcBaseKey;

public abstract class SvcAppsManagerProcessWhiteKey extends SvcBaseKey {
    public abstract SvcAppsManagerWorkWhite.ProcessData getData();

    @Override
    protected BaseFragment createFragment() {
        final var fragment = new SvcAppsManagerProcessWhiteFragment();
        // Each call builds a new fragment and hands it the key's data before returning it.
        fragment.setData(getData());
        return fragment;
    }

    public static final Factory FACTORY = new Factory();
    public static final class Factory {
        private Factory() {
        }

        public final SvcAppsManagerProcessWhiteKey create(SvcAppsManagerWorkWhite.ProcessData data) {
            return new AutoValue_SvcAppsManagerProcessWhiteKey(data);
        }
    }
}
