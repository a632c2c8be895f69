/*
 * Binds the tsn_subscription_package_item layout, whose LinearLayoutCompat root holds a nested
 * package card and a current-plan label. bind finds the child with id main_container and hands it
 * to TsnSubscriptionPackageListItemBinding.bind. A fault inside the card therefore surfaces as
 * that class's own missing-id error, not this one's.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class TsnSubscriptionPackageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a view; its own mainContainer is the child found under
   * main_container here.
   */
  @NonNull
  public final TsnSubscriptionPackageListItemBinding mainContainer;

  @NonNull
  public final LinearLayoutCompat planLayout;

  @NonNull
  public final AppCompatTextView txtCurrentPlan;

  private TsnSubscriptionPackageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TsnSubscriptionPackageListItemBinding mainContainer,
      @NonNull LinearLayoutCompat planLayout, @NonNull AppCompatTextView txtCurrentPlan) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.planLayout = planLayout;
    this.txtCurrentPlan = txtCurrentPlan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnSubscriptionPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnSubscriptionPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tsn_subscription_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnSubscriptionPackageItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.main_container;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      // The nested bind runs before txt_current_plan is looked up, so an incomplete card throws
      // first, even if txt_current_plan is also missing; this method does not catch that
      // exception.
      TsnSubscriptionPackageListItemBinding binding_mainContainer = TsnSubscriptionPackageListItemBinding.bind(mainContainer);

      // planLayout is the root cast, so it and getRoot() are the same object; a root of another
      // type throws ClassCastException here.
      LinearLayoutCompat planLayout = (LinearLayoutCompat) rootView;

      id = R.id.txt_current_plan;
      AppCompatTextView txtCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPlan == null) {
        break missingId;
      }

      return new TsnSubscriptionPackageItemBinding((LinearLayoutCompat) rootView,
          binding_mainContainer, planLayout, txtCurrentPlan);
    }
    // Only a missing main_container or txt_current_plan reaches this point; missing views inside
    // the card are reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
