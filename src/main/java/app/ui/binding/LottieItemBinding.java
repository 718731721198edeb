/*
 * Binds a layout that pairs a LottieAnimationView with several TextViews and two Spaces under a
 * ConstraintLayout root, giving callers typed, non-null references. inflate creates the view and
 * hands it to bind. bind looks up the eight children in the order the fields are declared. It then
 * either builds the object or throws with the name of the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a bound
 * instance never changes which views it points to.
 */
public final class LottieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the views as given; their nullness is guaranteed by bind's checks, not here.
   */
  private LottieItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionText,
      @NonNull TextView descriptionText, @NonNull TextView footerText, @NonNull Space bottomSpacer,
      @NonNull LottieAnimationView animationView, @NonNull TextView subtitleText,
      @NonNull Space topSpacer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.bottomSpacer = bottomSpacer;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
    this.topSpacer = topSpacer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the inflated root as the return value, and parent only
    // supplies layout params.
    View root = inflater.inflate(2131558611, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view still set.
    int id;
    missingId: {
      // Suppose the three text lookups succeed and bottomSpacer is absent: id then holds the
      // bottomSpacer id when the break fires, and the error names that view.
      id = 2131361845;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131361846;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131361847;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131361865;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      // The animation view is looked up like the others; any view class found under this id must
      // be a LottieAnimationView for the assignment to hold.
      id = 2131362239;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362547;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362657;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = 2131362683;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Built only when all eight lookups return views; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LottieItemBinding((ConstraintLayout) rootView, captionText, descriptionText,
          footerText, bottomSpacer, animationView, subtitleText, topSpacer, titleText);
    }
    // Resolves the saved id to its resource name for the message; this runs only after a break,
    // never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
