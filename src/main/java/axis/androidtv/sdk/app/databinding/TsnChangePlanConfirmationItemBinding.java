/*
 * Binds one subscription-plan row: a ConstraintLayout root with two guidelines, a logo, and text
 * views for the plan, price and price condition. inflate inflates the layout and passes its root
 * to bind. bind looks up each required child by id, reuses the root as mainContainer, and throws
 * on the first absent id, so every instance holds non-null references for all fields.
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

public final class TsnChangePlanConfirmationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * The same object as rootView, not a separate child; bind casts the root view into both fields.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceCondition;

  @NonNull
  public final AppCompatTextView txtSubscriptionPlan;

  /**
   * Only bind calls this constructor, passing the root cast twice, once as rootView and once as
   * mainContainer.
   */
  private TsnChangePlanConfirmationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView logo, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPriceCondition,
      @NonNull AppCompatTextView txtSubscriptionPlan) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.txtPrice = txtPrice;
    this.txtPriceCondition = txtPriceCondition;
    this.txtSubscriptionPlan = txtSubscriptionPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnChangePlanConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnChangePlanConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching
    // happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tsn_change_plan_confirmation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnChangePlanConfirmationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The guideline and logo lookups come before the root cast, and the three text views come
    // after it; this order decides which failure is reported first.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after the three lookups
      // above have succeeded.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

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

      // All six children have been found at this point, and no argument is null.
      return new TsnChangePlanConfirmationItemBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, logo, mainContainer, txtPrice, txtPriceCondition, txtSubscriptionPlan);
    }
    // For example, if txt_price is absent, id still holds R.id.txt_price, and the message ends
    // with its full "package:id/txt_price" style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
