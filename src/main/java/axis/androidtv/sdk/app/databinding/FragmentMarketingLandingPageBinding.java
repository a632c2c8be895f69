/*
 * Binds the marketing landing page layout, rooted at a ConstraintLayout, to typed fields. These
 * cover a background image, a logo, four text-view buttons, two linear containers, a progress bar,
 * five text views and two guidelines. inflate creates the layout and hands the root to bind, which
 * resolves each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The root is stored twice: as the private rootView returned by getRoot, and as the
 * public rootDialogLayout field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentMarketingLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatTextView btnRestore;

  @NonNull
  public final AppCompatTextView btnSignIn;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatTextView btnSubscribeNow;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContainerText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootDialogLayout;

  @NonNull
  public final AppCompatTextView txtAccountExist;

  @NonNull
  public final AppCompatTextView txtPromoCondition;

  @NonNull
  public final AppCompatTextView txtPromoMessage;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitleLine1;

  @NonNull
  public final Guideline verticalGuidelineEnd;

  @NonNull
  public final Guideline verticalGuidelineStart;

  /**
   * The constructor only stores references; bind passes the same object as both rootView and
   * rootDialogLayout.
   */
  private FragmentMarketingLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull AppCompatTextView btnRestore,
      @NonNull AppCompatTextView btnSignIn, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatTextView btnSubscribeNow, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContainerText, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootDialogLayout,
      @NonNull AppCompatTextView txtAccountExist, @NonNull AppCompatTextView txtPromoCondition,
      @NonNull AppCompatTextView txtPromoMessage, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitleLine1, @NonNull Guideline verticalGuidelineEnd,
      @NonNull Guideline verticalGuidelineStart) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnRestore = btnRestore;
    this.btnSignIn = btnSignIn;
    this.btnSkip = btnSkip;
    this.btnSubscribeNow = btnSubscribeNow;
    this.layoutContainer = layoutContainer;
    this.layoutContainerText = layoutContainerText;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rootDialogLayout = rootDialogLayout;
    this.txtAccountExist = txtAccountExist;
    this.txtPromoCondition = txtPromoCondition;
    this.txtPromoMessage = txtPromoMessage;
    this.txtSubtitle = txtSubtitle;
    this.txtTitleLine1 = txtTitleLine1;
    this.verticalGuidelineEnd = verticalGuidelineEnd;
    this.verticalGuidelineStart = verticalGuidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout params and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while attachToRoot stays false, so inflate returns
    // the layout root rather than the parent. When attachToParent is true, the root is added by
    // hand, and a null parent makes that call fail.
    View root = inflater.inflate(R.layout.fragment_marketing_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw with id still set to the missing view, so only the first
    // missing view in this order is reported. For example, with logo and txt_subtitle both absent,
    // the message names logo.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      AppCompatTextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_now;
      AppCompatTextView btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_container_text;
      LinearLayout layoutContainerText = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This id comes from a different generated R class than the other lookups, so it must name a
      // view inside this layout for the lookup to succeed.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is itself the rootDialogLayout view, so it is cast rather than searched for and
      // needs no null check. The cast throws ClassCastException if the root is some other type.
      ConstraintLayout rootDialogLayout = (ConstraintLayout) rootView;

      id = R.id.txt_account_exist;
      AppCompatTextView txtAccountExist = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountExist == null) {
        break missingId;
      }

      id = R.id.txt_promo_condition;
      AppCompatTextView txtPromoCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoCondition == null) {
        break missingId;
      }

      id = R.id.txt_promo_message;
      AppCompatTextView txtPromoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoMessage == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title_line1;
      AppCompatTextView txtTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLine1 == null) {
        break missingId;
      }

      // Guidelines are views inside the ConstraintLayout, so they are found by id like the other
      // children and are required in the same way.
      id = R.id.verticalGuidelineEnd;
      Guideline verticalGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineStart;
      Guideline verticalGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineStart == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups return non-null.
      return new FragmentMarketingLandingPageBinding((ConstraintLayout) rootView, backgroundImage,
          btnRestore, btnSignIn, btnSkip, btnSubscribeNow, layoutContainer, layoutContainerText,
          logo, progressBar, rootDialogLayout, txtAccountExist, txtPromoCondition,
          txtPromoMessage, txtSubtitle, txtTitleLine1, verticalGuidelineEnd,
          verticalGuidelineStart);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // NullPointerException reports a required view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
