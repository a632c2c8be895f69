/*
 * Gives typed access to the views of the row_crave_iap_package_selection layout: an image, eight
 * text views and a guideline under a ConstraintLayout root. Both inflate overloads end in bind,
 * and code that already holds the view tree can call bind directly. bind looks up every child by
 * id before it builds the object, so a binding never exists with a field unset. The first id it
 * cannot find stops it with an exception that names that id.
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

public final class RowCraveIapPackageSelectionBinding implements ViewBinding {
  /**
   * Holds the same object as mainContainer, because bind passes the root view into both
   * constructor slots; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView txtAddStarz;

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
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceCondition;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private RowCraveIapPackageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView txtAddStarz, @NonNull AppCompatTextView txtPackageDetail1,
      @NonNull AppCompatTextView txtPackageDetail2, @NonNull AppCompatTextView txtPackageDetail3,
      @NonNull AppCompatTextView txtPackageDetail4, @NonNull AppCompatTextView txtPackageDetail5,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPriceCondition,
      @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.txtAddStarz = txtAddStarz;
    this.txtPackageDetail1 = txtPackageDetail1;
    this.txtPackageDetail2 = txtPackageDetail2;
    this.txtPackageDetail3 = txtPackageDetail3;
    this.txtPackageDetail4 = txtPackageDetail4;
    this.txtPackageDetail5 = txtPackageDetail5;
    this.txtPrice = txtPrice;
    this.txtPriceCondition = txtPriceCondition;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCraveIapPackageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent LayoutParams, so its layout_ attributes are
    // not applied, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCraveIapPackageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so LayoutParams are built to suit the parent
    // while attaching waits for the next step. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.row_crave_iap_package_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCraveIapPackageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search, so a break out of this labelled block
    // leaves id naming the first view not found. The code after the block runs only on that path.
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root itself is used as mainContainer. It is cast, not looked up, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.txt_add_starz;
      AppCompatTextView txtAddStarz = ViewBindings.findChildViewById(rootView, id);
      if (txtAddStarz == null) {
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

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      return new RowCraveIapPackageSelectionBinding((ConstraintLayout) rootView, logo,
          mainContainer, txtAddStarz, txtPackageDetail1, txtPackageDetail2, txtPackageDetail3,
          txtPackageDetail4, txtPackageDetail5, txtPrice, txtPriceCondition, verticalGuideLine);
    }
    // getResourceName turns the int id into its full resource name for the message; for example, a
    // missing logo gives a name ending in id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
