package app.consent;

import app.common.UsageAccessHelper;

import app.dialog.ConfirmDialogFragment;
import app.navigation.MainNavigator;

import kotlin.Unit;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_navigation.common_flow.apps_manager.SvcAppsManagerScanningKey;

import runtime.HandlerResult;
import kotlin.jvm.internal.Lambda;

import functions.Action;

/**
 * Dialog accept action: requests usage access for the activity and opens app scanning. Then it
 * drops the dialog reference.
 */
final class OnConsentAcceptedCallback extends Lambda implements Action {
    final SvcMainActivity activity;
    final HandlerResult<ConfirmDialogFragment> result;

    OnConsentAcceptedCallback(SvcMainActivity activity, HandlerResult<ConfirmDialogFragment> result) {
        super(0);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public Object invoke() {
        execute();

        return Unit.INSTANCE;
    }

    public final void execute() {
        UsageAccessHelper.INSTANCE.request(activity);
        // Navigation happens right after the request, without waiting for the access to be
        // granted. Without a navigator only the request is made.
        MainNavigator nav = activity.getNavigator();
        if (nav != null) {
            nav.navigateAndFlag(SvcAppsManagerScanningKey.FACTORY.createFragment());
        }
        result.value = null;
    }
}
