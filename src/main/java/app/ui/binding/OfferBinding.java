/*
 * Binds the fragment_offer layout, a LinearLayout holding a close image, a timer text, two price
 * texts and a buy button. inflate creates the tree and the private constructor resolves each of
 * these five views by id once. Callers then update the timer and the prices through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import terra.svcapp.magic.R;

public final class OfferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The element with id closeButton must be an ImageView or a subclass of it, as the field's
     * type requires.
     */
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView offerTimerText;
    @NonNull
    public final TextView yearlyPrice;
    @NonNull
    public final TextView oneTimeOfferPrice;
    @NonNull
    public final Button buyButton;

    private OfferBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.offerTimerText = rootView.findViewById(R.id.offerTimerText);
        this.yearlyPrice = rootView.findViewById(R.id.yearlyPrice);
        this.oneTimeOfferPrice = rootView.findViewById(R.id.oneTimeOfferPrice);
        this.buyButton = rootView.findViewById(R.id.buyButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Requires fragment_offer to have a LinearLayout root.
        return new OfferBinding((LinearLayout) root);
    }
}
