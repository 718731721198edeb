/*
 * Base for screens that each supply their own NavigationConfig, with the title falling back to the
 * app name unless a subclass overrides getTitleRes.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import terra.svcapp.magic.R;

import terra.svcapp.magic.svc_activities.SvcMainActivity;

public abstract class BaseFragment extends Fragment {
    public abstract NavigationConfig getNavigationConfig();

    public int getTitleRes() {
        return R.string.app_name;
    }

    public final SvcMainActivity getMainActivity() {
        final FragmentActivity hostActivity = getActivity();
        SvcMainActivity activity = null;
        // Yields null when the fragment is detached or hosted by another activity type, so callers
        // must check the result.
        if (hostActivity instanceof SvcMainActivity) {
            activity = (SvcMainActivity) hostActivity;
        }
        return activity;
    }
}
