/*
 * Exposes the used, total and percent texts and the clean button of the fragment_memory layout as
 * fields. inflate builds the view tree and hands its ConstraintLayout root to the constructor,
 * which resolves the four views by their fragment_memory_ ids once.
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

public final class MemoryCleanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView usedText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final Button cleanButton;

    private MemoryCleanBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.usedText = rootView.findViewById(R.id.fragment_memory_usedText);
        this.totalText = rootView.findViewById(R.id.fragment_memory_totalText);
        this.percentText = rootView.findViewById(R.id.fragment_memory_percentText);
        this.cleanButton = rootView.findViewById(R.id.fragment_memory_cleanButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemoryCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root parent-typed layout
        // params. addView then attaches it only when attachToParent is true, so the root is never
        // added twice.
        View root = inflater.inflate(R.layout.fragment_memory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MemoryCleanBinding((ConstraintLayout) root);
    }
}
