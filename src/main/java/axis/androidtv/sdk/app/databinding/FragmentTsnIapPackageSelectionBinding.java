/*
 * Binds the package-selection fragment layout to typed references for its buttons, texts,
 * guidelines, progress bar and package list. inflate creates the tree and then delegates to bind.
 * bind resolves each required child in a fixed order and stops at the first absent one with a
 * NullPointerException naming its id. On success, the constructor stores every child, and getRoot
 * returns the ConstraintLayout at the top.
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
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

/**
 * Built only through bind, because the constructor is private; every public field therefore refers
 * to a child of the same root.
 */
public final class FragmentTsnIapPackageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnLanguage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as CustomRecycleView rather than a library list view, so the layout must declare that
   * exact class under rv_packages or the cast in bind fails.
   */
  @NonNull
  public final CustomRecycleView rvPackages;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  /**
   * The two guidelines are invisible ConstraintLayout anchors, but bind still requires both ids to
   * be present.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final Guideline verticalGuideLine2;

  /**
   * Only assigns values that bind has already checked for null; it performs no validation of its
   * own.
   */
  private FragmentTsnIapPackageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView btnBack,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnLanguage,
      @NonNull ProgressBar progressBar, @NonNull CustomRecycleView rvPackages,
      @NonNull AppCompatTextView txtMainTitle, @NonNull AppCompatTextView txtSubtitle,
      @NonNull Guideline verticalGuideLine, @NonNull Guideline verticalGuideLine2) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLanguage = btnLanguage;
    this.progressBar = progressBar;
    this.rvPackages = rvPackages;
    this.txtMainTitle = txtMainTitle;
    this.txtSubtitle = txtSubtitle;
    this.verticalGuideLine = verticalGuideLine;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsnIapPackageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnIapPackageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. If attachToParent is true, the parent must be
    // non-null or the addView below throws.
    View root = inflater.inflate(R.layout.fragment_tsn_iap_package_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. A child found under a known id but of
   * another class fails at its typed assignment with a ClassCastException.
   */
  @NonNull
  public static FragmentTsnIapPackageSelectionBinding bind(@NonNull View rootView) {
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

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_language;
      AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      // This id is resolved from a different R class than the other ids, so the layout must use
      // that same progress-bar id.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The list is a single plain lookup with no nested binding; its adapter and items are not
      // set here.
      id = R.id.rv_packages;
      CustomRecycleView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line_2;
      Guideline verticalGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine2 == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have succeeded; the root cast is the last check
      // that can fail.
      return new FragmentTsnIapPackageSelectionBinding((ConstraintLayout) rootView, backgroundImage,
          btnBack, btnCancel, btnLanguage, progressBar, rvPackages, txtMainTitle, txtSubtitle,
          verticalGuideLine, verticalGuideLine2);
    }
    // id holds the first id that was not found. For example, if every view before txt_subtitle
    // exists but txt_subtitle is absent, the message names txt_subtitle and the two guidelines are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
