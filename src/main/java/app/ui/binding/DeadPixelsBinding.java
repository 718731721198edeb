/*
 * Gives typed access to the two views of the fragment_dead_pixels layout, an animation view and an
 * image view. inflate builds the tree and passes its root to the private constructor, which finds
 * each child by id once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import terra.svcapp.magic.R;

public final class DeadPixelsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView imageView;

    private DeadPixelsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.animationView = rootView.findViewById(R.id.fragment_dead_pixels_animationView);
        this.imageView = rootView.findViewById(R.id.fragment_dead_pixels_imageView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeadPixelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params matching the
        // parent's type; it is added to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dead_pixels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DeadPixelsBinding((ConstraintLayout) root);
    }
}
