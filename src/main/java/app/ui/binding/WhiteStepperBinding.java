/*
 * Binds the fragment_white_stepper layout: an icon, a title, a step name, a progress text, a
 * helper text, a TerraRecyclerView and a next button. inflate builds the ConstraintLayout tree and
 * the private constructor finds each of the seven views by its fragment_white_stepper_ id once.
 * Callers can then update the texts, the list and the button listener without new lookups.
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

public final class WhiteStepperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView stepName;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView helper;
    @NonNull
    public final TerraRecyclerView recycler;
    @NonNull
    public final Button nextButton;

    private WhiteStepperBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.icon = rootView.findViewById(R.id.fragment_white_stepper_icon);
        this.title = rootView.findViewById(R.id.fragment_white_stepper_title);
        this.stepName = rootView.findViewById(R.id.fragment_white_stepper_stepName);
        this.progressText = rootView.findViewById(R.id.fragment_white_stepper_progressText);
        this.helper = rootView.findViewById(R.id.fragment_white_stepper_helper);
        this.recycler = rootView.findViewById(R.id.fragment_white_stepper_recycler);
        this.nextButton = rootView.findViewById(R.id.fragment_white_stepper_nextButton);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhiteStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // the parent's type; it is added to the parent only through addView below.
        View root = inflater.inflate(R.layout.fragment_white_stepper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires a ConstraintLayout root.
        return new WhiteStepperBinding((ConstraintLayout) root);
    }
}
