/*
 * Runs the installed-apps scan off the main thread while the process layout is shown, then opens
 * the apps manager list. onViewCreated logs scan_start and subscribes. Whether the scan emits or
 * fails, onScanned logs scan_done and navigates: to the black key for an active UserSession, to
 * the white key otherwise. onDestroyView disposes the subscription, so a scan that finishes after
 * the view is gone does not navigate.
 */
package app.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppServices;
import app.navigation.BaseFragment;
import app.navigation.MainNavigator;
import app.navigation.NavigationConfig;
import app.ui.binding.ProcessBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import session.UserSession;
import terra.svcapp.magic.R;
import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_navigation.black_flow.apps_manager.SvcAppsManagerBlackWorkKey;
import terra.svcapp.magic.svc_navigation.white_flow.apps_manager.SvcAppsManagerWhiteWorkKey;

/**
 * Scans the installed apps, then opens the apps manager list of the session's flow (black for an
 * active session, white otherwise).
 */
public final class AppsScanningFragment extends BaseFragment {
    /**
     * Kept only so onDestroyView can dispose it; it is null until onViewCreated runs.
     */
    private Disposable scan;

    @Override
    public NavigationConfig getNavigationConfig() {
        return new NavigationConfig(false, true, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProcessBinding binding = ProcessBinding.inflate(inflater, container, false);
        binding.titleView.setText(R.string.apps_manager_title);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConsentLogger.INSTANCE.logEvent("scan_start");
        // The scanned apps are ignored and an error takes the same path, so a failed scan still
        // opens the list.
        scan = AppServices.getInstance().getFeatureManagers().getSecurityScanner().scanAppsAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apps -> onScanned(), error -> onScanned());
    }

    private void onScanned() {
        ConsentLogger.INSTANCE.logEvent("scan_done");
        SvcMainActivity activity = getMainActivity();
        MainNavigator navigator = activity != null ? activity.currentHost() : null;
        // Without a main activity or a host, the fragment stays on the scanning screen.
        if (navigator == null) {
            return;
        }
        UserSession session = UserSession.getInstance();
        // A missing session counts as inactive and leads to the white list.
        if (session != null && session.isActive()) {
            navigator.navigateAndFlag(SvcAppsManagerBlackWorkKey.FACTORY.create());
        } else {
            navigator.navigateAndFlag(SvcAppsManagerWhiteWorkKey.FACTORY.create());
        }
    }

    @Override
    public void onDestroyView() {
        // scan is null if the view is destroyed before onViewCreated has subscribed.
        if (scan != null) {
            scan.dispose();
        }
        super.onDestroyView();
    }
}
