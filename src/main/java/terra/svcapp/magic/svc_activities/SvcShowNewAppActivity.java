/*
 * Shows a prompt whose single button logs a click event and opens the store page of the package
 * named in the AppHealth extra. The store app's market link is tried first. If no activity can
 * handle it, the same package id is opened as a web store link instead.
 */
package terra.svcapp.magic.svc_activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppServices;
import health.AppHealth;
import terra.svcapp.magic.R;

/**
 * This app is no longer served: the screen sends the user to the app that replaces it.
 */
public final class SvcShowNewAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_prompt);
        // The health is read once here and captured by the click listener. A missing extra leaves
        // it null, and the listener then builds both links without a package name.
        AppHealth health = (AppHealth) getIntent().getSerializableExtra("app_health");
        ((TextView) findViewById(R.id.promptText)).setText(R.string.new_app_message);
        Button button = findViewById(R.id.promptButton);
        button.setText(R.string.new_app_install);
        button.setOnClickListener(v -> {
            AppServices.getInstance().getEventLog().logEvent("new_app_install_click");
            String newPackage = health != null ? health.getNewAppPackage() : "";
            try {
                // Only ActivityNotFoundException is caught, so the web link is used only when
                // nothing on the device handles market links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + newPackage)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + newPackage)));
            }
        });
    }
}
