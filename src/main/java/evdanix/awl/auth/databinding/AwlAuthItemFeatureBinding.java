/*
 * Binds one feature row layout, R.layout.awl_auth_item_feature, whose root must be a LinearLayout.
 * inflate creates the row and bind resolves its containers, its two icons and its text view. Every
 * field is required. A missing id makes bind throw a NullPointerException that names the first
 * absent view, checked in the order the lookups appear. The root serves both as getRoot's result
 * and as the llFeatureLayout field.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthItemFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBrandColumContianer;

  @NonNull
  public final ConstraintLayout clFeatureTextContainer;

  @NonNull
  public final ConstraintLayout clTvProviderColumnContainer;

  @NonNull
  public final ImageView ivBrandColumnIcon;

  @NonNull
  public final ImageView ivTvProviderColumnIcon;

  /**
   * Same object as the root: bind assigns rootView here instead of searching for it, so changing
   * one changes the other.
   */
  @NonNull
  public final LinearLayout llFeatureLayout;

  @NonNull
  public final TextView tvFeatureText;

  private AwlAuthItemFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBrandColumContianer,
      @NonNull ConstraintLayout clFeatureTextContainer,
      @NonNull ConstraintLayout clTvProviderColumnContainer, @NonNull ImageView ivBrandColumnIcon,
      @NonNull ImageView ivTvProviderColumnIcon, @NonNull LinearLayout llFeatureLayout,
      @NonNull TextView tvFeatureText) {
    this.rootView = rootView;
    this.clBrandColumContianer = clBrandColumContianer;
    this.clFeatureTextContainer = clFeatureTextContainer;
    this.clTvProviderColumnContainer = clTvProviderColumnContainer;
    this.ivBrandColumnIcon = ivBrandColumnIcon;
    this.ivTvProviderColumnIcon = ivTvProviderColumnIcon;
    this.llFeatureLayout = llFeatureLayout;
    this.tvFeatureText = tvFeatureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the row is added to it,
    // if at all, by the step below.
    View root = inflater.inflate(R.layout.awl_auth_item_feature, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a LinearLayout; the five container and icon lookups run first, then the
   * root cast, then the text view lookup.
   */
  @NonNull
  public static AwlAuthItemFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cl_brand_colum_contianer;
      ConstraintLayout clBrandColumContianer = ViewBindings.findChildViewById(rootView, id);
      if (clBrandColumContianer == null) {
        break missingId;
      }

      id = R.id.cl_feature_text_container;
      ConstraintLayout clFeatureTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFeatureTextContainer == null) {
        break missingId;
      }

      id = R.id.cl_tv_provider_column_container;
      ConstraintLayout clTvProviderColumnContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTvProviderColumnContainer == null) {
        break missingId;
      }

      id = R.id.iv_brand_column_icon;
      ImageView ivBrandColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandColumnIcon == null) {
        break missingId;
      }

      id = R.id.iv_tv_provider_column_icon;
      ImageView ivTvProviderColumnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTvProviderColumnIcon == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up among its descendants, and this cast runs
      // before tv_feature_text is checked, so a root of the wrong type throws a ClassCastException
      // even if that text view is also missing.
      LinearLayout llFeatureLayout = (LinearLayout) rootView;

      id = R.id.tv_feature_text;
      TextView tvFeatureText = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureText == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llFeatureLayout, so both fields refer
      // to one view.
      return new AwlAuthItemFeatureBinding((LinearLayout) rootView, clBrandColumContianer,
          clFeatureTextContainer, clTvProviderColumnContainer, ivBrandColumnIcon,
          ivTvProviderColumnIcon, llFeatureLayout, tvFeatureText);
    }
    // Turns the failed id into its resource name, for example package:id/tv_feature_text, to say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
