/*
 * Wraps an inflated ConstraintLayout row and exposes eighteen child views, including three nested
 * ConstraintLayouts, as non-null fields. inflate creates the view tree from a layout resource and
 * passes its root to bind. bind searches below that root for each child id in a fixed sequence and
 * builds the binding only when every search succeeds. The first failed search stops the sequence,
 * and an exception names that id. getRoot returns the root view given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import terra.svcapp.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is resolved before construction, so none is null at any time callers can see.
 */
public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    public final Space spacerTop;

    @NonNull
    public final ImageView iconStart;

    /**
     * Declared as a ConstraintLayout, so the view found under its id must be one, or the cast in
     * bind throws.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final TextView footerSubtitle;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final View divider;

    @NonNull
    public final Space spacerBottom;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final TextView actionSubtitle;

    /**
     * Private; exposed only through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private so bind is the only way in; the eighteen children are stored after bind has checked
     * each one.
     */
    private ItemDetailBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull Space spacerTop,
                              @NonNull ImageView iconStart,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull ImageView avatarImage,
                              @NonNull ImageView thumbnailImage,
                              @NonNull ConstraintLayout footerLayout,
                              @NonNull TextView footerTitle,
                              @NonNull TextView footerSubtitle,
                              @NonNull TextView timeText,
                              @NonNull TextView badgeText,
                              @NonNull View divider,
                              @NonNull Space spacerBottom,
                              @NonNull ImageView arrowImage,
                              @NonNull ConstraintLayout actionLayout,
                              @NonNull TextView actionTitle,
                              @NonNull TextView actionSubtitle) {
        this.rootLayout = rootLayout;
        this.spacerTop = spacerTop;
        this.iconStart = iconStart;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.timeText = timeText;
        this.badgeText = badgeText;
        this.divider = divider;
        this.spacerBottom = spacerBottom;
        this.arrowImage = arrowImage;
        this.actionLayout = actionLayout;
        this.actionTitle = actionTitle;
        this.actionSubtitle = actionSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater receives parent only for layout params, because attach is always false
        // here; attaching, if requested, happens in the next step.
        View root = inflater.inflate(2131558631, parent, false);
        // With attachToParent true, parent must be non-null or addView throws; with it false, the
        // caller is responsible for adding getRoot to a hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind applies the same missing-view checks whether the root came from
        // this inflate or from elsewhere.
        return bind(root);
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Lookups run in the same order as the constructor's parameters, and each one sets id
        // first. A missing view therefore leaves id pointing at it, and the views after it are
        // never searched. For example, if the first eleven lookups succeed but the one for
        // R.id.time returns null, the later lookups are skipped and the message names R.id.time.
        missingId: {
            id = 2131361996;
            Space spacerTop = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerTop == null) {
                break missingId;
            }

            id = 2131362143;
            ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = 2131362144;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362145;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362146;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Which view fills each field is decided only by the id used in its lookup, not by the
            // field's name.
            id = R.id.image;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131362497;
            ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = 2131362498;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131362499;
            TextView footerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }

            id = 2131362500;
            TextView footerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerSubtitle == null) {
                break missingId;
            }

            id = 2131362530;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.time;
            TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = 2131362754;
            // Looked up as a plain View with no cast, so any view type under this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362769;
            Space spacerBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spacerBottom == null) {
                break missingId;
            }

            id = 2131362796;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = 2131362797;
            ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = 2131362798;
            TextView actionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = 2131362799;
            TextView actionSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionSubtitle == null) {
                break missingId;
            }

            // Only the root is cast at this point; a root that is not a ConstraintLayout throws
            // ClassCastException even after all children were found.
            return new ItemDetailBinding((ConstraintLayout) rootView, spacerTop, iconStart,
                    contentLayout, titleText, subtitleText, avatarImage, thumbnailImage,
                    footerLayout, footerTitle, footerSubtitle, timeText, badgeText, divider,
                    spacerBottom, arrowImage, actionLayout, actionTitle, actionSubtitle);
        }
        // Runs only after a break; getResourceName maps the remembered id to its package:type/name
        // text. If the id is not a known resource, that call throws its own exception before this
        // message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
