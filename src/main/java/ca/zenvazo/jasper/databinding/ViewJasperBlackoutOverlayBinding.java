/*
 * Binds the blackout overlay layout to its three child views. inflate creates the root and passes
 * it to bind, which looks up the back button, the fallback label and the image in that order, then
 * casts the root to ConstraintLayout. bind works the same on a view inflated elsewhere and fails
 * on the first child it cannot find.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The blackout overlay: its background image, the label shown when there is no image, and the back button.
 */
public final class ViewJasperBlackoutOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView blackoutFallbackLabel;

  @NonNull
  public final ImageView blackoutImage;

  private ViewJasperBlackoutOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull TextView blackoutFallbackLabel, @NonNull ImageView blackoutImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blackoutFallbackLabel = blackoutFallbackLabel;
    this.blackoutImage = blackoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperBlackoutOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperBlackoutOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, then added by hand; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_jasper_blackout_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperBlackoutOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    missingId: {
      // The lookups run in order and each one resets id before searching, so id always names the
      // view being sought when a break occurs.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blackoutFallbackLabel;
      TextView blackoutFallbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (blackoutFallbackLabel == null) {
        break missingId;
      }

      id = R.id.blackoutImage;
      // Example: with the back button and the label present but no blackoutImage, id is
      // R.id.blackoutImage at the break, and the message names it.
      ImageView blackoutImage = ViewBindings.findChildViewById(rootView, id);
      if (blackoutImage == null) {
        break missingId;
      }

      return new ViewJasperBlackoutOverlayBinding((ConstraintLayout) rootView, backButton, blackoutFallbackLabel, blackoutImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout that lacks a required view; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
