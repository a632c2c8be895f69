/*
 * Wraps the inflated category_row_item layout, whose root is a LinearLayout, and exposes its one
 * required AppCompatImageView child. Both inflate overloads inflate the layout unattached, attach
 * it only on request, and then call bind. bind looks the image up by ID and builds the binding.
 * When the image is missing, bind throws a NullPointerException naming that ID's resource.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class CategoryRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageStudioIcon;

  private CategoryRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageStudioIcon) {
    this.rootView = rootView;
    this.imageStudioIcon = imageStudioIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is not attached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root, which bind expects; a requested attach is
    // done by addView.
    View root = inflater.inflate(R.layout.category_row_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_studio_icon;
      // A view with this ID that is not an AppCompatImageView makes the assignment throw
      // ClassCastException; no view at all yields null.
      AppCompatImageView imageStudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageStudioIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CategoryRowItemBinding((LinearLayout) rootView, imageStudioIcon);
    }
    // Only the single image lookup can fail, so the message always names that one ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
