/*
 * Wraps the fragment_junk layout, exposing four label and size text pairs (cache, system, temp,
 * residual) plus a clean button. inflate builds the tree and hands its root to the constructor,
 * which resolves each field by id once. Callers then fill the size texts and wire the button
 * through these fields.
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

public final class JunkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView cacheText;
    @NonNull
    public final TextView cacheSize;
    @NonNull
    public final TextView systemText;
    @NonNull
    public final TextView systemSize;
    @NonNull
    public final TextView tempText;
    @NonNull
    public final TextView tempSize;
    @NonNull
    public final TextView residualText;
    @NonNull
    public final TextView residualSize;
    @NonNull
    public final Button cleanButton;

    /**
     * Lookups run from the root once, at construction, so each field keeps pointing at the same
     * view for the life of this binding. A new inflate creates a new binding rather than
     * refreshing these fields.
     */
    private JunkBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.cacheText = rootView.findViewById(R.id.fragment_junk_cacheText);
        this.cacheSize = rootView.findViewById(R.id.fragment_junk_cacheSize);
        this.systemText = rootView.findViewById(R.id.fragment_junk_systemText);
        this.systemSize = rootView.findViewById(R.id.fragment_junk_systemSize);
        this.tempText = rootView.findViewById(R.id.fragment_junk_tempText);
        this.tempSize = rootView.findViewById(R.id.fragment_junk_tempSize);
        this.residualText = rootView.findViewById(R.id.fragment_junk_residualText);
        this.residualSize = rootView.findViewById(R.id.fragment_junk_residualSize);
        this.cleanButton = rootView.findViewById(R.id.fragment_junk_cleanButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root parent-typed layout params
        // without adding it to the parent.
        View root = inflater.inflate(R.layout.fragment_junk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Casting to ConstraintLayout requires the layout's top element to be that type.
        return new JunkBinding((ConstraintLayout) root);
    }
}
