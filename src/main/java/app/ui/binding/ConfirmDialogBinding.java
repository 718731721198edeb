/*
 * Inflates the dialog_confirm layout into a ConstraintLayout root and binds its title and its
 * three buttons, all TextViews, for the dialog code to fill and wire.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import terra.svcapp.magic.R;

/** A question with a positive, a neutral and a cancel button. */
public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView neutralButton;
    @NonNull
    public final TextView cancelButton;

    /**
     * Views are looked up once here, and each field keeps the view whose id is shown, such as
     * titleText for dialogTitle.
     */
    private ConfirmDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.dialogTitle);
        this.positiveButton = rootView.findViewById(R.id.positiveButton);
        this.neutralButton = rootView.findViewById(R.id.neutralButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a ConstraintLayout for this cast to succeed.
        return new ConfirmDialogBinding((ConstraintLayout) root);
    }
}
