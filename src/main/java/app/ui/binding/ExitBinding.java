/*
 * Gives typed access to the image, the title text and the finish button of the fragment_exit
 * layout. inflate creates the view tree, attaches it if asked and wraps the root. The constructor
 * resolves each child by id once, so later reads are plain field accesses.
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

public final class ExitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button finishButton;

    private ExitBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imageView = rootView.findViewById(R.id.fragment_exit_imageView);
        this.titleText = rootView.findViewById(R.id.fragment_exit_titleText);
        this.finishButton = rootView.findViewById(R.id.fragment_exit_finishButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's type decide the root's
        // layout params.
        View root = inflater.inflate(R.layout.fragment_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root element must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return new ExitBinding((ConstraintLayout) root);
    }
}
