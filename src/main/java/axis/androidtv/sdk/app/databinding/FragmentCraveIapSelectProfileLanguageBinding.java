/*
 * Binds the profile-language layout into final fields: two language text views, a title and a
 * progress bar under a ConstraintLayout root. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the four children in a fixed order and throws with the first
 * missing id rather than returning a binding with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentCraveIapSelectProfileLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The English and French choices are separate required views, and bind throws if either one is
   * absent.
   */
  @NonNull
  public final AppCompatTextView btnEnglishLanguage;

  @NonNull
  public final AppCompatTextView btnFrenchLanguage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  /**
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private FragmentCraveIapSelectProfileLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnEnglishLanguage, @NonNull AppCompatTextView btnFrenchLanguage,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtMainTitle) {
    this.rootView = rootView;
    this.btnEnglishLanguage = btnEnglishLanguage;
    this.btnFrenchLanguage = btnFrenchLanguage;
    this.progressBar = progressBar;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraveIapSelectProfileLanguageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraveIapSelectProfileLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_crave_iap_select_profile_language, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraveIapSelectProfileLanguageBinding bind(@NonNull View rootView) {

    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_english_language;
      AppCompatTextView btnEnglishLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglishLanguage == null) {
        break missingId;
      }

      id = R.id.btn_french_language;
      AppCompatTextView btnFrenchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnFrenchLanguage == null) {
        break missingId;
      }

      // The progress bar id is taken from a second R class instead of the imported one.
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

      // Runs only after all four lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentCraveIapSelectProfileLanguageBinding((ConstraintLayout) rootView,
          btnEnglishLanguage, btnFrenchLanguage, progressBar, txtMainTitle);
    }
    // Example: if btn_english_language is found but btn_french_language is not, getResourceName
    // resolves the French button's id for the message, and progress_bar and txt_main_title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
