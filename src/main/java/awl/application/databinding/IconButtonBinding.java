/*
 * Binds the icon_button layout: a ConstraintLayout root holding an image and a text view, both
 * looked up by ID once in bind and kept in final fields. inflate creates the view tree and then
 * delegates to bind, so both paths apply the same checks. A binding therefore exists only when
 * both children were found.
 */
package awl.application.databinding;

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

import awl.application.R;

public final class IconButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconButtonIcon;

  @NonNull
  public final TextView iconButtonText;

  private IconButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconButtonIcon, @NonNull TextView iconButtonText) {
    this.rootView = rootView;
    this.iconButtonIcon = iconButtonIcon;
    this.iconButtonText = iconButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent only shapes
    // layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id always holds the last ID tried, so the message names the first child missing in lookup
    // order; if the icon is absent, the text view is never searched.
    missingId: {
      id = R.id.icon_button_icon;
      ImageView iconButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonIcon == null) {
        break missingId;
      }

      id = R.id.icon_button_text;
      TextView iconButtonText = ViewBindings.findChildViewById(rootView, id);
      if (iconButtonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IconButtonBinding((ConstraintLayout) rootView, iconButtonIcon, iconButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
