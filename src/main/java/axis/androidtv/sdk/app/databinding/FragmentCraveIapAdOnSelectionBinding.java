/*
 * Binds fragment_crave_iap_ad_on_selection. inflate creates the tree under an optional parent and
 * hands its root to bind. bind looks up sixteen required child views by id, one at a time in field
 * order, then passes them with the ConstraintLayout root to the private constructor. The lookups
 * stop at the first missing id, and that id's resource name becomes the NullPointerException
 * message.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Holds direct references to the views of fragment_crave_iap_ad_on_selection, so they are found
 * once per bind rather than on each use. Every field is non-null because bind builds no instance
 * when any view is absent.
 */
public final class FragmentCraveIapAdOnSelectionBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout. getRoot returns it, and it is
   * never searched for as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  /**
   * btn1 and btn2 hold the views with ids btn_1 and btn_2, since the field names drop the
   * underscore.
   */
  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btnLanguage;

  @NonNull
  public final AppCompatImageView craveTotalLogo;

  /**
   * A Guideline is a view in the hierarchy, so it is required and bound like any other child. A
   * layout without horizontal_start_guide_line makes bind throw.
   */
  @NonNull
  public final Guideline horizontalStartGuideLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtAddOn;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtNewSubscribersPromo;

  @NonNull
  public final AppCompatTextView txtPackageDetail;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceCondition;

  @NonNull
  public final AppCompatTextView txtSubscriptionCondition;

  /**
   * verticalStartGuideLine and verticalStartGuideLine2 come from vertical_start_guide_line and
   * vertical_start_guide_line_2. They are the last two lookups in bind.
   */
  @NonNull
  public final Guideline verticalStartGuideLine;

  @NonNull
  public final Guideline verticalStartGuideLine2;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null
   * before it arrives here.
   */
  private FragmentCraveIapAdOnSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView btn1,
      @NonNull AppCompatTextView btn2, @NonNull AppCompatTextView btnLanguage,
      @NonNull AppCompatImageView craveTotalLogo, @NonNull Guideline horizontalStartGuideLine,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtAddOn,
      @NonNull AppCompatTextView txtMainTitle, @NonNull AppCompatTextView txtNewSubscribersPromo,
      @NonNull AppCompatTextView txtPackageDetail, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtPriceCondition,
      @NonNull AppCompatTextView txtSubscriptionCondition,
      @NonNull Guideline verticalStartGuideLine, @NonNull Guideline verticalStartGuideLine2) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnLanguage = btnLanguage;
    this.craveTotalLogo = craveTotalLogo;
    this.horizontalStartGuideLine = horizontalStartGuideLine;
    this.progressBar = progressBar;
    this.txtAddOn = txtAddOn;
    this.txtMainTitle = txtMainTitle;
    this.txtNewSubscribersPromo = txtNewSubscribersPromo;
    this.txtPackageDetail = txtPackageDetail;
    this.txtPrice = txtPrice;
    this.txtPriceCondition = txtPriceCondition;
    this.txtSubscriptionCondition = txtSubscriptionCondition;
    this.verticalStartGuideLine = verticalStartGuideLine;
    this.verticalStartGuideLine2 = verticalStartGuideLine2;
  }

  /**
   * Returns the same root view that was given to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent. The root's layout attributes therefore produce no
   * layout params until something adds it to a parent.
   */
  @NonNull
  public static FragmentCraveIapAdOnSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraveIapAdOnSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // off here and happens on the next line when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crave_iap_ad_on_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated elsewhere. The root must
   * be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentCraveIapAdOnSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor and goes to the throw below, with id still
    // naming the view that failed. Example: if btn_2 is absent, btn_1 has already been found, id
    // holds btn_2's id and the message names btn_2. Views later in the order are never looked up.
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_language;
      AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.crave_total_logo;
      AppCompatImageView craveTotalLogo = ViewBindings.findChildViewById(rootView, id);
      if (craveTotalLogo == null) {
        break missingId;
      }

      id = R.id.horizontal_start_guide_line;
      Guideline horizontalStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStartGuideLine == null) {
        break missingId;
      }

      // This id comes from a different package's R class than every other lookup here. The
      // progress bar in the layout must carry that package's progress_bar id, or bind stops at
      // this point.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_add_on;
      AppCompatTextView txtAddOn = ViewBindings.findChildViewById(rootView, id);
      if (txtAddOn == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_new_subscribers_promo;
      AppCompatTextView txtNewSubscribersPromo = ViewBindings.findChildViewById(rootView, id);
      if (txtNewSubscribersPromo == null) {
        break missingId;
      }

      id = R.id.txt_package_detail;
      AppCompatTextView txtPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_condition;
      AppCompatTextView txtPriceCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceCondition == null) {
        break missingId;
      }

      id = R.id.txt_subscription_condition;
      AppCompatTextView txtSubscriptionCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionCondition == null) {
        break missingId;
      }

      id = R.id.vertical_start_guide_line;
      Guideline verticalStartGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalStartGuideLine == null) {
        break missingId;
      }

      id = R.id.vertical_start_guide_line_2;
      Guideline verticalStartGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalStartGuideLine2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root cast is the last step, so a
      // wrong root type shows up only after every child was found.
      return new FragmentCraveIapAdOnSelectionBinding((ConstraintLayout) rootView,
          backgroundImage, btn1, btn2, btnLanguage, craveTotalLogo, horizontalStartGuideLine,
          progressBar, txtAddOn, txtMainTitle, txtNewSubscribersPromo, txtPackageDetail, txtPrice,
          txtPriceCondition, txtSubscriptionCondition, verticalStartGuideLine,
          verticalStartGuideLine2);
    }
    // id holds the resource of the first missing view. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
