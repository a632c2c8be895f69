/*
 * Binds the package-confirmation fragment layout to typed references for its buttons, texts,
 * images, guidelines and seven included detail rows. inflate creates the view tree and hands the
 * root to bind. bind checks each child in a fixed order and wraps every detail-row include in its
 * own binding class. The first absent child ends binding with a NullPointerException that names
 * its id; otherwise the constructor stores all results and getRoot exposes the root. Callers must
 * not pass a tree whose root is anything other than a ConstraintLayout.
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
 * Holds one reference per required child of the confirmation layout; each public field is final
 * and set once by the private constructor.
 */
public final class FragmentTsnIapPackageConfirmationBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView btnAddSubscription;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnLanguage;

  /**
   * Guidelines are ConstraintLayout positioning anchors that draw nothing on screen, yet they are
   * still required here. Removing one from the layout makes bind throw even though no visible view
   * is lost.
   */
  @NonNull
  public final Guideline horizontalGuideLine;

  @NonNull
  public final Guideline horizontalGuideLine2;

  /**
   * Image view looked up under the logo id, separate from backgroundImage; both must be present.
   */
  @NonNull
  public final AppCompatImageView logo;

  /**
   * Its id comes from a different R class than the rest, so the layout has to declare the progress
   * bar with that id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtNewSubscribersPromo;

  /**
   * The seven detail fields share one binding class but wrap different include roots, each found
   * under its own id. They are therefore distinct objects, and renumbering or removing one include
   * in the layout breaks bind.
   */
  @NonNull
  public final TsnConfirmationPageTextviewLayoutBinding txtPackageDetail1;

  @NonNull
  public final TsnConfirmationPageTextviewLayoutBinding txtPackageDetail2;

  @NonNull
  public final TsnConfirmationPageTextviewLayoutBinding txtPackageDetail3;

  @NonNull
  public final TsnConfirmationPageTextviewLayoutBinding txtPackageDetail4;

  @NonNull
  public final TsnConfirmationPageTextviewLayoutBinding txtPackageDetail5;

  @NonNull
  public final TsnConfirmationPageTextviewLayoutBinding txtPackageDetail6;

  @NonNull
  public final TsnConfirmationPageTextviewLayoutBinding txtPackageDetail7;

  /**
   * The price and condition texts below are plain text views, each a separate required lookup with
   * no nested binding.
   */
  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceCondition;

  @NonNull
  public final AppCompatTextView txtSubscriptionCondition;

  @NonNull
  public final AppCompatTextView txtSubscriptionPlan;

  @NonNull
  public final AppCompatTextView txtTsnpAccess;

  @NonNull
  public final AppCompatTextView txtTsnpSpecific;

  /**
   * Four vertical guidelines, one without a numeric suffix and three with; each is looked up on
   * its own, so all four ids must exist.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final Guideline verticalGuideLine1;

  @NonNull
  public final Guideline verticalGuideLine2;

  @NonNull
  public final Guideline verticalGuideLine3;

  /**
   * Takes the root plus 27 children in the same order that bind finds them, and only assigns them.
   * Nothing is checked here because bind has already rejected every null.
   */
  private FragmentTsnIapPackageConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView btnAddSubscription,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnLanguage,
      @NonNull Guideline horizontalGuideLine, @NonNull Guideline horizontalGuideLine2,
      @NonNull AppCompatImageView logo, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtMainTitle, @NonNull AppCompatTextView txtNewSubscribersPromo,
      @NonNull TsnConfirmationPageTextviewLayoutBinding txtPackageDetail1,
      @NonNull TsnConfirmationPageTextviewLayoutBinding txtPackageDetail2,
      @NonNull TsnConfirmationPageTextviewLayoutBinding txtPackageDetail3,
      @NonNull TsnConfirmationPageTextviewLayoutBinding txtPackageDetail4,
      @NonNull TsnConfirmationPageTextviewLayoutBinding txtPackageDetail5,
      @NonNull TsnConfirmationPageTextviewLayoutBinding txtPackageDetail6,
      @NonNull TsnConfirmationPageTextviewLayoutBinding txtPackageDetail7,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPriceCondition,
      @NonNull AppCompatTextView txtSubscriptionCondition,
      @NonNull AppCompatTextView txtSubscriptionPlan, @NonNull AppCompatTextView txtTsnpAccess,
      @NonNull AppCompatTextView txtTsnpSpecific, @NonNull Guideline verticalGuideLine,
      @NonNull Guideline verticalGuideLine1, @NonNull Guideline verticalGuideLine2,
      @NonNull Guideline verticalGuideLine3) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnAddSubscription = btnAddSubscription;
    this.btnBack = btnBack;
    this.btnLanguage = btnLanguage;
    this.horizontalGuideLine = horizontalGuideLine;
    this.horizontalGuideLine2 = horizontalGuideLine2;
    this.logo = logo;
    this.progressBar = progressBar;
    this.txtMainTitle = txtMainTitle;
    this.txtNewSubscribersPromo = txtNewSubscribersPromo;
    this.txtPackageDetail1 = txtPackageDetail1;
    this.txtPackageDetail2 = txtPackageDetail2;
    this.txtPackageDetail3 = txtPackageDetail3;
    this.txtPackageDetail4 = txtPackageDetail4;
    this.txtPackageDetail5 = txtPackageDetail5;
    this.txtPackageDetail6 = txtPackageDetail6;
    this.txtPackageDetail7 = txtPackageDetail7;
    this.txtPrice = txtPrice;
    this.txtPriceCondition = txtPriceCondition;
    this.txtSubscriptionCondition = txtSubscriptionCondition;
    this.txtSubscriptionPlan = txtSubscriptionPlan;
    this.txtTsnpAccess = txtTsnpAccess;
    this.txtTsnpSpecific = txtTsnpSpecific;
    this.verticalGuideLine = verticalGuideLine;
    this.verticalGuideLine1 = verticalGuideLine1;
    this.verticalGuideLine2 = verticalGuideLine2;
    this.verticalGuideLine3 = verticalGuideLine3;
  }

  /**
   * Returns the ConstraintLayout passed in by bind, which is the same view that inflate created or
   * that the caller supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsnIapPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnIapPackageConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself. A
    // parent, if given, only supplies layout params, and attachment happens at most once, in the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_tsn_iap_package_confirmation, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException before any view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for every required id. Each assignment to a typed local casts
   * the found view, so a view of the wrong class under a known id fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static FragmentTsnIapPackageConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call.
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_add_subscription;
      AppCompatTextView btnAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscription == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_language;
      AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      // Guidelines are checked exactly like visible views, so a layout variant without them cannot
      // be bound by this class.
      id = R.id.horizontal_guide_line;
      Guideline horizontalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine == null) {
        break missingId;
      }

      id = R.id.horizontal_guide_line_2;
      Guideline horizontalGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine2 == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This id is taken from a different R class than all the others looked up in this method.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.txt_package_detail_1;
      // Found as a plain View because only the include root's presence is checked here; its typed
      // children come from the nested binding created next.
      View txtPackageDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail1 == null) {
        break missingId;
      }
      // The include is wrapped straight after its lookup, so detail rows are bound in order from 1
      // to 7, interleaved with the remaining checks.
      TsnConfirmationPageTextviewLayoutBinding binding_txtPackageDetail1 = TsnConfirmationPageTextviewLayoutBinding.bind(txtPackageDetail1);

      id = R.id.txt_package_detail_2;
      View txtPackageDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail2 == null) {
        break missingId;
      }
      TsnConfirmationPageTextviewLayoutBinding binding_txtPackageDetail2 = TsnConfirmationPageTextviewLayoutBinding.bind(txtPackageDetail2);

      id = R.id.txt_package_detail_3;
      View txtPackageDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail3 == null) {
        break missingId;
      }
      TsnConfirmationPageTextviewLayoutBinding binding_txtPackageDetail3 = TsnConfirmationPageTextviewLayoutBinding.bind(txtPackageDetail3);

      id = R.id.txt_package_detail_4;
      View txtPackageDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail4 == null) {
        break missingId;
      }
      TsnConfirmationPageTextviewLayoutBinding binding_txtPackageDetail4 = TsnConfirmationPageTextviewLayoutBinding.bind(txtPackageDetail4);

      id = R.id.txt_package_detail_5;
      View txtPackageDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail5 == null) {
        break missingId;
      }
      TsnConfirmationPageTextviewLayoutBinding binding_txtPackageDetail5 = TsnConfirmationPageTextviewLayoutBinding.bind(txtPackageDetail5);

      id = R.id.txt_package_detail_6;
      View txtPackageDetail6 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail6 == null) {
        break missingId;
      }
      TsnConfirmationPageTextviewLayoutBinding binding_txtPackageDetail6 = TsnConfirmationPageTextviewLayoutBinding.bind(txtPackageDetail6);

      id = R.id.txt_package_detail_7;
      View txtPackageDetail7 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail7 == null) {
        break missingId;
      }
      TsnConfirmationPageTextviewLayoutBinding binding_txtPackageDetail7 = TsnConfirmationPageTextviewLayoutBinding.bind(txtPackageDetail7);

      // From here to the end, the checks cover the plain text views and then the guidelines, in
      // the same order as the constructor parameters.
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

      id = R.id.txt_subscription_plan;
      AppCompatTextView txtSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.txt_tsnp_access;
      AppCompatTextView txtTsnpAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtTsnpAccess == null) {
        break missingId;
      }

      id = R.id.txt_tsnp_specific;
      AppCompatTextView txtTsnpSpecific = ViewBindings.findChildViewById(rootView, id);
      if (txtTsnpSpecific == null) {
        break missingId;
      }

      // The last four lookups are the vertical guidelines, so a layout missing only those still
      // fails after every visible view has been found.
      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line_1;
      Guideline verticalGuideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line_2;
      Guideline verticalGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine2 == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line_3;
      Guideline verticalGuideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine3 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The root cast fails if the layout's top-level
      // view is not a ConstraintLayout.
      return new FragmentTsnIapPackageConfirmationBinding((ConstraintLayout) rootView,
          backgroundImage, btnAddSubscription, btnBack, btnLanguage, horizontalGuideLine,
          horizontalGuideLine2, logo, progressBar, txtMainTitle, txtNewSubscribersPromo,
          binding_txtPackageDetail1, binding_txtPackageDetail2, binding_txtPackageDetail3,
          binding_txtPackageDetail4, binding_txtPackageDetail5, binding_txtPackageDetail6,
          binding_txtPackageDetail7, txtPrice, txtPriceCondition, txtSubscriptionCondition,
          txtSubscriptionPlan, txtTsnpAccess, txtTsnpSpecific, verticalGuideLine, verticalGuideLine1,
          verticalGuideLine2, verticalGuideLine3);
    }
    // Only a break leads here, with id holding the first id whose lookup returned null. For
    // example, if every view through txt_price exists but txt_price_condition does not, the
    // message names txt_price_condition and no later id is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
