/*
 * Binds fragment_crave_iap_main_package_selection in two steps. inflate builds the tree,
 * optionally under a parent, and hands its root to bind. bind looks up twenty-one required
 * children one by one in field order and passes them with the ConstraintLayout root to the private
 * constructor. Any absent child stops the lookups and throws a NullPointerException naming that
 * child's resource.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Holds the root and every view with an id that this binding requires from
 * fragment_crave_iap_main_package_selection. Instances come only from bind or inflate, so every
 * public field is non-null once an instance exists. The views belong to the inflated hierarchy,
 * and the binding only keeps references to them.
 */
public final class FragmentCraveIapMainPackageSelectionBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. It is what getRoot returns and is never
   * looked up as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView btnAddSubscription;

  @NonNull
  public final AppCompatTextView btnLanguage;

  /**
   * This is the only LinearLayout bound here. The binding keeps a reference to the container
   * alone, not to any views placed inside it.
   */
  @NonNull
  public final LinearLayout packageContainer;

  /**
   * Bound through an id from a different package's R class than the other fields; see the matching
   * lookup in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtNewSubscribersPromo;

  @NonNull
  public final AppCompatTextView txtPackageCondition;

  /**
   * The seven package detail text views are separate fields, and each one is required. A layout
   * with only six of them, say lacking txt_package_detail_7, makes bind throw after the first six
   * are found.
   */
  @NonNull
  public final AppCompatTextView txtPackageDetail1;

  @NonNull
  public final AppCompatTextView txtPackageDetail2;

  @NonNull
  public final AppCompatTextView txtPackageDetail3;

  @NonNull
  public final AppCompatTextView txtPackageDetail4;

  @NonNull
  public final AppCompatTextView txtPackageDetail5;

  @NonNull
  public final AppCompatTextView txtPackageDetail6;

  @NonNull
  public final AppCompatTextView txtPackageDetail7;

  /**
   * txtPackageType is looked up after all seven detail views, so a missing detail view is reported
   * before a missing package type.
   */
  @NonNull
  public final AppCompatTextView txtPackageType;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceCondition;

  @NonNull
  public final AppCompatTextView txtSubscriptionCondition;

  /**
   * verticalGuideLine and verticalGuideLine2 come from vertical_guide_line and
   * vertical_guide_line_2. Guidelines are views, so they are looked up and required like the text
   * views.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final Guideline verticalGuideLine2;

  /**
   * Private, so only bind creates instances, and only after every argument has been found
   * non-null.
   */
  private FragmentCraveIapMainPackageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView btnAddSubscription,
      @NonNull AppCompatTextView btnLanguage, @NonNull LinearLayout packageContainer,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtMainTitle,
      @NonNull AppCompatTextView txtNewSubscribersPromo,
      @NonNull AppCompatTextView txtPackageCondition, @NonNull AppCompatTextView txtPackageDetail1,
      @NonNull AppCompatTextView txtPackageDetail2, @NonNull AppCompatTextView txtPackageDetail3,
      @NonNull AppCompatTextView txtPackageDetail4, @NonNull AppCompatTextView txtPackageDetail5,
      @NonNull AppCompatTextView txtPackageDetail6, @NonNull AppCompatTextView txtPackageDetail7,
      @NonNull AppCompatTextView txtPackageType, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtPriceCondition,
      @NonNull AppCompatTextView txtSubscriptionCondition, @NonNull Guideline verticalGuideLine,
      @NonNull Guideline verticalGuideLine2) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnAddSubscription = btnAddSubscription;
    this.btnLanguage = btnLanguage;
    this.packageContainer = packageContainer;
    this.progressBar = progressBar;
    this.txtMainTitle = txtMainTitle;
    this.txtNewSubscribersPromo = txtNewSubscribersPromo;
    this.txtPackageCondition = txtPackageCondition;
    this.txtPackageDetail1 = txtPackageDetail1;
    this.txtPackageDetail2 = txtPackageDetail2;
    this.txtPackageDetail3 = txtPackageDetail3;
    this.txtPackageDetail4 = txtPackageDetail4;
    this.txtPackageDetail5 = txtPackageDetail5;
    this.txtPackageDetail6 = txtPackageDetail6;
    this.txtPackageDetail7 = txtPackageDetail7;
    this.txtPackageType = txtPackageType;
    this.txtPrice = txtPrice;
    this.txtPriceCondition = txtPriceCondition;
    this.txtSubscriptionCondition = txtSubscriptionCondition;
    this.verticalGuideLine = verticalGuideLine;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  /**
   * Returns the same root view that bind received, with no copying and no second lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then gets no layout params
   * until something adds it to a view group.
   */
  @NonNull
  public static FragmentCraveIapMainPackageSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Mirrors LayoutInflater's three-argument form, but the inflater itself never attaches the view;
   * this method does it after inflating.
   */
  @NonNull
  public static FragmentCraveIapMainPackageSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Attaching happens on the next line when
    // asked, and attachToParent true needs a non-null parent there.
    View root = inflater.inflate(R.layout.fragment_crave_iap_main_package_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree has all twenty-one ids, including one inflated elsewhere. The root
   * must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentCraveIapMainPackageSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      // Order only matters for the error: if both btn_language and txt_price are missing, the
      // message names btn_language, because it is checked earlier.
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

      id = R.id.btn_language;
      AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.package_container;
      LinearLayout packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      // This id is taken from a different package's R class than every other lookup in this
      // method. The layout's progress bar must use that package's progress_bar id, or the lookup
      // returns null and bind throws here.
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

      id = R.id.txt_package_condition;
      AppCompatTextView txtPackageCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageCondition == null) {
        break missingId;
      }

      id = R.id.txt_package_detail_1;
      AppCompatTextView txtPackageDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail1 == null) {
        break missingId;
      }

      id = R.id.txt_package_detail_2;
      AppCompatTextView txtPackageDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail2 == null) {
        break missingId;
      }

      id = R.id.txt_package_detail_3;
      AppCompatTextView txtPackageDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail3 == null) {
        break missingId;
      }

      id = R.id.txt_package_detail_4;
      AppCompatTextView txtPackageDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail4 == null) {
        break missingId;
      }

      id = R.id.txt_package_detail_5;
      AppCompatTextView txtPackageDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail5 == null) {
        break missingId;
      }

      id = R.id.txt_package_detail_6;
      AppCompatTextView txtPackageDetail6 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail6 == null) {
        break missingId;
      }

      // Last of the seven detail lookups. Reaching it means txt_package_detail_1 through
      // txt_package_detail_6 were all found.
      id = R.id.txt_package_detail_7;
      AppCompatTextView txtPackageDetail7 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail7 == null) {
        break missingId;
      }

      id = R.id.txt_package_type;
      AppCompatTextView txtPackageType = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageType == null) {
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

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // Final lookup. After it succeeds, nothing else in bind can throw a NullPointerException.
      id = R.id.vertical_guide_line_2;
      Guideline verticalGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root is cast last, so a wrong
      // root type is reported only after every child was found.
      return new FragmentCraveIapMainPackageSelectionBinding((ConstraintLayout) rootView,
          backgroundImage, btnAddSubscription, btnLanguage, packageContainer, progressBar,
          txtMainTitle, txtNewSubscribersPromo, txtPackageCondition, txtPackageDetail1,
          txtPackageDetail2, txtPackageDetail3, txtPackageDetail4, txtPackageDetail5,
          txtPackageDetail6, txtPackageDetail7, txtPackageType, txtPrice, txtPriceCondition,
          txtSubscriptionCondition, verticalGuideLine, verticalGuideLine2);
    }
    // id still holds the first missing view's resource. getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the int id, so it shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
