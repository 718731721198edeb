/*
 * Binds the fragment_dead_pixel_prompt layout: a question text with yes and no buttons. inflate
 * creates the ConstraintLayout tree and the constructor resolves the three views by their
 * fragment_dead_pixel_prompt_ ids once, so the owner can set the question and listen to both
 * buttons through fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import terra.svcapp.magic.R;

public final class ScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final Button yesButton;
    @NonNull
    public final Button noButton;

    private ScreenBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.questionText = rootView.findViewById(R.id.fragment_dead_pixel_prompt_questionText);
        this.yesButton = rootView.findViewById(R.id.fragment_dead_pixel_prompt_yesButton);
        this.noButton = rootView.findViewById(R.id.fragment_dead_pixel_prompt_noButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached by addView when
        // attachToParent is true, so the inflater never adds it itself.
        View root = inflater.inflate(R.layout.fragment_dead_pixel_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ScreenBinding((ConstraintLayout) root);
    }
}
