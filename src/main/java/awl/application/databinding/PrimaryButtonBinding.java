/*
 * Wraps the primary_button layout, a LinearLayout root holding an image view and a text view, in
 * an object with typed fields. Both inflate overloads end in bind, and bind can also take a view
 * that was inflated elsewhere. bind returns a binding only when every required child is found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class PrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final TextView textPrimary;

  private PrimaryButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
      @NonNull AppCompatImageView imagePlay, @NonNull TextView textPrimary) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.imagePlay = imagePlay;
    this.textPrimary = textPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the parent only supplies layout params, and the view is
    // added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryButtonBinding bind(@NonNull View rootView) {
    LinearLayout buttonLayout = (LinearLayout) rootView;

    int id;
    // The lookups run in order, image_play then text_primary. id keeps the last ID tried, so a
    // break leaves it on the missing view's ID.
    missingId: {
      id = R.id.image_play;
      AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.text_primary;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      return new PrimaryButtonBinding((LinearLayout) rootView, buttonLayout, imagePlay,
          textPrimary);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
