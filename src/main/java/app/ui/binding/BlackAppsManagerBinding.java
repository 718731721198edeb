/*
 * Inflates the black_apps_manager layout and looks up its views once, exposing them as final
 * fields. inflate never lets the inflater attach the view. When asked, it adds the root to the
 * parent itself and then wraps it.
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

/** The black apps manager: the risky apps and the actions on the next one. */
public final class BlackAppsManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final View appsContainer;
    @NonNull
    public final View progressContainer;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TerraRecyclerView appsList;
    @NonNull
    public final Button fixAllButton;
    @NonNull
    public final Button openButton;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button action3;

    /**
     * Each lookup searches the whole inflated tree from the root, so the ids may sit inside nested
     * groups.
     */
    private BlackAppsManagerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.blackTitle);
        this.subtitle = rootView.findViewById(R.id.blackSubtitle);
        this.appsContainer = rootView.findViewById(R.id.appsContainer);
        this.progressContainer = rootView.findViewById(R.id.progressContainer);
        this.progressText = rootView.findViewById(R.id.progressText);
        this.appsList = rootView.findViewById(R.id.appsList);
        this.fixAllButton = rootView.findViewById(R.id.fixAllButton);
        this.openButton = rootView.findViewById(R.id.openButton);
        this.primaryButton = rootView.findViewById(R.id.primaryActionButton);
        this.secondaryButton = rootView.findViewById(R.id.secondaryActionButton);
        // Field names differ from the layout ids: action3 is the settingsButton view, and
        // primaryButton and secondaryButton are primaryActionButton and secondaryActionButton.
        this.action3 = rootView.findViewById(R.id.settingsButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackAppsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while the parent still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.black_apps_manager, parent, false);
        // With attachToParent true the parent must be non-null despite the Nullable mark, since
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new BlackAppsManagerBinding((ConstraintLayout) root);
    }
}
