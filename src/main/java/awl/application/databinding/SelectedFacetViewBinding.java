/*
 * Wraps an inflated facet chip layout with a ConstraintLayout root, a name text view and an icon.
 * bind looks up the name and then the icon by ID. It returns a holder when both exist, and
 * otherwise throws with the resource name of the first missing one. Both inflate overloads end in
 * bind.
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

public final class SelectedFacetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView facetName;

  @NonNull
  public final ImageView facetXIcon;

  private SelectedFacetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView facetName, @NonNull ImageView facetXIcon) {
    this.rootView = rootView;
    this.facetName = facetName;
    this.facetXIcon = facetXIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedFacetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedFacetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is a separate, optional step. It requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_facet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedFacetViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path reports the exact view that was absent. If
    // facet_name is missing, facet_x_icon is never checked.
    missingId: {
      id = R.id.facet_name;
      TextView facetName = ViewBindings.findChildViewById(rootView, id);
      if (facetName == null) {
        break missingId;
      }

      id = R.id.facet_x_icon;
      ImageView facetXIcon = ViewBindings.findChildViewById(rootView, id);
      if (facetXIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SelectedFacetViewBinding((ConstraintLayout) rootView, facetName, facetXIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
