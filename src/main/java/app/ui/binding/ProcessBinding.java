/*
 * Wraps fragment_process, a LinearLayout with a title text and a processing text, both found by id
 * once in the constructor. inflate builds the tree and returns the binding, which the caller keeps
 * so it can update both texts without new lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import terra.svcapp.magic.R;

/** An app being processed: its name and the changing progress text. */
public final class ProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView processingTextView;

    private ProcessBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleView = rootView.findViewById(R.id.titleView);
        this.processingTextView = rootView.findViewById(R.id.processingTextView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below attaches the root when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProcessBinding((LinearLayout) root);
    }
}
