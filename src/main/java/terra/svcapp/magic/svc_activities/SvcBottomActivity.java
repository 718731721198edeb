/*
 * Shows a reminder as a full screen built from intent extras: body text with each ';' turned into
 * a line break, plus an optional icon resource and button label. The button starts the main
 * activity class taken from AppServices, passing on all of this intent's extras, and then finishes
 * this screen.
 */
package terra.svcapp.magic.svc_activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppServices;
import terra.svcapp.magic.R;

/**
 * A reminder shown as a screen: its text, icon and button; the button opens its feature in the
 * main screen.
 */
public class SvcBottomActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_prompt);
        Intent intent = getIntent();
        String body = intent.getStringExtra("ACTIVITY_BODY");
        ((TextView) findViewById(R.id.promptText)).setText(body != null ? body.replace(';', '\n') : getString(R.string.app_name));
        int icon = intent.getIntExtra("ACTIVITY_ICON", 0);
        // Icon 0 means none was sent, and the layout's own icon stays.
        if (icon != 0) {
            ((ImageView) findViewById(R.id.promptIcon)).setImageResource(icon);
        }
        Button button = findViewById(R.id.promptButton);
        String buttonText = intent.getStringExtra("ACTIVITY_BUTTON");
        if (buttonText != null) {
            button.setText(buttonText);
        }
        button.setOnClickListener(v -> {
            Intent open = new Intent(this, AppServices.getInstance().getActivityClass());
            if (intent.getExtras() != null) {
                open.putExtras(intent.getExtras());
            }
            // CLEAR_TOP with SINGLE_TOP closes the activities above an existing main activity and
            // hands it the intent through onNewIntent instead of creating another instance.
            open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(open);
            finish();
        });
    }
}
