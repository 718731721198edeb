/*
 * Wraps an inflated ConstraintLayout holding an icon, a MaterialButton and a text label, each
 * exposed as a non-null field. inflate creates the view tree and delegates to bind, which resolves
 * the three children in order and builds the binding only if all are present. Otherwise it throws
 * with the name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import terra.svcapp.magic.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemButtonBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView label;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private so instances come only from bind after all three lookups have succeeded.
     */
    private ItemButtonBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull ImageView icon,
                              @NonNull MaterialButton button,
                              @NonNull TextView label) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.button = button;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Attaching is left to the check below, and the inflater still receives parent for its
        // layout params; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(2131558614, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemButtonBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // The labelled block ends normally only through the return; any failed lookup breaks out
        // with id still set to that lookup's id, e.g. R.id.icon when the icon is absent.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362489;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = 2131362697;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // three children were already found.
            return new ItemButtonBinding((ConstraintLayout) rootView, icon, button, label);
        }
        // getResourceName converts the id left by the break into a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
