/*
 * Resolves an action string to a process type on the main dispatcher and navigates the activity's
 * current host to a checker screen. The resolved type is written into the caller's ObjectRef, so
 * the caller can read it after the call returns. An active user session selects the black stepper
 * flow, and any other state selects the white flow.
 */
package terra.svcapp.magic.svc_activities

import app.dialog.FeatureRouter
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import app.power.ProcessType
import session.UserSession
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork
import terra.svcapp.magic.svc_fragments.black_flow.stepper.BlackStepperSteps
import terra.svcapp.magic.svc_fragments.white_flow.stepper.SvcWhiteStepperWork
import terra.svcapp.magic.svc_navigation.black_flow.notify.SvcCheckerKey
import terra.svcapp.magic.svc_navigation.common_flow.apps_manager.SvcAppsManagerScanningKey
import terra.svcapp.magic.svc_navigation.white_flow.notify.SvcWhiteCheckerKey
import timber.log.Timber

// Resolves the intent action to a process type and opens the matching checker screen,
// falling back to the apps manager scan when no process type matches.
suspend fun doIntentActionCoroutine(ref: Ref.ObjectRef<ProcessType>, intentAction: String, activity: SvcMainActivity) {
    // The whole body runs on the main dispatcher, so callers may invoke this from any dispatcher.
    withContext(Dispatchers.Main) {
        // A null session counts the same as an inactive one, because only an exact true takes this
        // branch.
        if (UserSession.getInstance()?.isActive() == true) {
            val prepareAction: String = "notification_action"
            // Written before the null check, so the caller sees null when the action matches
            // nothing.
            ref.element =
                FeatureRouter.instance.handleNotificationAction(intentAction)
            Timber.tag(prepareAction)
                .d("black do intent %s", ref.element)
            if (ref.element != null) {
                // The start step is recorded before navigating.
                BlackStepperSteps.trackStep(ref.element!!, "start", 1)
                val counts = 1
                activity.currentHost()?.navigateAndFlag(
                    SvcCheckerKey.FACTORY.create(
                        SvcBlackStepperWork.ProcessData(ref.element!!, 1, counts, true)
                    )
                )
            } else {
                activity.currentHost()?.navigateAndFlag(SvcAppsManagerScanningKey.FACTORY.create())
            }
        } else {
            // Inactive sessions resolve through getFeatureForAction rather than
            // handleNotificationAction.
            ref.element =
                FeatureRouter.instance.getFeatureForAction(intentAction)
            if (ref.element != null) {
                val titleResId: Int =
                    FeatureRouter.instance.getTitleResId(ref.element as ProcessType)
                // DEAD_PIXELS passes 0 as the third ProcessData argument, while every other type
                // passes 1.
                if (ref.element == ProcessType.DEAD_PIXELS) {
                    activity.currentHost()?.navigateAndFlag(
                        SvcWhiteCheckerKey.Companion.create(
                            SvcWhiteStepperWork.ProcessData(
                                ProcessType.DEAD_PIXELS, titleResId, 0
                            )
                        )
                    )
                } else {
                    activity.currentHost()?.navigateAndFlag(
                        SvcWhiteCheckerKey.Companion.create(
                            SvcWhiteStepperWork.ProcessData(
                                ref.element as ProcessType, titleResId, 1
                            )
                        )
                    )
                }
            } else {
                activity.currentHost()?.navigateAndFlag(SvcAppsManagerScanningKey.FACTORY.create())
            }
        }
    }
}
