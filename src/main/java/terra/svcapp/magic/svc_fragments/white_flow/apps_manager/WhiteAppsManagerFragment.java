/*
 * Runs a screen that walks the user through scanned apps one at a time. It loads the app list and
 * counts from the security scanner into a state object, renders that state into the bound views,
 * and sends the user to a per-app processing screen for the first app still in Idle status. When
 * the activity-scoped view model reports a non-empty list of package names, those apps are marked
 * Fixed and the state is rendered again; once no Idle app remains, the congratulations screen is
 * opened. The binding exists only between onCreateView and onDestroyView, and the state is dropped
 * in onDestroy.
 */
package terra.svcapp.magic.svc_fragments.white_flow.apps_manager;

import viewmodel.AppsManagerViewModel;

import app.core.AppServices;
import app.consent.ConsentLogger;
import app.dialog.BackPressHandler;
import app.navigation.BaseFragment;
import app.navigation.NavigationConfig;
import app.navigation.MainNavigator;
import app.power.ScanAppInfo;
import app.ui.binding.FragmentAppsManagerBinding;
import timber.log.Timber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanbelix.sdk.recycler.TerraRecyclerView;

import java.util.ArrayList;
import java.util.List;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_navigation.common_flow.apps_manager.SvcAppsManagerCongratulationsKey;
import terra.svcapp.magic.svc_navigation.white_flow.apps_manager.SvcAppsManagerProcessWhiteKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

public final class WhiteAppsManagerFragment extends BaseFragment implements BackPressHandler {

	/**
	 * The view model comes from the activity's store, factory and extras, so this fragment shares
	 * one AppsManagerViewModel instance with other fragments of the same activity; it is created
	 * on the first getValue.
	 */
	private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
			Reflection.getOrCreateKotlinClass(AppsManagerViewModel.class),
			new ActivityViewModelStoreProvider(this),
			new ActivityCreationExtrasProvider(null, this),
			new ActivityViewModelFactoryProvider(this));
	/**
	 * Set in onCreateView and nulled in onDestroyView; getBinding throws outside that window.
	 */
	private FragmentAppsManagerBinding binding;

	/**
	 * Holds the last state passed to setState, or the loading copy made by fixAll. It is null
	 * before loadState and after onDestroy, and then the action methods do nothing.
	 */
	private SvcAppsManagerWorkWhite.GarneVanState state;
	private final void renderState(SvcAppsManagerWorkWhite.GarneVanState st) {
		this.getBinding().appsList.setItems(SvcAppsManagerWorkWhite.GarneVanHelper.toListItems(st));
		View container = this.getBinding().appsContainer;
		Intrinsics.checkNotNullExpressionValue(container, "appsContainer");
		// The apps container is shown and the progress container is hidden.
		container.setVisibility(View.VISIBLE);
		container = this.getBinding().progressContainer;
		Intrinsics.checkNotNullExpressionValue(container, "progressContainer");
		container.setVisibility(View.GONE);
		// Every entry whose status is not Idle counts as done. With 5 apps of which 2 are Fixed,
		// the progress text receives 2 and 5.
		int total = st.getApps().size();
		long done = 0;

		for (SvcAppsManagerWorkWhite.AppEntry app : st.getApps()) {
			done += app.getStatus() == SvcAppsManagerWorkWhite.AppEntry.AppStatus.Idle ? 0L : 1L;
		}

		this.getBinding().progressText.setText(this.getString(2131952215, done, total));
		this.getBinding().threatsText.setText(this.getString(2131951770, st.getThreatCount()));
		this.getBinding().safeText.setText(this.getString(2131951771, st.getSafeCount()));
		// The first Idle entry is found only to test whether any remain. An empty app list also
		// counts as finished, so the congratulations screen opens right after rendering.
		SvcAppsManagerWorkWhite.AppEntry pending = null;
		for (SvcAppsManagerWorkWhite.AppEntry app : st.getApps()) {
			if (app.getStatus() == SvcAppsManagerWorkWhite.AppEntry.AppStatus.Idle) {
				pending = app;
				break;
			}
		}
		// Every entry has been handled
		if (pending == null) {
			this.showCongratulations();
		}

	}

	/**
	 * Builds a fresh state from the feature managers with the flag off and a count of 0. Any earlier
	 * state is replaced.
	 */
	private final void loadState() {
		app.power.SecurityScanner scanner = AppServices.getInstance().getFeatureManagers().getSecurityScanner();
		List<SvcAppsManagerWorkWhite.AppEntry> items = SvcAppsManagerWorkWhite.GarneVanHelper.toAppEntries(scanner.getApps());
		this.setState(new SvcAppsManagerWorkWhite.GarneVanState(false, items, scanner.getScannedAppsCount(), scanner.getScannedThreadsCount(), 0));
	}

	/**
	 * Every state change that must appear on screen passes through here; fixAll writes the field
	 * directly, so its loading copy is not rendered.
	 */
	private final void setState(SvcAppsManagerWorkWhite.GarneVanState st) {
		this.state = st;
		this.renderState(st);
	}

	private final void closeScreen() {
		// The view model is told the screen is closing even when there is no activity or host to
		// navigate back with.
		this.getViewModel().onScreenClosed();
		SvcMainActivity activity = this.getMainActivity();
		if (activity != null) {
			MainNavigator navigator = activity.currentHost();
			if (navigator != null) {
				navigator.goBack();
			}
		}

	}

	private final void showCongratulations() {
		this.getViewModel().onScreenClosed();
		SvcMainActivity activity = this.getMainActivity();
		if (activity != null) {
			MainNavigator navigator = activity.currentHost();
			if (navigator != null) {
				navigator.navigateTo(SvcAppsManagerCongratulationsKey.FACTORY.create(), null);
			}
		}

	}

	private final void navigate(SvcAppsManagerWorkWhite.NavAction action) {
		SvcAppsManagerWorkWhite.GarneVanState st = this.state;
		if (st != null) {
			SvcAppsManagerWorkWhite.AppEntry target = null;
			for (SvcAppsManagerWorkWhite.AppEntry app : st.getApps()) {
				if (app.getStatus() == SvcAppsManagerWorkWhite.AppEntry.AppStatus.Idle) {
					target = app;
					break;
				}
			}
			ScanAppInfo appInfo;
			if (target != null) {
				appInfo = target.getAppInfo();
			} else {
				appInfo = null;
			}

			// Throws if no Idle entry is left. fixAll, skipCurrent and trustCurrent check for one
			// first; openSettings does not, and its catch records the exception instead.
			Intrinsics.checkNotNull(appInfo);
			// The processing screen receives the package name, the display name and the chosen
			// action for the first Idle app.
			SvcAppsManagerWorkWhite.ProcessData data = new SvcAppsManagerWorkWhite.ProcessData(appInfo.getPackageName(), target.getAppInfo().getName(), action);
			SvcMainActivity activity = this.getMainActivity();
			if (activity != null) {
				MainNavigator navigator = activity.currentHost();
				if (navigator != null) {
					navigator.navigateAndFlag(SvcAppsManagerProcessWhiteKey.FACTORY.create(data));
				}
			}
		}

	}

	private final void fixAll() {
		SvcAppsManagerWorkWhite.GarneVanState st = this.state;
		if (st != null) {
			SvcAppsManagerWorkWhite.AppEntry target = null;
			for (SvcAppsManagerWorkWhite.AppEntry app : st.getApps()) {
				if (app.getStatus() == SvcAppsManagerWorkWhite.AppEntry.AppStatus.Idle) {
					target = app;
					break;
				}
			}
			if (target == null) {
				return;
			}

			// The loading copy is stored without rendering before navigating. The action is Next,
			// the same one skipCurrent sends; the two differ only in this flag and in the event
			// they log.
			this.state = st.withLoading(true);
			this.navigate(SvcAppsManagerWorkWhite.NavAction.Next);
		}

	}

	private final void skipCurrent() {
		SvcAppsManagerWorkWhite.GarneVanState st = this.state;
		if (st != null) {
			SvcAppsManagerWorkWhite.AppEntry target = null;
			for (SvcAppsManagerWorkWhite.AppEntry app : st.getApps()) {
				if (app.getStatus() == SvcAppsManagerWorkWhite.AppEntry.AppStatus.Idle) {
					target = app;
					break;
				}
			}
			if (target == null) {
				return;
			}

			// Logged only when an Idle entry exists, and unlike fixAll, the state is left
			// unchanged.
			ConsentLogger.INSTANCE.logWebEvent("tap_skip");
			this.navigate(SvcAppsManagerWorkWhite.NavAction.Next);
		}

	}

	private final void trustCurrent() {
		SvcAppsManagerWorkWhite.GarneVanState st = this.state;
		if (st != null) {
			SvcAppsManagerWorkWhite.AppEntry target = null;
			for (SvcAppsManagerWorkWhite.AppEntry app : st.getApps()) {
				if (app.getStatus() == SvcAppsManagerWorkWhite.AppEntry.AppStatus.Idle) {
					target = app;
					break;
				}
			}
			if (target == null) {
				return;
			}

			ConsentLogger.INSTANCE.logWebEvent("tap_trust");
			this.navigate(SvcAppsManagerWorkWhite.NavAction.Trust);
		}

	}

	private final void openSettings() {
		// Logged before any check. Exceptions from navigate, including the one thrown when no Idle
		// entry remains, are recorded to Crashlytics instead of propagating.
		ConsentLogger.INSTANCE.logWebEvent("settings");

		try {
			this.navigate(SvcAppsManagerWorkWhite.NavAction.Settings);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException((Throwable)e);
		}

	}

	private final void applyPackages(List<String> pkgs) {
		Timber.tag("white_da").d("packages " + pkgs);
		SvcAppsManagerWorkWhite.GarneVanState cur = this.state;
		if (cur != null) {
			Iterable<SvcAppsManagerWorkWhite.AppEntry> apps = cur.getApps();
			// Produces one entry per existing app, in the same order. Entries whose package name
			// is in pkgs are replaced by a Fixed copy with the same app info, and the rest are
			// kept as they are; duplicates in pkgs have no extra effect.
			ArrayList newApps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));

			for (SvcAppsManagerWorkWhite.AppEntry app : apps) {
				newApps.add(pkgs.contains(app.getAppInfo().getPackageName()) ? new SvcAppsManagerWorkWhite.AppEntry(app.getAppInfo(), SvcAppsManagerWorkWhite.AppEntry.AppStatus.Fixed) : app);
			}

			SvcAppsManagerWorkWhite.GarneVanState st = cur.withApps(newApps);
			long done = 0L;

			for (SvcAppsManagerWorkWhite.AppEntry app : st.getApps()) {
				done += app.getStatus() == SvcAppsManagerWorkWhite.AppEntry.AppStatus.Idle ? 0L : 1L;
			}

			// The event name carries the handled count, so 3 non-Idle entries give step_3.
			ConsentLogger.INSTANCE.logWebEvent("step_" + done);
			// Rendering may open the congratulations screen if this update leaves no Idle entry.
			this.setState(st);
		}

	}

	private final FragmentAppsManagerBinding getBinding() {
		FragmentAppsManagerBinding current = this.binding;
		// Throws when the binding is null, which means before onCreateView or after onDestroyView.
		Intrinsics.checkNotNull(current);
		return current;
	}

	private final AppsManagerViewModel getViewModel() {
		return (AppsManagerViewModel)this.viewModelDelegate.getValue();
	}

	private final void observeViewModel() {
		// Observing with the view's lifecycle owner stops updates once the view is destroyed, so
		// applyPackages never renders into a released binding.
		this.getViewModel().getPackages().observe(this.getViewLifecycleOwner(), (Observer)(new FunctionObserverAdapter(new Function1() {
			@Override
			public Object invoke(Object value) {
				this.invoke((List)value);
				return Unit.INSTANCE;
			}

			public final void invoke(List list) {
				Timber.tag("white_da").d("list " + list);
				// Null or empty lists are only logged and leave the state unchanged.
				if (list != null && !list.isEmpty()) {
					WhiteAppsManagerFragment.this.applyPackages(list);
				}
			}
		})));
	}

	@Override
	public NavigationConfig getNavigationConfig() {
		return new NavigationConfig(false, true, false);
	}

	@Override
	public int getTitleRes() {
		return 2131951774;
	}

	@Override
	public boolean onBackPressed() {
		this.getViewModel().onScreenClosed();
		ConsentLogger.INSTANCE.logEvent("back_home");
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Passing false means the container only supplies layout parameters, and the fragment
		// manager attaches the view itself.
		this.binding = FragmentAppsManagerBinding.inflate(inflater, container, false);
		ConstraintLayout root = this.getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return (View)root;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The state outlives the view and is dropped only with the fragment; onViewCreated
		// rebuilds it either way.
		this.state = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		this.getBinding().appsList.configure(SvcAppsManagerWorkWhite.GarneVanHelper.createAdapter());
		this.getBinding().fixAllButton.setOnClickListener(v -> {
			ConsentLogger.INSTANCE.logWebEvent("tap_fix_all");
			this.fixAll();
		});
		this.getBinding().backButton.setOnClickListener(v -> this.closeScreen());
		this.getBinding().skipButton.setOnClickListener(v -> this.skipCurrent());
		this.getBinding().trustButton.setOnClickListener(v -> this.trustCurrent());
		this.getBinding().settingsButton.setOnClickListener(v -> this.openSettings());
		// loadState runs before observing, so any package list the view model delivers, including
		// one it already holds, finds a state to update.
		this.loadState();
		this.observeViewModel();
	}
}
