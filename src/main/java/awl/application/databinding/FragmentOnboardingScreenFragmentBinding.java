/*
 * Binds the fragment_onboarding_screen_fragment layout. Its ConstraintLayout root carries four
 * Guidelines, an image, title and message TextViews, two Buttons, a Space, a LinearLayout text
 * container and a plain bottom View. bind looks up twelve required children in a fixed order and
 * fails on the first one absent. It also looks up one optional NestedScrollView whose result may
 * be null. Callers reach the children through the public final fields after inflate or bind.
 * onboardingScrollView is the only field that can be null, so it must be checked before use.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class FragmentOnboardingScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final View onboardingBottomView;

  @NonNull
  public final Button onboardingDismissBtn;

  @NonNull
  public final ImageView onboardingImageView;

  @NonNull
  public final Button onboardingLearnMoreBtn;

  @NonNull
  public final TextView onboardingMessage;

  /**
   * Unlike every other field, this one is stored as whatever the lookup returned, null included.
   * Any code that touches it has to test for null first.
   */
  @Nullable
  public final NestedScrollView onboardingScrollView;

  @NonNull
  public final Space onboardingSpaceView;

  @NonNull
  public final LinearLayout onboardingTextContainer;

  @NonNull
  public final TextView onboardingTitle;

  /**
   * The four Guideline parameters share one type, as do the two Buttons and the two TextViews.
   * Swapping arguments of the same type would compile and bind the wrong views.
   */
  private FragmentOnboardingScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull View onboardingBottomView, @NonNull Button onboardingDismissBtn,
      @NonNull ImageView onboardingImageView, @NonNull Button onboardingLearnMoreBtn,
      @NonNull TextView onboardingMessage, @Nullable NestedScrollView onboardingScrollView,
      @NonNull Space onboardingSpaceView, @NonNull LinearLayout onboardingTextContainer,
      @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingDismissBtn = onboardingDismissBtn;
    this.onboardingImageView = onboardingImageView;
    this.onboardingLearnMoreBtn = onboardingLearnMoreBtn;
    this.onboardingMessage = onboardingMessage;
    this.onboardingScrollView = onboardingScrollView;
    this.onboardingSpaceView = onboardingSpaceView;
    this.onboardingTextContainer = onboardingTextContainer;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root stays unattached and its layout_ attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added only if requested. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required step sets id before its lookup. When a lookup returns null, the break leaves
    // id naming that child for the exception below.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_view;
      View onboardingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomView == null) {
        break missingId;
      }

      id = R.id.onboarding_dismiss_btn;
      Button onboardingDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDismissBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_imageView;
      ImageView onboardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImageView == null) {
        break missingId;
      }

      id = R.id.onboarding_learn_more_btn;
      Button onboardingLearnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLearnMoreBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_message;
      TextView onboardingMessage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMessage == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      NestedScrollView onboardingScrollView = ViewBindings.findChildViewById(rootView,
          R.id.onboarding_scroll_view);

      // The optional scroll view lookup above does not assign id. If onboarding_space_view is
      // missing, the reported id is therefore the space view's own and never the scroll view's.
      id = R.id.onboarding_space_view;
      Space onboardingSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSpaceView == null) {
        break missingId;
      }

      id = R.id.onboarding_text_container;
      LinearLayout onboardingTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTextContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The possibly null scroll view sits
      // between onboardingMessage and onboardingSpaceView, and the root is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentOnboardingScreenFragmentBinding((ConstraintLayout) rootView,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, onboardingBottomView,
          onboardingDismissBtn, onboardingImageView, onboardingLearnMoreBtn, onboardingMessage,
          onboardingScrollView, onboardingSpaceView, onboardingTextContainer, onboardingTitle);
    }
    // Only required views reach this point. A missing onboarding_scroll_view never throws; it just
    // leaves the field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
