/*
 * Binds the fragment_start_prompt layout to an image view, title and subtitle texts and a start
 * button. inflate builds the ConstraintLayout tree and the constructor resolves each view by id
 * once. WifiSecurityFragment uses it to fill in the Wi-Fi picture and texts and to wire the start
 * button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import terra.svcapp.magic.R;

/** A feature tab's start screen: its picture, texts and start button. */
public final class ResultFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * animatedView is typed ImageView, so the layout element must be an ImageView or a subclass of
     * it.
     */
    @NonNull
    public final ImageView animatedView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button startButton;

    private ResultFragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.animatedView = rootView.findViewById(R.id.animatedView);
        // Field and id names differ: titleText and subtitleText are found as promptTitle and
        // promptSubtitle, and the layout file is fragment_start_prompt.
        this.titleText = rootView.findViewById(R.id.promptTitle);
        this.subtitleText = rootView.findViewById(R.id.promptSubtitle);
        this.startButton = rootView.findViewById(R.id.startButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_start_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ResultFragmentBinding((ConstraintLayout) root);
    }
}
