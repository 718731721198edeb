/*
 * Binds the fragment_step2 layout: an icon, a title, a subtitle, a TerraRecyclerView and a next
 * button. inflate builds the ConstraintLayout tree and hands the root to the constructor, which
 * finds each of the five views by its fragment_step2_ id once. Callers then set the list and the
 * button listener through these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanbelix.sdk.recycler.TerraRecyclerView;

import terra.svcapp.magic.R;

public final class Step2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TerraRecyclerView recycler;
    @NonNull
    public final Button nextButton;

    private Step2Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.icon = rootView.findViewById(R.id.fragment_step2_icon);
        this.title = rootView.findViewById(R.id.fragment_step2_title);
        this.subtitle = rootView.findViewById(R.id.fragment_step2_subtitle);
        // recycler is typed TerraRecyclerView, so the layout element with this id must be that
        // class or a subclass for the assignment to hold at runtime.
        this.recycler = rootView.findViewById(R.id.fragment_step2_recycler);
        this.nextButton = rootView.findViewById(R.id.fragment_step2_nextButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Step2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new Step2Binding((ConstraintLayout) root);
    }
}
