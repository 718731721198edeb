/*
 * Robolectric tests of the paid screens: the premium button on the main screen, the subscription
 * plans screen, the one-time offer screen and a purchase reaching the app's billing session. Each
 * test starts the main activity through launchMain, opens a screen by navigation key or by click,
 * and runs the main looper with idle so posted work finishes. It then checks views, started
 * intents, session state or the product IDs that BillingStandIn.flows records for each purchase
 * flow. AppTest resets BillingStandIn after every test, so each test starts with no flows and no
 * reported purchases.
 */
package dordeRen

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import terra.svcapp.magic.AppTest
import terra.svcapp.magic.R
import terra.svcapp.magic.svc_navigation.common_flow.SvcOfferKey
import terra.svcapp.magic.svc_navigation.common_flow.SvcSubsKey
import java.util.concurrent.TimeUnit

class PaywallTest : AppTest() {
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun premiumButtonCountsDownAndOpensTheOfferWhileItLastsThenTheSubscriptions() {
        val activity = launchMain()
        val premium = activity.findViewById<Button>(R.id.premiumGroup)
        assertEquals(View.VISIBLE, premium.visibility)
        // The label is an hh:mm:ss countdown; a fresh start shows 11:59 and some seconds, so the
        // offer window has just begun with under twelve hours left.
        assertTrue(premium.text.matches(Regex("11:59:\\d\\d")))
        premium.performClick()
        idle()
        assertTrue(activity.top() is OneTimeOfferFragment)
        // Going back makes the second click below start from the main screen again.
        activity.currentHost()!!.goBack()
        idle()
        // Moving the stored start 13 hours into the past puts the countdown beyond its window of
        // under twelve hours, so the same button now routes to the subscriptions. commit writes
        // synchronously, so the next click already reads the new value.
        app.getSharedPreferences("timer_prefs", 0).edit()
            .putLong("offer_timer_start_time", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(13)).commit()
        premium.performClick()
        idle()
        assertTrue(activity.top() is SubscriptionFragment)
    }

    @Test
    fun subscriptionPlansShowPricesBuyTheChosenPlanAndOpenTheLinks() {
        val activity = launchMain()
        // open navigates, idles one second and returns the top fragment; requireView throws if
        // that fragment has no view yet.
        val screen = activity.open(SvcSubsKey.FACTORY.create()).requireView()
        assertTrue(screen.text(R.id.choice_item_footer_text).contains("$4.99"))
        assertTrue(screen.text(R.id.hint_text).contains("$29.99"))
        // The assertion below shows that bottom_layout selects the yearly plan: the buy button
        // then records exactly one flow, for the product ID yearly.
        screen.findViewById<View>(R.id.bottom_layout).performClick()
        screen.findViewById<View>(R.id.action_button).performClick()
        assertEquals(listOf("yearly"), BillingStandIn.flows)
        screen.findViewById<View>(R.id.extra_text).performClick()
        // Robolectric does not start the browser; nextStartedActivity takes the intent the
        // activity asked for, so its action and URL can be checked.
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://vendor.example/terms_and_conditions.html", terms.dataString)
        screen.findViewById<View>(R.id.choice_item_icon).performClick()
        idle()
        assertTrue(activity.currentHost()!!.isAtRoot)
    }

    @Test
    fun billingUnavailableAtSetupIsRetriedUntilThePlanCanBeBought() {
        // With setup answering BILLING_UNAVAILABLE, the first launch below records no flow at all.
        BillingStandIn.answerSetup(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
        val billing = launchMain().currentSession()!!.billing
        billing.launchPurchaseFlow("weekly")
        assertTrue(BillingStandIn.flows.isEmpty())
        BillingStandIn.answerSetup(BillingClient.BillingResponseCode.OK)
        // the reconnection waits 3 s, then 9 s, of real time
        repeat(150) { if (BillingStandIn.flows.isEmpty()) { Thread.sleep(100); idle(); billing.launchPurchaseFlow("weekly") } }
        // The loop above polls at most 150 times with 100 ms sleeps, about 15 s, which covers the
        // 3 s plus 9 s = 12 s of waits. It retries only while flows is empty, so exactly one
        // weekly flow is expected.
        assertEquals(listOf("weekly"), BillingStandIn.flows)
    }

    @Test
    fun subscriberSeesOnlyTheirPlanAndTheManageLink() {
        // The purchase is reported before launch, so the screen opens already knowing the yearly
        // subscription.
        BillingStandIn.reportPurchase("yearly")
        val activity = launchMain()
        val screen = activity.open(SvcSubsKey.FACTORY.create()).requireView()
        // INVISIBLE, not GONE: the buy button is hidden but still takes its place in the layout.
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.action_button).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.choice_item_subtitle_text).visibility)
        // The yearly row, bottom_layout, stays enabled, while inner_layout is disabled.
        assertTrue(screen.findViewById<View>(R.id.bottom_layout).isEnabled)
        assertFalse(screen.findViewById<View>(R.id.inner_layout).isEnabled)
    }

    @Test
    fun oneTimeOfferStrikesTheYearlyPriceCountsDownAndBuysTheOffer() {
        val activity = launchMain()
        val screen = activity.open(SvcOfferKey.FACTORY.create()).requireView()
        val yearly = screen.findViewById<TextView>(R.id.yearlyPrice)
        // The strike-through bit of paintFlags must be set, so the yearly price is drawn crossed
        // out.
        assertTrue(yearly.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertTrue(yearly.text.contains("$29.99"))
        // The offer price is compared exactly, while the yearly price only has to contain its
        // amount.
        assertEquals("$19.99", screen.text(R.id.oneTimeOfferPrice))
        assertTrue(screen.text(R.id.offerTimerText).startsWith("11:59:"))
        screen.findViewById<View>(R.id.buyButton).performClick()
        assertEquals(listOf("one_time_offer"), BillingStandIn.flows)
        screen.findViewById<View>(R.id.closeButton).performClick()
        idle()
        assertTrue(activity.currentHost()!!.isAtRoot)
    }

    @Test
    fun purchaseIsAcknowledgedMakesThePremiumHidesTheBannerAndTheNextStartDropsTheOffer() {
        // the flag the app reads before it shows a banner
        app.getSharedPreferences("WAD_HELPER", 0).edit().putBoolean("BANNER_SHOWING", true).commit()
        val activity = launchMain()
        val banner = activity.findViewById<View>(R.id.bannerContainer)
        assertEquals(View.VISIBLE, banner.visibility)
        // reportPurchase returns the purchase object, so its acknowledged state can be read after
        // the app has handled it.
        val purchase = BillingStandIn.reportPurchase("weekly")
        // Two seconds of looper time let the app acknowledge the purchase, set premium and hide
        // the banner.
        idle(2)
        assertTrue(purchase.isAcknowledged)
        assertTrue(activity.currentSession()!!.isPremium)
        assertEquals(View.GONE, banner.visibility)
        // the next start knows the premium: no offer countdown, no banner
        val next = launchMain()
        // For a premium user the button shows the premium_feature_disabled_msg text in place of
        // the countdown.
        assertEquals(next.getString(R.string.premium_feature_disabled_msg), next.findViewById<Button>(R.id.premiumGroup).text.toString())
        assertEquals(View.GONE, next.findViewById<View>(R.id.bannerContainer).visibility)
    }
}
