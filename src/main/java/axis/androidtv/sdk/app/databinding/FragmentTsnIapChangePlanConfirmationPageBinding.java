/*
 * Binds the change-plan confirmation page, a ConstraintLayout root with a background image, three
 * text-view buttons, a midline guideline, two plan panels, a progress bar and four text labels.
 * bind resolves twelve ids one after another, wrapping both plan panels in the same item binding
 * type so both expose the same fields. The first id it cannot find stops the chain and is reported
 * by name. Callers obtain an instance through inflate or bind; the private constructor only stores
 * the views it is given.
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

public final class FragmentTsnIapChangePlanConfirmationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnChangeSubscription;

  @NonNull
  public final AppCompatTextView btnLanguage;

  /**
   * Guideline used by the constraint layout; it draws nothing but is still a required child, so
   * its absence fails bind like any other view.
   */
  @NonNull
  public final Guideline guidelineMid;

  /**
   * Both plan panels share one binding type; each instance wraps its own container, found under
   * layout_current_plan and layout_new_plan.
   */
  @NonNull
  public final TsnChangePlanConfirmationItemBinding layoutCurrentPlan;

  @NonNull
  public final TsnChangePlanConfirmationItemBinding layoutNewPlan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtCurrentPlan;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtNewPlan;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  /**
   * Takes all thirteen views in field order; only bind calls it, after every lookup has succeeded.
   */
  private FragmentTsnIapChangePlanConfirmationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView btnBack,
      @NonNull AppCompatTextView btnChangeSubscription, @NonNull AppCompatTextView btnLanguage,
      @NonNull Guideline guidelineMid, @NonNull TsnChangePlanConfirmationItemBinding layoutCurrentPlan,
      @NonNull TsnChangePlanConfirmationItemBinding layoutNewPlan,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtCurrentPlan,
      @NonNull AppCompatTextView txtMainTitle, @NonNull AppCompatTextView txtNewPlan,
      @NonNull AppCompatTextView txtSubTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnBack = btnBack;
    this.btnChangeSubscription = btnChangeSubscription;
    this.btnLanguage = btnLanguage;
    this.guidelineMid = guidelineMid;
    this.layoutCurrentPlan = layoutCurrentPlan;
    this.layoutNewPlan = layoutNewPlan;
    this.progressBar = progressBar;
    this.txtCurrentPlan = txtCurrentPlan;
    this.txtMainTitle = txtMainTitle;
    this.txtNewPlan = txtNewPlan;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, not attached, delegates to the three-argument inflate.
   */
  @NonNull
  public static FragmentTsnIapChangePlanConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnIapChangePlanConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the page root itself; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tsn_iap_change_plan_confirmation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsnIapChangePlanConfirmationPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss: if background_image and btn_back exist but
      // btn_change_subscription does not, id holds btn_change_subscription's id at the break and
      // that name goes into the exception.
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_subscription;
      AppCompatTextView btnChangeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSubscription == null) {
        break missingId;
      }

      id = R.id.btn_language;
      AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      // Typed lookup: a view of another class under guideline_mid throws ClassCastException at
      // this assignment.
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.layout_current_plan;
      View layoutCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPlan == null) {
        break missingId;
      }
      // Bound immediately after its container is found, before layout_new_plan is looked up.
      TsnChangePlanConfirmationItemBinding binding_layoutCurrentPlan = TsnChangePlanConfirmationItemBinding.bind(layoutCurrentPlan);

      id = R.id.layout_new_plan;
      View layoutNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPlan == null) {
        break missingId;
      }
      TsnChangePlanConfirmationItemBinding binding_layoutNewPlan = TsnChangePlanConfirmationItemBinding.bind(layoutNewPlan);

      // Unlike the other ids, this one is read from an R class in a different package, not the
      // app's imported R.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_current_plan;
      AppCompatTextView txtCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPlan == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_new_plan;
      AppCompatTextView txtNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPlan == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException, not the missing-view
      // error, if the layout root is another type.
      return new FragmentTsnIapChangePlanConfirmationPageBinding((ConstraintLayout) rootView,
          backgroundImage, btnBack, btnChangeSubscription, btnLanguage, guidelineMid,
          binding_layoutCurrentPlan, binding_layoutNewPlan, progressBar, txtCurrentPlan, txtMainTitle,
          txtNewPlan, txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
