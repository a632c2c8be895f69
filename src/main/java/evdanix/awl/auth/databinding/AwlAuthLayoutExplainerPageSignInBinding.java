/*
 * Holds typed references to the views of the explainer sign-in layout, so callers can reach them
 * without repeated lookups. An inflate overload builds the tree from
 * R.layout.awl_auth_layout_explainer_page_sign_in and hands the root to bind. bind looks up each
 * child by ID and passes them all to the private constructor. A missing required view makes bind
 * throw a NullPointerException naming that ID, while the @Nullable fields may be null and must be
 * checked before use. All fields are final and set once, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

/**
 * The root is kept private and exposed only through getRoot to satisfy ViewBinding; every other
 * view is a public final field that the caller reads directly.
 */
@SuppressWarnings("ALL")
public final class AwlAuthLayoutExplainerPageSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final Button btnSignInTvProvider;

  @NonNull
  public final ConstraintLayout clExplainerSignInLayout;

  /**
   * Null when the inflated layout has no cl_or_divider; the same holds for llSignIn and the four
   * viewLine fields.
   */
  @Nullable
  public final ConstraintLayout clOrDivider;

  @NonNull
  public final ImageView ivContinueWatching;

  @NonNull
  public final ImageView ivExplainerTopPageBackground;

  @NonNull
  public final ImageView ivMyList;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final ImageView ivUnlockContent;

  @Nullable
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvAlreadyHaveTvProvider;

  @NonNull
  public final TextView tvContinueWatching;

  @NonNull
  public final TextView tvExplainerHeader;

  @NonNull
  public final TextView tvExplainerSubheader;

  @NonNull
  public final TextView tvMyList;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvUnlockContent;

  @NonNull
  public final TextView txtOR;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  @Nullable
  public final View viewLineBottom;

  @Nullable
  public final View viewLineLeft;

  @Nullable
  public final View viewLineRight;

  @Nullable
  public final View viewLineTop;

  private AwlAuthLayoutExplainerPageSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateAccount, @NonNull Button btnSignInTvProvider,
      @NonNull ConstraintLayout clExplainerSignInLayout,
      @Nullable ConstraintLayout clOrDivider, @NonNull ImageView ivContinueWatching,
      @NonNull ImageView ivExplainerTopPageBackground, @NonNull ImageView ivMyList,
      @NonNull ImageView ivSync, @NonNull ImageView ivUnlockContent,
      @Nullable LinearLayout llSignIn, @NonNull TextView tvAlreadyHaveAccount,
      @NonNull TextView tvAlreadyHaveTvProvider, @NonNull TextView tvContinueWatching,
      @NonNull TextView tvExplainerHeader, @NonNull TextView tvExplainerSubheader,
      @NonNull TextView tvMyList, @NonNull TextView tvSignIn, @NonNull TextView tvSync,
      @NonNull TextView tvUnlockContent, @NonNull TextView txtOR,
      @NonNull Guideline verticalGuidelineLeft, @NonNull Guideline verticalGuidelineRight,
      @Nullable View viewLineBottom, @Nullable View viewLineLeft, @Nullable View viewLineRight,
      @Nullable View viewLineTop) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignInTvProvider = btnSignInTvProvider;
    this.clExplainerSignInLayout = clExplainerSignInLayout;
    this.clOrDivider = clOrDivider;
    this.ivContinueWatching = ivContinueWatching;
    this.ivExplainerTopPageBackground = ivExplainerTopPageBackground;
    this.ivMyList = ivMyList;
    this.ivSync = ivSync;
    this.ivUnlockContent = ivUnlockContent;
    this.llSignIn = llSignIn;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvAlreadyHaveTvProvider = tvAlreadyHaveTvProvider;
    this.tvContinueWatching = tvContinueWatching;
    this.tvExplainerHeader = tvExplainerHeader;
    this.tvExplainerSubheader = tvExplainerSubheader;
    this.tvMyList = tvMyList;
    this.tvSignIn = tvSignIn;
    this.tvSync = tvSync;
    this.tvUnlockContent = tvUnlockContent;
    this.txtOR = txtOR;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
    this.viewLineBottom = viewLineBottom;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.viewLineTop = viewLineTop;
  }

  /**
   * This is the view to place into a container when inflate was called without attaching, since
   * the fields are all inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static AwlAuthLayoutExplainerPageSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthLayoutExplainerPageSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent without adding the view; the add happens below only on request. attachToParent true
    // requires a non-null parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.awl_auth_layout_explainer_page_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups work the same whether or not the root now has a
    // parent.
    return bind(root);
  }

  /**
   * Must be given the root of this layout: the cast to ConstraintLayout in the return throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static AwlAuthLayoutExplainerPageSignInBinding bind(@NonNull View rootView) {
    // Optional views (present only in some layout variants) are looked up without a null check.
    int id;
    // Each required lookup first stores its ID in id and breaks out of this block on null, so
    // after a break id holds exactly the missing view's ID; the block's only normal exit is the
    // return.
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

      // The root is taken directly because findChildViewById searches only views inside rootView,
      // never rootView itself.
      ConstraintLayout clExplainerSignInLayout = (ConstraintLayout) rootView;

      // The ID is passed inline instead of through id, so a miss here leaves id holding the last
      // required ID and does not trigger the exception.
      ConstraintLayout clOrDivider = ViewBindings.findChildViewById(rootView, R.id.cl_or_divider);

      id = R.id.iv_continue_watching;
      ImageView ivContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueWatching == null) {
        break missingId;
      }

      id = R.id.iv_explainer_top_page_background;
      ImageView ivExplainerTopPageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainerTopPageBackground == null) {
        break missingId;
      }

      id = R.id.iv_my_list;
      ImageView ivMyList = ViewBindings.findChildViewById(rootView, id);
      if (ivMyList == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      ImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.iv_unlock_content;
      ImageView ivUnlockContent = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockContent == null) {
        break missingId;
      }

      // Same optional pattern as clOrDivider: a null result is stored as is and id is left
      // untouched.
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, R.id.ll_sign_in);

      id = R.id.tv_already_have_account;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_already_have_tv_provider;
      TextView tvAlreadyHaveTvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveTvProvider == null) {
        break missingId;
      }

      id = R.id.tv_continue_watching;
      TextView tvContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWatching == null) {
        break missingId;
      }

      id = R.id.tv_explainer_header;
      TextView tvExplainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainerHeader == null) {
        break missingId;
      }

      id = R.id.tv_explainer_subheader;
      TextView tvExplainerSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainerSubheader == null) {
        break missingId;
      }

      id = R.id.tv_my_list;
      TextView tvMyList = ViewBindings.findChildViewById(rootView, id);
      if (tvMyList == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_unlock_content;
      TextView tvUnlockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockContent == null) {
        break missingId;
      }

      id = R.id.txtOR;
      TextView txtOR = ViewBindings.findChildViewById(rootView, id);
      if (txtOR == null) {
        break missingId;
      }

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

      // The four line views are optional; any combination of them may be null in the finished
      // binding.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, R.id.viewLineBottom);

      View viewLineLeft = ViewBindings.findChildViewById(rootView, R.id.viewLineLeft);

      View viewLineRight = ViewBindings.findChildViewById(rootView, R.id.viewLineRight);

      View viewLineTop = ViewBindings.findChildViewById(rootView, R.id.viewLineTop);

      // The root is passed twice, once as rootView and again as clExplainerSignInLayout.
      return new AwlAuthLayoutExplainerPageSignInBinding((ConstraintLayout) rootView,
          btnCreateAccount, btnSignInTvProvider, clExplainerSignInLayout, clOrDivider,
          ivContinueWatching, ivExplainerTopPageBackground, ivMyList, ivSync, ivUnlockContent,
          llSignIn, tvAlreadyHaveAccount, tvAlreadyHaveTvProvider, tvContinueWatching,
          tvExplainerHeader, tvExplainerSubheader, tvMyList, tvSignIn, tvSync, tvUnlockContent,
          txtOR, verticalGuidelineLeft, verticalGuidelineRight, viewLineBottom, viewLineLeft,
          viewLineRight, viewLineTop);
    }
    // Reached only through a break. For example, if tv_sync is absent every earlier check has
    // passed and id equals R.id.tv_sync, so getResourceName turns that integer into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no binding object ever holds null in a
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
