package terra.svcapp.magic.svc_activities;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * The reminder screen over the whole display, shown even on the lock screen.
 */
public final class SvcFullscreenActivity extends SvcBottomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
