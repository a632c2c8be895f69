/*
 * Binds the tsn_subscription_package_list_item layout: a ConstraintLayout card holding three
 * guidelines, two images, seven text views and five bullet rows. bind checks the children in a
 * fixed order and stores the root as mainContainer. It wraps each bullet row in its own
 * TsnBulletTextviewLayoutBinding, so the card's fields give typed access down into those rows.
 * TsnSubscriptionPackageItemBinding also builds this binding as a nested part, passing it the
 * child with id main_container.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class TsnSubscriptionPackageListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root again as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Holds the root itself, not a child. When nested, TsnSubscriptionPackageItemBinding's
   * mainContainer.mainContainer is the view that binding found under main_container.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatImageView tickIcon;

  @NonNull
  public final AppCompatTextView txtBestValueTag;

  @NonNull
  public final AppCompatTextView txtOffersTag;

  /**
   * First of five bullet-row bindings, numbered 1 to 5 to match the ids txt_package_detail_1 to
   * txt_package_detail_5, each built from its own child view.
   */
  @NonNull
  public final TsnBulletTextviewLayoutBinding txtPackageDetail1;

  @NonNull
  public final TsnBulletTextviewLayoutBinding txtPackageDetail2;

  @NonNull
  public final TsnBulletTextviewLayoutBinding txtPackageDetail3;

  @NonNull
  public final TsnBulletTextviewLayoutBinding txtPackageDetail4;

  @NonNull
  public final TsnBulletTextviewLayoutBinding txtPackageDetail5;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceCondition;

  @NonNull
  public final AppCompatTextView txtSubscriptionPlan;

  @NonNull
  public final AppCompatTextView txtTsnpAccess;

  @NonNull
  public final AppCompatTextView txtTsnpSpecific;

  /**
   * Receives views that are already resolved; bind is the only caller and passes each one after a
   * null check, so no argument is ever null.
   */
  private TsnSubscriptionPackageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineMid,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView logo,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatImageView tickIcon,
      @NonNull AppCompatTextView txtBestValueTag, @NonNull AppCompatTextView txtOffersTag,
      @NonNull TsnBulletTextviewLayoutBinding txtPackageDetail1,
      @NonNull TsnBulletTextviewLayoutBinding txtPackageDetail2,
      @NonNull TsnBulletTextviewLayoutBinding txtPackageDetail3,
      @NonNull TsnBulletTextviewLayoutBinding txtPackageDetail4,
      @NonNull TsnBulletTextviewLayoutBinding txtPackageDetail5,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPriceCondition,
      @NonNull AppCompatTextView txtSubscriptionPlan, @NonNull AppCompatTextView txtTsnpAccess,
      @NonNull AppCompatTextView txtTsnpSpecific) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMid = guidelineMid;
    this.guidelineTop = guidelineTop;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.tickIcon = tickIcon;
    this.txtBestValueTag = txtBestValueTag;
    this.txtOffersTag = txtOffersTag;
    this.txtPackageDetail1 = txtPackageDetail1;
    this.txtPackageDetail2 = txtPackageDetail2;
    this.txtPackageDetail3 = txtPackageDetail3;
    this.txtPackageDetail4 = txtPackageDetail4;
    this.txtPackageDetail5 = txtPackageDetail5;
    this.txtPrice = txtPrice;
    this.txtPriceCondition = txtPriceCondition;
    this.txtSubscriptionPlan = txtSubscriptionPlan;
    this.txtTsnpAccess = txtTsnpAccess;
    this.txtTsnpSpecific = txtTsnpSpecific;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnSubscriptionPackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params until a caller
    // attaches the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnSubscriptionPackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while false keeps the view
    // detached until the addView below.
    View root = inflater.inflate(R.layout.tsn_subscription_package_list_item, parent, false);
    // Attaching needs a non-null parent; a true flag with null fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnSubscriptionPackageListItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Lookups run in declaration order and the first miss wins. For example, with guideline_mid
    // and txt_price both absent, guideline_bottom passes, guideline_mid breaks, and the message
    // names guideline_mid.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is taken as mainContainer without a search; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the guidelines and logo have been found.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.tick_icon;
      AppCompatImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.txt_best_value_tag;
      AppCompatTextView txtBestValueTag = ViewBindings.findChildViewById(rootView, id);
      if (txtBestValueTag == null) {
        break missingId;
      }

      id = R.id.txt_offers_tag;
      AppCompatTextView txtOffersTag = ViewBindings.findChildViewById(rootView, id);
      if (txtOffersTag == null) {
        break missingId;
      }

      id = R.id.txt_package_detail_1;
      // Looked up as a plain View because the row gets its typed access through the nested
      // binding, not through a field of this class.
      View txtPackageDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail1 == null) {
        break missingId;
      }
      // The nested bind runs at once, so a row missing its own inner views throws from there
      // before rows 2 to 5 or the price views are checked; nothing here catches it.
      TsnBulletTextviewLayoutBinding binding_txtPackageDetail1 = TsnBulletTextviewLayoutBinding.bind(txtPackageDetail1);

      id = R.id.txt_package_detail_2;
      View txtPackageDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail2 == null) {
        break missingId;
      }
      // Same pattern as row 1: an absent container reports txt_package_detail_2, but an absent
      // inner view is reported by the row binding.
      TsnBulletTextviewLayoutBinding binding_txtPackageDetail2 = TsnBulletTextviewLayoutBinding.bind(txtPackageDetail2);

      id = R.id.txt_package_detail_3;
      View txtPackageDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail3 == null) {
        break missingId;
      }
      TsnBulletTextviewLayoutBinding binding_txtPackageDetail3 = TsnBulletTextviewLayoutBinding.bind(txtPackageDetail3);

      id = R.id.txt_package_detail_4;
      View txtPackageDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail4 == null) {
        break missingId;
      }
      TsnBulletTextviewLayoutBinding binding_txtPackageDetail4 = TsnBulletTextviewLayoutBinding.bind(txtPackageDetail4);

      id = R.id.txt_package_detail_5;
      View txtPackageDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDetail5 == null) {
        break missingId;
      }
      // Last of the five rows; the price and plan text views after it are checked only once every
      // row has bound.
      TsnBulletTextviewLayoutBinding binding_txtPackageDetail5 = TsnBulletTextviewLayoutBinding.bind(txtPackageDetail5);

      // From here to the end, each text view is a plain lookup with no nested binding.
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

      // Last of 17 child lookups; passing it means every required child exists and has the
      // expected type.
      id = R.id.txt_tsnp_specific;
      AppCompatTextView txtTsnpSpecific = ViewBindings.findChildViewById(rootView, id);
      if (txtTsnpSpecific == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; it and mainContainer are the same
      // object.
      return new TsnSubscriptionPackageListItemBinding((ConstraintLayout) rootView,
          guidelineBottom, guidelineMid, guidelineTop, logo, mainContainer, tickIcon,
          txtBestValueTag, txtOffersTag, binding_txtPackageDetail1, binding_txtPackageDetail2,
          binding_txtPackageDetail3, binding_txtPackageDetail4, binding_txtPackageDetail5, txtPrice,
          txtPriceCondition, txtSubscriptionPlan, txtTsnpAccess, txtTsnpSpecific);
    }
    // getResourceName turns the id left by the break into its full resource name, so the message
    // names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
