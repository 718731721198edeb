/*
 * Binds one row from list_item_app, whose root is a LinearLayout, to its icon, name, size, status
 * and checkmark views. inflate creates the row and the constructor finds the five children by id
 * once. An adapter can then set row content through the fields on every bind without searching the
 * tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import terra.svcapp.magic.R;

/** A row of the black apps manager: icon, name, size, status and a check when fixed. */
public final class ListItemAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView appSize;
    @NonNull
    public final TextView appStatus;
    @NonNull
    public final ImageView checkmark;

    private ListItemAppBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.appIcon = rootView.findViewById(R.id.appIcon);
        this.appName = rootView.findViewById(R.id.appName);
        this.appSize = rootView.findViewById(R.id.appSize);
        this.appStatus = rootView.findViewById(R.id.appStatus);
        this.checkmark = rootView.findViewById(R.id.checkmark);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the row's layout params; nothing is added to it unless
        // attachToParent is true. This matters because RecyclerView adds item views itself and
        // rejects a view that already has a parent.
        View root = inflater.inflate(R.layout.list_item_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemAppBinding((LinearLayout) root);
    }
}
