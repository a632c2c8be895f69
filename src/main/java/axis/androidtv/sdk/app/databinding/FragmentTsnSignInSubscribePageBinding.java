/*
 * Binds the sign-in and subscribe page's layout to typed fields: images, three text buttons, a
 * progress bar, two text views and two guidelines. The root is also exposed a second time as
 * rootDialogLayout. inflate builds the tree and passes its root to bind. bind fills every field by
 * id lookup except rootDialogLayout, which it takes from the root by cast. The first missing id
 * aborts with a NullPointerException naming it.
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

public final class FragmentTsnSignInSubscribePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView btnSignIn;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatTextView btnSubscribeNow;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView; it is the root cast, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootDialogLayout;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPrice1;

  /**
   * Guidelines are views in the tree, so they are found and bound like the other children, and
   * bind fails if one is absent.
   */
  @NonNull
  public final Guideline verticalGuidelineEnd;

  @NonNull
  public final Guideline verticalGuidelineStart;

  /**
   * Receives rootView and rootDialogLayout as the same instance; bind calls it only after all
   * lookups have succeeded.
   */
  private FragmentTsnSignInSubscribePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatTextView btnSignIn,
      @NonNull AppCompatTextView btnSkip, @NonNull AppCompatTextView btnSubscribeNow,
      @NonNull AppCompatImageView logo, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootDialogLayout, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtPrice1, @NonNull Guideline verticalGuidelineEnd,
      @NonNull Guideline verticalGuidelineStart) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnSignIn = btnSignIn;
    this.btnSkip = btnSkip;
    this.btnSubscribeNow = btnSubscribeNow;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rootDialogLayout = rootDialogLayout;
    this.txtDescription = txtDescription;
    this.txtPrice1 = txtPrice1;
    this.verticalGuidelineEnd = verticalGuidelineEnd;
    this.verticalGuidelineStart = verticalGuidelineStart;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsnSignInSubscribePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnSignInSubscribePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params; attachment, when
    // asked for, happens only through the explicit addView.
    View root = inflater.inflate(R.layout.fragment_tsn_sign_in_subscribe_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsnSignInSubscribePageBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the exception code, with id left set to the view that was not
    // found.
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_now;
      AppCompatTextView btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This lookup uses an id from a different R class than the rest of bind.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so it can never be the missing view; id is not
      // changed here, and the next failure still reports its own id.
      ConstraintLayout rootDialogLayout = (ConstraintLayout) rootView;

      id = R.id.txt_description;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_price_1;
      AppCompatTextView txtPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice1 == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineEnd;
      Guideline verticalGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineStart;
      Guideline verticalGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineStart == null) {
        break missingId;
      }

      // The root is cast again for the first argument; the same ConstraintLayout also fills
      // rootDialogLayout.
      return new FragmentTsnSignInSubscribePageBinding((ConstraintLayout) rootView, backgroundImage,
          btnSignIn, btnSkip, btnSubscribeNow, logo, progressBar, rootDialogLayout, txtDescription,
          txtPrice1, verticalGuidelineEnd, verticalGuidelineStart);
    }
    // Builds the message from the failing id's full resource name; for example, a missing
    // verticalGuidelineStart is reported by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
