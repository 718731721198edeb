// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad content; loads and shows
// answer through the caller's own callbacks on the main thread (see MobileAdsStandIn).
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity a full-screen ad shows in. */
public final class AdActivity extends Activity {
}
