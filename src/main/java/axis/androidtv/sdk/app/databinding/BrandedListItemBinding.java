/*
 * Wraps an inflated branded_list_item layout with a RelativeLayout root and holds typed references
 * to its badge text, image container, image layout and title text. Both inflate overloads end in
 * bind. bind looks up the four children in a fixed order and builds the object only when all are
 * present. Otherwise it throws NullPointerException with the resource name of the first one
 * missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class BrandedListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

  /**
   * CustomImageContainer is an app-level widget, distinct from the SDK's ImageContainer used in
   * other bindings.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The constructor is private, so only bind creates instances, once every view has been found.
   */
  private BrandedListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout imgLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.imgLayout = imgLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached. attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.branded_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badge_view;
      // Lookups search below rootView and run in a fixed order. If badge_view and title_view are
      // both missing, the error names badge_view.
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups succeed. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new BrandedListItemBinding((RelativeLayout) rootView, badgeView, imgContainer,
          imgLayout, titleView);
    }
    // id holds the failing lookup, and getResourceName turns it into the package:id/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
