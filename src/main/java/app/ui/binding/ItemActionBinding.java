/*
 * Wraps an inflated ConstraintLayout row and exposes its nine required child views as non-null
 * fields. inflate builds the view tree from a layout resource and passes its root to bind. bind
 * looks up every child by id in a fixed order and calls the private constructor only when each
 * lookup succeeded; otherwise it throws with the resource name of the first id it could not find.
 * getRoot hands back the same root view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import terra.svcapp.magic.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only after every field has been resolved, so callers can use each view without a
 * null check.
 */
public final class ItemActionBinding implements ViewBinding {
    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final Space topSpacer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View separator;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton startButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Space bottomSpacer;

    /**
     * Kept private and reached through getRoot, the method the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private so the only path to an instance is bind, which has already verified each argument;
     * the constructor itself stores the references without checks.
     */
    private ItemActionBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull ImageView leadingIcon,
                              @NonNull Space topSpacer,
                              @NonNull ImageView image,
                              @NonNull View separator,
                              @NonNull MaterialButton primaryButton,
                              @NonNull MaterialButton startButton,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull Space bottomSpacer) {
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.topSpacer = topSpacer;
        this.image = image;
        this.separator = separator;
        this.primaryButton = primaryButton;
        this.startButton = startButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it while leaving the attaching to the step below; with a null parent the root gets
        // no parent-derived params.
        View root = inflater.inflate(2131558622, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both entry points end in bind, so inflated and externally supplied roots go through the
        // same checks.
        return bind(root);
    }

    @NonNull
    public static ItemActionBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Each step assigns id before searching, so a break leaves id holding the view that
        // failed; for example, if leadingIcon and topSpacer are found but image is not, id is
        // R.id.image when control leaves the block.
        missingId: {
            id = 2131361970;
            ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = 2131361996;
            Space topSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131362205;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = 2131362576;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.start;
            MaterialButton startButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = 2131362697;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362698;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131362769;
            Space bottomSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            // The casts here and on each lookup assume the layout's view types; a root or child of
            // another type fails with ClassCastException instead of the missing-view message.
            return new ItemActionBinding((ConstraintLayout) rootView, leadingIcon, topSpacer, image,
                    separator, primaryButton, startButton, titleText, subtitleText, bottomSpacer);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
