/*
 * Binds the add-on selection screen's second layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate builds the tree and passes its root to bind, which looks up each required
 * view in order and builds the instance only when all are present. The package list area is not a
 * plain view: bind wraps it in its own row binding, so its inner views are reached through
 * mainContainer.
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

public final class FragmentCraveIapAdOnSelectionV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnLanguage;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final Guideline horizontalGuideLine;

  /**
   * Holds a nested binding rather than a View, so the row's children are reached as
   * mainContainer's fields, and its root is reached through mainContainer.getRoot().
   */
  @NonNull
  public final RowCraveIapPackageSelectionBinding mainContainer;

  @NonNull
  public final AppCompatTextView packageLegalText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtLegalText;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  /**
   * Private; only bind calls it, and only once every view has been found.
   */
  private FragmentCraveIapAdOnSelectionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLanguage, @NonNull AppCompatTextView btnSkip,
      @NonNull Guideline horizontalGuideLine,
      @NonNull RowCraveIapPackageSelectionBinding mainContainer,
      @NonNull AppCompatTextView packageLegalText, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtLegalText, @NonNull AppCompatTextView txtMainTitle,
      @NonNull AppCompatTextView txtSubTitle) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnSkip = btnSkip;
    this.horizontalGuideLine = horizontalGuideLine;
    this.mainContainer = mainContainer;
    this.packageLegalText = packageLegalText;
    this.progressBar = progressBar;
    this.txtLegalText = txtLegalText;
    this.txtMainTitle = txtMainTitle;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraveIapAdOnSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraveIapAdOnSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_crave_iap_ad_on_selection_v2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraveIapAdOnSelectionV2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path below can name whichever view was missing.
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

      id = R.id.main_container;
      // Only the container's presence is checked at this step; its children are looked up by the
      // row binding's bind on the next line, after this null check passes.
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      RowCraveIapPackageSelectionBinding binding_mainContainer = RowCraveIapPackageSelectionBinding.bind(mainContainer);

      id = R.id.package_legal_text;
      AppCompatTextView packageLegalText = ViewBindings.findChildViewById(rootView, id);
      if (packageLegalText == null) {
        break missingId;
      }

      // Read from another package's R class rather than the app's own, so the layout must declare
      // the view with that id.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.txt_sub_title;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // All nine lookups passed; the cast requires a ConstraintLayout root and throws a
      // ClassCastException otherwise.
      return new FragmentCraveIapAdOnSelectionV2Binding((ConstraintLayout) rootView, btnLanguage,
          btnSkip, horizontalGuideLine, binding_mainContainer, packageLegalText, progressBar,
          txtLegalText, txtMainTitle, txtSubTitle);
    }
    // Reached only by a break: getResourceName maps the last id tried to its name. For example, a
    // layout without btn_skip yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
