/*
 * Holds typed references to the child views of one inflated layout whose root is a
 * ConstraintLayout. Those views are language and skip text buttons, two horizontal guidelines,
 * legal and title texts, two package type labels with a tag, a progress bar and a
 * CustomRecycleView list of packages. inflate builds the tree and passes it to bind, which finds
 * each child by id in a fixed order and either builds an instance or throws at the first one
 * missing. Fields are final and set once by the private constructor, which only the static methods
 * reach.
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
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class FragmentCraveIapMainPackageSelectionV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLanguage;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final Guideline horizontalGuideLine;

  @NonNull
  public final Guideline horizontalGuideLineBottom;

  @NonNull
  public final AppCompatTextView packageLegalText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound as the CustomRecycleView type, so the layout must use that class under this id; it is
   * only looked up here, and no adapter or items are set on it.
   */
  @NonNull
  public final CustomRecycleView rvPackagesList;

  @NonNull
  public final AppCompatTextView txtLegalText;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtPackageType1;

  @NonNull
  public final AppCompatTextView txtPackageType2;

  /**
   * Required like every other child; bind fails if the layout lacks it.
   */
  @NonNull
  public final AppCompatTextView txtPackageType2Tag;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  /**
   * Stores each reference unchecked; only bind calls it, after every lookup has returned a
   * non-null view.
   */
  private FragmentCraveIapMainPackageSelectionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLanguage, @NonNull AppCompatTextView btnSkip,
      @NonNull Guideline horizontalGuideLine, @NonNull Guideline horizontalGuideLineBottom,
      @NonNull AppCompatTextView packageLegalText, @NonNull ProgressBar progressBar,
      @NonNull CustomRecycleView rvPackagesList, @NonNull AppCompatTextView txtLegalText,
      @NonNull AppCompatTextView txtMainTitle, @NonNull AppCompatTextView txtPackageType1,
      @NonNull AppCompatTextView txtPackageType2, @NonNull AppCompatTextView txtPackageType2Tag,
      @NonNull AppCompatTextView txtSubTitle) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnSkip = btnSkip;
    this.horizontalGuideLine = horizontalGuideLine;
    this.horizontalGuideLineBottom = horizontalGuideLineBottom;
    this.packageLegalText = packageLegalText;
    this.progressBar = progressBar;
    this.rvPackagesList = rvPackagesList;
    this.txtLegalText = txtLegalText;
    this.txtMainTitle = txtMainTitle;
    this.txtPackageType1 = txtPackageType1;
    this.txtPackageType2 = txtPackageType2;
    this.txtPackageType2Tag = txtPackageType2Tag;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraveIapMainPackageSelectionV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraveIapMainPackageSelectionV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent just below only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_crave_iap_main_package_selection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view from the matching layout; lookups run in the listed order, so when several
   * children are missing only the first in that order is named.
   */
  @NonNull
  public static FragmentCraveIapMainPackageSelectionV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.btn_language;
      AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.horizontal_guide_line;
      Guideline horizontalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine == null) {
        break missingId;
      }

      id = R.id.horizontal_guide_line_bottom;
      Guideline horizontalGuideLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLineBottom == null) {
        break missingId;
      }

      id = R.id.package_legal_text;
      AppCompatTextView packageLegalText = ViewBindings.findChildViewById(rootView, id);
      if (packageLegalText == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than the app's own, so the progress
      // bar must carry that id.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_packages_list;
      CustomRecycleView rvPackagesList = ViewBindings.findChildViewById(rootView, id);
      if (rvPackagesList == null) {
        break missingId;
      }

      id = R.id.txt_legal_text;
      AppCompatTextView txtLegalText = ViewBindings.findChildViewById(rootView, id);
      if (txtLegalText == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_package_type_1;
      AppCompatTextView txtPackageType1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageType1 == null) {
        break missingId;
      }

      id = R.id.txt_package_type_2;
      AppCompatTextView txtPackageType2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageType2 == null) {
        break missingId;
      }

      id = R.id.txt_package_type_2_tag;
      AppCompatTextView txtPackageType2Tag = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageType2Tag == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Reached only with all thirteen children found; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new FragmentCraveIapMainPackageSelectionV2Binding((ConstraintLayout) rootView,
          btnLanguage, btnSkip, horizontalGuideLine, horizontalGuideLineBottom,
          packageLegalText, progressBar, rvPackagesList, txtLegalText, txtMainTitle,
          txtPackageType1, txtPackageType2, txtPackageType2Tag, txtSubTitle);
    }
    // Converts the numeric id held at the break into its package:type/entry name for the message;
    // for example, a missing rv_packages_list gives one ending in :id/rv_packages_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
