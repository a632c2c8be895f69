/*
 * Binds list_featured_detail_item, a RelativeLayout holding an image area with a badge and a
 * title. The inflate methods create the layout unattached and then call bind, which resolves the
 * four required children by id, uses the root itself as csRowItemLayout, and throws if any child
 * is missing.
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

public final class ListFeaturedDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

  /**
   * Same object as rootView; bind takes it from the root by a cast.
   */
  @NonNull
  public final RelativeLayout csRowItemLayout;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private ListFeaturedDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull RelativeLayout csRowItemLayout,
      @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout imgLayout,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.csRowItemLayout = csRowItemLayout;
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
  public static ListFeaturedDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFeaturedDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, and attaching is done by hand below; parent is
    // still passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.list_featured_detail_item, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFeaturedDetailItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still available to the error path after a break.
    int id;
    missingId: {
      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // exception.
      RelativeLayout csRowItemLayout = (RelativeLayout) rootView;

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

      return new ListFeaturedDetailItemBinding((RelativeLayout) rootView, badgeView,
          csRowItemLayout, imgContainer, imgLayout, titleView);
    }
    // Example: if img_layout is missing, badge_view and img_container resolve first, and the
    // message names img_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
