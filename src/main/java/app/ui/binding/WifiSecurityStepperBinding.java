/*
 * Binds the wifi_security_stepper layout, a LinearLayout with step label, title, summary, warning
 * and no-connection texts, a TerraRecyclerView and an action button. inflate creates the tree and
 * the constructor resolves all seven views by id once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelix.sdk.recycler.TerraRecyclerView;

import terra.svcapp.magic.R;

public final class WifiSecurityStepperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView stepLabel;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView warning;
    @NonNull
    public final TextView noConnect;
    @NonNull
    public final TerraRecyclerView recycler;
    @NonNull
    public final Button actionButton;

    private WifiSecurityStepperBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.stepLabel = rootView.findViewById(R.id.stepLabel);
        // title is looked up as R.id.wifiTitle, not R.id.title, so renaming the field leaves the
        // lookup unchanged, and the layout must keep that id.
        this.title = rootView.findViewById(R.id.wifiTitle);
        this.summary = rootView.findViewById(R.id.summary);
        this.warning = rootView.findViewById(R.id.warning);
        this.noConnect = rootView.findViewById(R.id.noConnect);
        this.recycler = rootView.findViewById(R.id.recycler);
        this.actionButton = rootView.findViewById(R.id.actionButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiSecurityStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the inflater from adding the root; addView below adds it only
        // on request.
        View root = inflater.inflate(R.layout.wifi_security_stepper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WifiSecurityStepperBinding((LinearLayout) root);
    }
}
