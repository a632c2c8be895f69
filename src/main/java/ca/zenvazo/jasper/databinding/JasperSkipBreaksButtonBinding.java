/*
 * Builds the skip breaks button binding from a layout root. inflate creates the root, optionally
 * adds it to a parent, then calls bind, which finds the image and text children by ID and keeps
 * them alongside the root. bind can also take a view inflated elsewhere, as long as both children
 * exist under it.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The skip intro/recap button: its label and icon.
 */
public final class JasperSkipBreaksButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView skipBreaksImage;

  @NonNull
  public final TextView skipBreaksText;

  private JasperSkipBreaksButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView skipBreaksImage, @NonNull TextView skipBreaksText) {
    this.rootView = rootView;
    this.skipBreaksImage = skipBreaksImage;
    this.skipBreaksText = skipBreaksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JasperSkipBreaksButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JasperSkipBreaksButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps the returned view as the layout root; the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jasper_skip_breaks_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JasperSkipBreaksButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    missingId: {
      id = R.id.skipBreaksImage;
      // Returns null when no view under rootView carries this ID, and that ends binding at once.
      ImageView skipBreaksImage = ViewBindings.findChildViewById(rootView, id);
      if (skipBreaksImage == null) {
        break missingId;
      }

      id = R.id.skipBreaksText;
      TextView skipBreaksText = ViewBindings.findChildViewById(rootView, id);
      if (skipBreaksText == null) {
        break missingId;
      }

      return new JasperSkipBreaksButtonBinding((ConstraintLayout) rootView, skipBreaksImage, skipBreaksText);
    }
    // Turns the int ID into its resource name so the message names the view rather than showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
