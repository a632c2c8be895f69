/*
 * Binds the explainer page's feature list layout,
 * R.layout.awl_auth_layout_explainer_page_feature_list, whose root must be a ConstraintLayout. The
 * buttons, RecyclerView, header texts and the left and right guidelines are required: bind throws
 * a NullPointerException naming the first one it cannot find. The column containers, the header
 * row and three column guidelines are looked up without checks and may be null. The root itself is
 * exposed both through getRoot and as clExplainerBottomPage.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthLayoutExplainerPageFeatureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final Button btnSignInTvProvider;

  @Nullable
  public final ConstraintLayout clBrandColumContianer;

  /**
   * Never looked up: bind stores the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clExplainerBottomPage;

  @Nullable
  public final ConstraintLayout clFeatureTextContainer;

  @Nullable
  public final ConstraintLayout clTvProviderColumnContainer;

  @Nullable
  public final LinearLayout llFeatureColumnHeaders;

  @NonNull
  public final RecyclerView rvFeaturesList;

  @NonNull
  public final TextView tvBrandColumnHeader;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFeaturesHeader;

  @NonNull
  public final TextView tvTvProviderColumnHeader;

  /**
   * Optional column guideline; it stays null when the layout has no view with this id, and no
   * exception is raised for it.
   */
  @Nullable
  public final Guideline verticalGuidelineBrandColumn;

  @Nullable
  public final Guideline verticalGuidelineFeatureColumn;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  @Nullable
  public final Guideline verticalGuidelineTvProviderColumn;

  private AwlAuthLayoutExplainerPageFeatureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateAccount, @NonNull Button btnSignInTvProvider,
      @Nullable ConstraintLayout clBrandColumContianer,
      @NonNull ConstraintLayout clExplainerBottomPage,
      @Nullable ConstraintLayout clFeatureTextContainer,
      @Nullable ConstraintLayout clTvProviderColumnContainer,
      @Nullable LinearLayout llFeatureColumnHeaders, @NonNull RecyclerView rvFeaturesList,
      @NonNull TextView tvBrandColumnHeader, @NonNull TextView tvFaq,
      @NonNull TextView tvFeaturesHeader, @NonNull TextView tvTvProviderColumnHeader,
      @Nullable Guideline verticalGuidelineBrandColumn,
      @Nullable Guideline verticalGuidelineFeatureColumn, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight,
      @Nullable Guideline verticalGuidelineTvProviderColumn) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignInTvProvider = btnSignInTvProvider;
    this.clBrandColumContianer = clBrandColumContianer;
    this.clExplainerBottomPage = clExplainerBottomPage;
    this.clFeatureTextContainer = clFeatureTextContainer;
    this.clTvProviderColumnContainer = clTvProviderColumnContainer;
    this.llFeatureColumnHeaders = llFeatureColumnHeaders;
    this.rvFeaturesList = rvFeaturesList;
    this.tvBrandColumnHeader = tvBrandColumnHeader;
    this.tvFaq = tvFaq;
    this.tvFeaturesHeader = tvFeaturesHeader;
    this.tvTvProviderColumnHeader = tvTvProviderColumnHeader;
    this.verticalGuidelineBrandColumn = verticalGuidelineBrandColumn;
    this.verticalGuidelineFeatureColumn = verticalGuidelineFeatureColumn;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
    this.verticalGuidelineTvProviderColumn = verticalGuidelineTvProviderColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * until it is added somewhere.
   */
  @NonNull
  public static AwlAuthLayoutExplainerPageFeatureListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or parent.addView throws a NullPointerException
   * after inflation.
   */
  @NonNull
  public static AwlAuthLayoutExplainerPageFeatureListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own ConstraintLayout, which
    // bind requires.
    View root = inflater.inflate(R.layout.awl_auth_layout_explainer_page_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched for separately under rootView, and the required ones are checked in the
   * order written, so the first gap in that order is the one reported.
   */
  @NonNull
  public static AwlAuthLayoutExplainerPageFeatureListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.btn_create_account;
      Button btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_tv_provider;
      Button btnSignInTvProvider = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInTvProvider == null) {
        break missingId;
      }

      // Unchecked lookup: a missing container leaves null here and bind carries on, unlike the
      // required lookups that jump out of the block.
      ConstraintLayout clBrandColumContianer = ViewBindings.findChildViewById(rootView,
          R.id.cl_brand_colum_contianer);

      // Cast of the root placed among the lookups; it cannot leave the block, but a
      // non-ConstraintLayout root throws a ClassCastException here before rv_features_list is
      // checked.
      ConstraintLayout clExplainerBottomPage = (ConstraintLayout) rootView;

      ConstraintLayout clFeatureTextContainer = ViewBindings.findChildViewById(rootView,
          R.id.cl_feature_text_container);

      ConstraintLayout clTvProviderColumnContainer = ViewBindings.findChildViewById(rootView,
          R.id.cl_tv_provider_column_container);

      LinearLayout llFeatureColumnHeaders = ViewBindings.findChildViewById(rootView,
          R.id.ll_feature_column_headers);

      id = R.id.rv_features_list;
      RecyclerView rvFeaturesList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturesList == null) {
        break missingId;
      }

      id = R.id.tv_brand_column_header;
      TextView tvBrandColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandColumnHeader == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_features_header;
      TextView tvFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.tv_tv_provider_column_header;
      TextView tvTvProviderColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTvProviderColumnHeader == null) {
        break missingId;
      }

      // The brand and feature column guidelines, like the TV provider one further down, are
      // optional and never trigger the missing-view path.
      Guideline verticalGuidelineBrandColumn = ViewBindings.findChildViewById(rootView,
          R.id.verticalGuidelineBrandColumn);

      Guideline verticalGuidelineFeatureColumn = ViewBindings.findChildViewById(rootView,
          R.id.verticalGuidelineFeatureColumn);

      id = R.id.verticalGuidelineLeft;
      Guideline verticalGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineRight;
      Guideline verticalGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineRight == null) {
        break missingId;
      }

      Guideline verticalGuidelineTvProviderColumn = ViewBindings.findChildViewById(rootView,
          R.id.verticalGuidelineTvProviderColumn);

      // Reached only after the five required views, the two required guidelines and both root
      // casts have succeeded; the root is passed both as rootView and as clExplainerBottomPage.
      return new AwlAuthLayoutExplainerPageFeatureListBinding((ConstraintLayout) rootView,
          btnCreateAccount, btnSignInTvProvider, clBrandColumContianer, clExplainerBottomPage,
          clFeatureTextContainer, clTvProviderColumnContainer, llFeatureColumnHeaders,
          rvFeaturesList, tvBrandColumnHeader, tvFaq, tvFeaturesHeader, tvTvProviderColumnHeader,
          verticalGuidelineBrandColumn, verticalGuidelineFeatureColumn, verticalGuidelineLeft,
          verticalGuidelineRight, verticalGuidelineTvProviderColumn);
    }
    // id is the last required id assigned before the break, for example R.id.tv_faq, which
    // getResourceName renders as package:id/tv_faq in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
