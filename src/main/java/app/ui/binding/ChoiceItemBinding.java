/*
 * Wraps one inflated row layout and holds typed, non-null references to its root and nineteen
 * child views, so callers reach each view without doing their own lookups. A caller either
 * inflates the layout through inflate, which hands the new view to bind, or passes an existing
 * view straight to bind. bind looks up the children one at a time in a fixed order. It builds the
 * object only if every one is present; otherwise it throws, naming the first absent view.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and assigned once, and the private constructor
 * means bind is the only way to build one.
 */
public final class ChoiceItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatRadioButton radioFirst;

  @NonNull
  public final AppCompatRadioButton radioSecond;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Space spacerEnd;

  /**
   * bottomLayout and innerLayout are nested ConstraintLayouts found under the root, separate from
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerSubText;

  /**
   * Stores views that are already verified; it does no null checks of its own and relies on bind
   * having rejected any missing view first.
   */
  private ChoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
      @NonNull AppCompatRadioButton radioFirst, @NonNull AppCompatRadioButton radioSecond,
      @NonNull MaterialButton actionButton, @NonNull ImageView icon, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descText,
      @NonNull TextView captionText, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull Space spacerEnd, @NonNull ConstraintLayout bottomLayout, @NonNull TextView hintText,
      @NonNull TextView extraText, @NonNull ConstraintLayout innerLayout,
      @NonNull TextView footerText, @NonNull TextView footerSubText) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.actionButton = actionButton;
    this.icon = icon;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.spacerEnd = spacerEnd;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
    this.extraText = extraText;
    this.innerLayout = innerLayout;
    this.footerText = footerText;
    this.footerSubText = footerSubText;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates this class's layout and binds it in one step; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while still returning the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(2131558637, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent this
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id in the order below and stops at the first that is absent. For
   * example, if spacer is found but the radioFirst lookup returns null, id still holds the
   * radioFirst id when the block is left, and that id is the one the exception reports.
   */
  @NonNull
  public static ChoiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still set.
    int id;
    missingId: {
      // id is set before each lookup, never after, so the message names the view that was actually
      // missing rather than the last one found.
      id = 2131362181;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131362566;
      AppCompatRadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = 2131362567;
      AppCompatRadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = 2131362688;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362689;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362690;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362691;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362692;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362693;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = 2131362694;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362695;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362696;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362767;
      Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = 2131362823;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362824;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362825;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131362839;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131362840;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362841;
      TextView footerSubText = ViewBindings.findChildViewById(rootView, id);
      if (footerSubText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child was found.
      return new ChoiceItemBinding((ConstraintLayout) rootView, spacer, radioFirst, radioSecond,
          actionButton, icon, divider, titleText, subtitleText, descText, captionText, labelText,
          valueText, spacerEnd, bottomLayout, hintText, extraText, innerLayout, footerText,
          footerSubText);
    }
    // Turns the saved numeric id into its package:type/entry resource name, so the error shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
