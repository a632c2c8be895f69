/*
 * Binds the manage-account fragment layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id, wraps the included
 * main_container in its own binding class, and returns one instance that holds them all. If any
 * child is absent, binding stops with a NullPointerException that names that id, so a returned
 * binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; this keeps every field tied to one inflated tree.
 */
public final class FragmentTsnIapManageAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive the layout root already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnCancelSubscription;

  @NonNull
  public final AppCompatTextView btnChangeSubscription;

  @NonNull
  public final AppCompatTextView btnLanguage;

  /**
   * Holds the nested binding of the included layout rather than a plain view; that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final TsnSubscriptionPackageListItemBinding mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  /**
   * Only stores what bind found and checks nothing, since bind has already rejected every null.
   */
  private FragmentTsnIapManageAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView btnBack,
      @NonNull AppCompatTextView btnCancelSubscription,
      @NonNull AppCompatTextView btnChangeSubscription, @NonNull AppCompatTextView btnLanguage,
      @NonNull TsnSubscriptionPackageListItemBinding mainContainer,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtMainTitle,
      @NonNull AppCompatTextView txtSubTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnBack = btnBack;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnChangeSubscription = btnChangeSubscription;
    this.btnLanguage = btnLanguage;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.txtMainTitle = txtMainTitle;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsnIapManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnIapManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params for the root without adding
    // it. The add happens below only when asked, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_tsn_iap_manage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; any other root type fails with a
   * ClassCastException at the cast on return.
   */
  @NonNull
  public static FragmentTsnIapManageAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.btn_cancel_subscription;
      AppCompatTextView btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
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

      id = R.id.main_container;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class at this point, before any
      // later view is looked up.
      TsnSubscriptionPackageListItemBinding binding_mainContainer = TsnSubscriptionPackageListItemBinding.bind(mainContainer);

      // Unlike every other id here, this one is resolved from a different R class; the layout must
      // carry that same id for the lookup to succeed.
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

      id = R.id.txt_sub_title;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      return new FragmentTsnIapManageAccountBinding((ConstraintLayout) rootView, backgroundImage,
          btnBack, btnCancelSubscription, btnChangeSubscription, btnLanguage,
          binding_mainContainer, progressBar, txtMainTitle, txtSubTitle);
    }
    // Reached only through a break, so id still holds the last id tried. For example, if
    // background_image and btn_back exist but btn_cancel_subscription does not, the message names
    // btn_cancel_subscription and the later views are never searched. getResourceName returns the
    // full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
