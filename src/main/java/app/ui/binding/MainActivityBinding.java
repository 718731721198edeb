/*
 * Holds the views of the activity_main layout: a toolbar with an icon, a title and a button, the
 * fragment and banner containers, and a splash group with its progress bar and text. Unlike every
 * other binding here, inflate takes no parent, so the root is built detached and the caller places
 * it. The constructor resolves each child by id once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import terra.svcapp.magic.R;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialToolbar bottomAppBar;
    @NonNull
    public final ImageView toolbarIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button premiumGroup;
    @NonNull
    public final FrameLayout mainFragmentContainer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final LinearLayout splashGroup;
    @NonNull
    public final ProgressBar splashProgressBar;
    @NonNull
    public final TextView splashProgressText;

    private MainActivityBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.bottomAppBar = rootView.findViewById(R.id.bottomAppBar);
        this.toolbarIcon = rootView.findViewById(R.id.toolbarIcon);
        this.title = rootView.findViewById(R.id.title);
        this.premiumGroup = rootView.findViewById(R.id.premiumGroup);
        // The field name differs from its id: mainFragmentContainer is looked up as
        // R.id.fragmentContainer, so searching the layout for the field name finds nothing.
        this.mainFragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        this.bannerContainer = rootView.findViewById(R.id.bannerContainer);
        this.splashGroup = rootView.findViewById(R.id.splashGroup);
        this.splashProgressBar = rootView.findViewById(R.id.splashProgressBar);
        this.splashProgressText = rootView.findViewById(R.id.splashProgressText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent type to build layout params from, so the
        // root's layout_ attributes are left to whatever container later adds it.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new MainActivityBinding((ConstraintLayout) root);
    }
}
