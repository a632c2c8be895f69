/*
 * Wraps an inflated layout with a LinearLayout root holding an icon and a text view. Both inflate
 * overloads end in bind, which finds the icon and then the text by ID. bind returns a holder only
 * when both are present; otherwise it throws with the resource name of the first one it could not
 * find.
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

public final class SecondaryStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconSecondary;

  @NonNull
  public final TextView textSecondary;

  private SecondaryStyleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconSecondary, @NonNull TextView textSecondary) {
    this.rootView = rootView;
    this.iconSecondary = iconSecondary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the explicit addView attaches the view, and it throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.secondary_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryStyleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up first, so if both children are missing, the error names
    // icon_secondary. text_secondary is reported only when the icon was found.
    missingId: {
      id = R.id.icon_secondary;
      AppCompatImageView iconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SecondaryStyleLayoutBinding((LinearLayout) rootView, iconSecondary,
          textSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
