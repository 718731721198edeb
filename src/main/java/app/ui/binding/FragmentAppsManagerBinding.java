/*
 * Resolves the views of the fragment_apps_manager layout into final fields: two containers, three
 * texts, a TerraRecyclerView and five buttons. inflate produces the tree and passes the root to
 * the private constructor, which looks each child up by id in turn. getRoot returns that same
 * root, so the owner can hand the root to the framework while keeping the fields for later
 * updates.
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

import com.lanbelix.sdk.recycler.TerraRecyclerView;

import terra.svcapp.magic.R;

/** The white apps manager: the risky apps, the counts and the actions on the next app. */
public final class FragmentAppsManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View appsContainer;
    @NonNull
    public final View progressContainer;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView threatsText;
    @NonNull
    public final TextView safeText;
    @NonNull
    public final TerraRecyclerView appsList;
    @NonNull
    public final Button fixAllButton;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final Button trustButton;
    @NonNull
    public final Button settingsButton;
    @NonNull
    public final Button backButton;

    /**
     * These ids carry no fragment_ prefix, unlike those in several other bindings here, so each
     * must match its name in fragment_apps_manager exactly or the lookup finds nothing.
     */
    private FragmentAppsManagerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.appsContainer = rootView.findViewById(R.id.appsContainer);
        this.progressContainer = rootView.findViewById(R.id.progressContainer);
        this.progressText = rootView.findViewById(R.id.progressText);
        this.threatsText = rootView.findViewById(R.id.threatsText);
        this.safeText = rootView.findViewById(R.id.safeText);
        this.appsList = rootView.findViewById(R.id.appsList);
        this.fixAllButton = rootView.findViewById(R.id.fixAllButton);
        this.skipButton = rootView.findViewById(R.id.skipButton);
        this.trustButton = rootView.findViewById(R.id.trustButton);
        this.settingsButton = rootView.findViewById(R.id.settingsButton);
        this.backButton = rootView.findViewById(R.id.backButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; attaching goes through addView below, so one path
        // serves both the attached and the detached case.
        View root = inflater.inflate(R.layout.fragment_apps_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAppsManagerBinding((ConstraintLayout) root);
    }
}
