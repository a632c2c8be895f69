/*
 * Holds typed references to the views of the order-summary layout, so callers read fields instead
 * of searching the view tree themselves. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or they call bind directly on a
 * root they already have. bind looks up each required child by id in a fixed order. It either
 * returns a fully populated binding or throws an exception naming the first id it could not find,
 * so no field of a returned instance is null. An instance keeps no state beyond these final
 * references.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance cannot change after it is built.
 */
public final class FragmentCraveIapOrderSummaryBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addOnName;

  @NonNull
  public final AppCompatTextView addOnPrice;

  @NonNull
  public final AppCompatTextView addOnSubName;

  @NonNull
  public final AppCompatTextView bottomLegalText;

  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  @NonNull
  public final AppCompatTextView btnTermsCondition;

  /**
   * Guidelines are positioning anchors that draw nothing, but they are still required here: if one
   * is removed from the layout, bind throws.
   */
  @NonNull
  public final Guideline endVerticalGuideLine;

  @NonNull
  public final AppCompatTextView legalText;

  @NonNull
  public final AppCompatTextView packageName;

  /**
   * Bound as a plain View, so callers get only the base View API for it, the same as for
   * packageTypeSeparator and shutter.
   */
  @NonNull
  public final View packageNameSeparator;

  @NonNull
  public final AppCompatTextView packagePrice;

  @NonNull
  public final AppCompatTextView packageSubName;

  @NonNull
  public final AppCompatTextView packageType;

  @NonNull
  public final View packageTypeSeparator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shutter;

  @NonNull
  public final Guideline startVerticalGuideLine;

  @NonNull
  public final AppCompatTextView subtotal;

  @NonNull
  public final AppCompatTextView subtotalPrice;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded. The
   * constructor only stores the references.
   */
  private FragmentCraveIapOrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addOnName, @NonNull AppCompatTextView addOnPrice,
      @NonNull AppCompatTextView addOnSubName, @NonNull AppCompatTextView bottomLegalText,
      @NonNull AppCompatTextView btnPrivacyPolicy, @NonNull AppCompatTextView btnSubscribe,
      @NonNull AppCompatTextView btnTermsCondition, @NonNull Guideline endVerticalGuideLine,
      @NonNull AppCompatTextView legalText, @NonNull AppCompatTextView packageName,
      @NonNull View packageNameSeparator, @NonNull AppCompatTextView packagePrice,
      @NonNull AppCompatTextView packageSubName, @NonNull AppCompatTextView packageType,
      @NonNull View packageTypeSeparator, @NonNull ProgressBar progressBar, @NonNull View shutter,
      @NonNull Guideline startVerticalGuideLine, @NonNull AppCompatTextView subtotal,
      @NonNull AppCompatTextView subtotalPrice, @NonNull AppCompatTextView taxText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addOnName = addOnName;
    this.addOnPrice = addOnPrice;
    this.addOnSubName = addOnSubName;
    this.bottomLegalText = bottomLegalText;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSubscribe = btnSubscribe;
    this.btnTermsCondition = btnTermsCondition;
    this.endVerticalGuideLine = endVerticalGuideLine;
    this.legalText = legalText;
    this.packageName = packageName;
    this.packageNameSeparator = packageNameSeparator;
    this.packagePrice = packagePrice;
    this.packageSubName = packageSubName;
    this.packageType = packageType;
    this.packageTypeSeparator = packageTypeSeparator;
    this.progressBar = progressBar;
    this.shutter = shutter;
    this.startVerticalGuideLine = startVerticalGuideLine;
    this.subtotal = subtotal;
    this.subtotalPrice = subtotalPrice;
    this.taxText = taxText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static FragmentCraveIapOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root, and
   * attachToRoot is always false. The view is attached by hand afterwards, so the view passed to
   * bind is the layout root itself and not the parent.
   */
  @NonNull
  public static FragmentCraveIapOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crave_iap_order_summary, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on whatever parent
    // was passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraveIapOrderSummaryBinding bind(@NonNull View rootView) {

    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any lookup that comes back null breaks out of this block. That skips the constructor call
    // and falls through to the throw below.
    missingId: {
      // This id, like progress_bar, comes from a second R class rather than the one imported
      // above. The lookup works the same way.
      id = ca.ctv.ctvgo.R.id.add_on_name;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. A non-null result is cast to the declared type.
      AppCompatTextView addOnName = ViewBindings.findChildViewById(rootView, id);
      if (addOnName == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.add_on_price;
      AppCompatTextView addOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (addOnPrice == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.add_on_sub_name;
      AppCompatTextView addOnSubName = ViewBindings.findChildViewById(rootView, id);
      if (addOnSubName == null) {
        break missingId;
      }

      id = R.id.bottom_legal_text;
      AppCompatTextView bottomLegalText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLegalText == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      AppCompatTextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_terms_condition;
      AppCompatTextView btnTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsCondition == null) {
        break missingId;
      }

      id = R.id.end_vertical_guide_line;
      Guideline endVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.legal_text;
      AppCompatTextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.package_name;
      AppCompatTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_name_separator;
      View packageNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (packageNameSeparator == null) {
        break missingId;
      }

      id = R.id.package_price;
      AppCompatTextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.package_sub_name;
      AppCompatTextView packageSubName = ViewBindings.findChildViewById(rootView, id);
      if (packageSubName == null) {
        break missingId;
      }

      id = R.id.package_type;
      AppCompatTextView packageType = ViewBindings.findChildViewById(rootView, id);
      if (packageType == null) {
        break missingId;
      }

      id = R.id.package_type_separator;
      View packageTypeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeSeparator == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shutter;
      View shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.start_vertical_guide_line;
      Guideline startVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.subtotal;
      AppCompatTextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      AppCompatTextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.tax_text;
      AppCompatTextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentCraveIapOrderSummaryBinding((ConstraintLayout) rootView, addOnName,
          addOnPrice, addOnSubName, bottomLegalText, btnPrivacyPolicy, btnSubscribe,
          btnTermsCondition, endVerticalGuideLine, legalText, packageName, packageNameSeparator,
          packagePrice, packageSubName, packageType, packageTypeSeparator, progressBar, shutter,
          startVerticalGuideLine, subtotal, subtotalPrice, taxText, title);
    }
    // Example: if add_on_name and add_on_price are found but add_on_sub_name is not, id was last
    // set to add_on_sub_name. getResourceName turns that integer into its package:type/entry name
    // for the message, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
