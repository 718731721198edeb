/*
 * Tests the ad, consent and billing paths on top of AppTest. Each test sets answers on
 * MobileAdsStandIn, MaxAdsStandIn or ConsentStandIn, launches the main activity, then checks
 * logged event names or screen state. runStep opens the black flow's memory action step and
 * returns only the events logged after that point, so launch events don't count. Mediation stays
 * AdMob unless useApplovin writes "applovin" to ConfigPreferences first.
 */
package ads

import ads.appopen.AdRequestFactory
import ads.appopen.ConsentManager
import android.app.Activity
import android.view.View
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.ump.FormError
import app.power.ProcessType
import com.applovin.mediation.MaxAdsStandIn
import com.google.android.gms.ads.MobileAdsStandIn
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentStandIn
import mediation.config.ConfigPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import terra.svcapp.magic.AppTest
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_fragments.black_flow.stepper.ResultStepFragment
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcActionStepKey

class AdsTest : AppTest() {
    /**
     * One key shared by every step test; opening it must end on ResultStepFragment.
     */
    private val memoryStep = SvcActionStepKey.FACTORY.create(SvcBlackStepperWork.ProcessData(ProcessType.MEMORY, 1, 1, false))

    private fun useApplovin() = ConfigPreferences(app).setMediation("applovin")

    private fun runStep(): List<String> {
        val activity = launchMain(black = true)
        // The count taken before the step lets drop(before) keep only the step's own events.
        val before = events().size
        assertTrue(activity.open(memoryStep, 30) is ResultStepFragment)
        return events().drop(before)
    }

    @Test
    fun featureProgressShowsAnAdmobInterstitialThenGoesOn() {
        val seen = runStep()
        assertTrue(seen.containsAll(listOf("ad_inter_loaded", "ad_inter_show", "done_MEMORY")))
    }

    @Test
    fun admobNoFillFallsBackToApplovin() {
        // With this AdMob load error, the test expects admob_no_fill_action to be logged and an
        // interstitial still to be shown.
        MobileAdsStandIn.setLoadErrorCode(3)
        val seen = runStep()
        assertTrue(seen.contains("admob_no_fill_action"))
        assertTrue(seen.contains("ad_inter_show"))
    }

    @Test
    fun loadErrorOutsideTheNoFillCodesEndsTheStepWithoutAnAd() {
        // With this error code, the step must end without any interstitial shown.
        MobileAdsStandIn.setLoadErrorCode(531)
        assertFalse(runStep().contains("ad_inter_show"))
    }

    @Test
    fun applovinMediationRunsTheApplovinInterstitial() {
        useApplovin()
        val seen = runStep()
        assertTrue(seen.containsAll(listOf("load_inter_success", "ad_inter_show")))
    }

    @Test
    fun applovinLoadPastItsTimeoutFailsTheStepOnceAndTheNextStepLoadsAgain() {
        useApplovin()
        val activity = launchMain(black = true)
        // the first answer fails after 5 s, the retry it starts would take a minute
        MaxAdsStandIn.setLoadErrorCode(500)
        MaxAdsStandIn.setLoadDelay(5_000)
        // The result of this open isn't checked, since the step is still waiting on the delayed
        // load.
        activity.open(memoryStep, 10)
        MaxAdsStandIn.setLoadDelay(60_000)
        val before = events().size
        // After idling, the step must have reached ResultStepFragment with exactly one
        // interstitial_timeout logged, even though a retry started.
        idle(40)
        assertTrue(activity.top() is ResultStepFragment)
        assertEquals(1, events().drop(before).count { it == "interstitial_timeout" })
        idle(30)
        // Max now answers at once without error, and the next step must log load_inter_success, so
        // the earlier failure does not block later loads.
        MaxAdsStandIn.setLoadErrorCode(0)
        MaxAdsStandIn.setLoadDelay(0)
        val next = events().size
        assertTrue(activity.open(memoryStep, 30) is ResultStepFragment)
        assertTrue(events().drop(next).contains("load_inter_success"))
    }

    @Test
    fun splashRunsWithEitherNetworkAndEndsOnTheHomeScreen() {
        for (network in listOf("admob", "applovin")) {
            // AppLovin is switched on for the second pass and stays on.
            if (network == "applovin") useApplovin()
            val activity = launchMain()
            // A hidden splash group and a host at its root mean the splash ended on the home
            // screen.
            assertFalse(activity.findViewById<View>(R.id.splashGroup).visibility == View.VISIBLE)
            assertTrue(activity.currentHost()!!.isAtRoot)
        }
    }

    @Test
    fun appOpenAdShowsWhenTheUserComesBack() {
        val controller = startMain()
        // Pausing and stopping, then starting and resuming, stands for the user leaving and coming
        // back; idle(5) gives the app-open ad time to show.
        controller.pause().stop()
        val before = events().size
        controller.start().resume()
        idle(5)
        assertTrue(events().drop(before).contains("ad_appopen_shown"))
    }

    @Test
    fun consentFormIsShownWhenRequiredAndTheSplashGoesOn() {
        // Consent is REQUIRED, with the form available and no error.
        ConsentStandIn.answer(ConsentInformation.ConsentStatus.REQUIRED, true, null)
        val activity = launchMain()
        assertTrue(events().containsAll(listOf("consent_form_available", "consent_form_showing", "consent_was_given")))
        assertTrue(ConsentManager.hasConsentGiven(activity))
        assertTrue(activity.currentHost()!!.isAtRoot)
    }

    @Test
    fun consentNotRequiredCountsAsGivenAndAdsArePersonalised() {
        // NOT_REQUIRED marks consent as checked and leaves no npa extra, so requests stay
        // personalised.
        ConsentStandIn.answer(ConsentInformation.ConsentStatus.NOT_REQUIRED, true, null)
        val activity = launchMain()
        assertTrue(ConsentManager.wasConsentChecked(activity))
        assertNull(npa(activity))
    }

    @Test
    fun consentFailureIsLoggedAdsStayNonPersonalisedAndTheSplashGoesOn() {
        // A form error logs consent_was_failure, leaves consent unchecked and sets npa to "1", yet
        // the splash must still reach home.
        ConsentStandIn.answer(ConsentInformation.ConsentStatus.UNKNOWN, true, FormError(2, "offline"))
        val activity = launchMain()
        assertTrue(events().contains("consent_was_failure"))
        assertFalse(ConsentManager.wasConsentChecked(activity))
        assertEquals("1", npa(activity))
        assertTrue(activity.currentHost()!!.isAtRoot)
    }

    /**
     * Builds a real ad request and reads "npa" from its AdMob extras; null means the extra is not
     * set.
     */
    private fun npa(activity: Activity) = AdRequestFactory.buildAdRequest(activity).build()
        .getNetworkExtrasBundle(AdMobAdapter::class.java)?.getString("npa")

    @Test
    fun purchaseFlowStaysUnpaid() {
        val activity = launchMain()
        // Starts the weekly purchase flow; after idling, the session must still not be premium.
        activity.currentSession()!!.billing.launchPurchaseFlow("weekly")
        idle(2)
        assertFalse(activity.currentSession()!!.isPremium)
    }
}
