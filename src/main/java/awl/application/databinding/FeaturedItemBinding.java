/*
 * Binds a featured item: a RelativeLayout root holding a brand icon, a background image, a title,
 * and a flag indicator with its title text. Every view is required. bind checks them one by one in
 * a labeled block and stops at the first missing one, naming it in the exception. Both inflate
 * overloads lead into bind, so they share that check.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class FeaturedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView brandIconImage;

  @NonNull
  public final LinearLayout featuredFlagIndicatorLayout;

  @NonNull
  public final AspectRatioImageView featuredItemBackgroundImage;

  @NonNull
  public final TextView featuredItemTitle;

  @NonNull
  public final TextView textFlagTitle;

  private FeaturedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView brandIconImage,
      @NonNull LinearLayout featuredFlagIndicatorLayout,
      @NonNull AspectRatioImageView featuredItemBackgroundImage,
      @NonNull TextView featuredItemTitle, @NonNull TextView textFlagTitle) {
    this.rootView = rootView;
    this.brandIconImage = brandIconImage;
    this.featuredFlagIndicatorLayout = featuredFlagIndicatorLayout;
    this.featuredItemBackgroundImage = featuredItemBackgroundImage;
    this.featuredItemTitle = featuredItemTitle;
    this.textFlagTitle = textFlagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated item itself, not the parent. The view
    // is then added explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The error path after the block relies on it to name
    // the missing view.
    int id;
    missingId: {
      id = R.id.brand_icon_image;
      AppCompatImageView brandIconImage = ViewBindings.findChildViewById(rootView, id);
      if (brandIconImage == null) {
        break missingId;
      }

      id = R.id.featured_flag_indicator_layout;
      LinearLayout featuredFlagIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredFlagIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.featured_item_background_image;
      // The lookup is generic, so a view with this id but of another type fails here with
      // ClassCastException rather than with the missing-view error.
      AspectRatioImageView featuredItemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.featured_item_title;
      TextView featuredItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemTitle == null) {
        break missingId;
      }

      id = R.id.text_flag_title;
      TextView textFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFlagTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The root cast assumes the layout's
      // top element is a RelativeLayout.
      return new FeaturedItemBinding((RelativeLayout) rootView, brandIconImage,
          featuredFlagIndicatorLayout, featuredItemBackgroundImage, featuredItemTitle,
          textFlagTitle);
    }
    // Only the first missing id is reported. For example, with brand_icon_image absent, the other
    // four views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
