/*
 * Binds the terms-and-conditions screen's layout to typed fields: three text buttons, a logo, a
 * progress bar, a scroll container, a shutter view and two text views. inflate builds the tree
 * from the layout resource and passes the root to bind. bind looks up each child by id in turn and
 * builds the binding only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentTsnIapTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnDecline;

  @NonNull
  public final AppCompatTextView btnLanguage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollTermsAndConditions;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View shutter;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtTermsAndConditionsContent;

  /**
   * Reached only from bind after all nine lookups succeeded, so every argument is non-null.
   */
  private FragmentTsnIapTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnDecline,
      @NonNull AppCompatTextView btnLanguage, @NonNull ImageView logoImage,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollTermsAndConditions,
      @NonNull View shutter, @NonNull AppCompatTextView txtMainTitle,
      @NonNull AppCompatTextView txtTermsAndConditionsContent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnLanguage = btnLanguage;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.scrollTermsAndConditions = scrollTermsAndConditions;
    this.shutter = shutter;
    this.txtMainTitle = txtMainTitle;
    this.txtTermsAndConditionsContent = txtTermsAndConditionsContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsnIapTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnIapTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only by the addView
    // below, keeping the returned binding rooted at the layout itself.
    View root = inflater.inflate(R.layout.fragment_tsn_iap_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsnIapTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup jumps past the return to the exception code, with id left at
    // the failing resource.
    missingId: {
      id = R.id.btn_accept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      AppCompatTextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_language;
      AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Unlike the surrounding ids, this one comes from a different R class.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_terms_and_conditions;
      ScrollView scrollTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (scrollTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.shutter;
      View shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_terms_and_conditions_content;
      AppCompatTextView txtTermsAndConditionsContent = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditionsContent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one;
      // otherwise ClassCastException is thrown here.
      return new FragmentTsnIapTermsAndConditionsBinding((ConstraintLayout) rootView, btnAccept,
          btnDecline, btnLanguage, logoImage, progressBar, scrollTermsAndConditions, shutter,
          txtMainTitle, txtTermsAndConditionsContent);
    }
    // getResourceName turns the failing id into its package:type/entry name so the error shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
