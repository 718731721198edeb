/*
 * Accept action for the usage-access dialog: execute asks UsageAccessHelper to request access for
 * the activity, navigates to app scanning through the current navigator, and clears the shared
 * dialog holder.
 */
package app.consent;

import app.common.UsageAccessHelper;

import app.dialog.ConfirmDialogFragment;
import app.navigation.MainNavigator;

import kotlin.Unit;

import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_navigation.common_flow.apps_manager.SvcAppsManagerScanningKey;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class OnConsentAcceptedCallback extends Lambda implements Function0 {
    final SvcMainActivity activity;
    final Ref.ObjectRef<ConfirmDialogFragment> result;

    OnConsentAcceptedCallback(SvcMainActivity activity, Ref.ObjectRef<ConfirmDialogFragment> result) {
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
        // Navigation follows the request call without waiting for its outcome; a null navigator
        // skips only the navigation, and the holder is still cleared.
        MainNavigator nav = activity.currentHost();
        if (nav != null) {
            nav.navigateAndFlag(SvcAppsManagerScanningKey.FACTORY.create());
        }
        result.element = null;
    }
}
