/*
 * Binds the email-entry sign-in layout. inflate builds fragment_email_sign_in_email and passes the
 * root to bind. bind requires two text buttons, an email EditText and a progress bar, and stores
 * them with the root in final fields. Any absent view ends bind with a NullPointerException naming
 * it, so no partly filled binding is ever returned.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentEmailSignInEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrevious;

  @NonNull
  public final EditText etxtEmail;

  @NonNull
  public final ProgressBar pbPageLoad;

  /**
   * Private; instances come only from bind after all four views have been found.
   */
  private FragmentEmailSignInEmailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnPrevious,
      @NonNull EditText etxtEmail, @NonNull ProgressBar pbPageLoad) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.etxtEmail = etxtEmail;
    this.pbPageLoad = pbPageLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignInEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView when attachToParent
    // is set, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_sign_in_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignInEmailBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id is reassigned before each one. The throw after the block
    // therefore reports whichever view was missing first, for example R.id.etxt_email when both
    // buttons exist but the EditText does not.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      AppCompatTextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.etxt_email;
      EditText etxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxtEmail == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentEmailSignInEmailBinding((FrameLayout) rootView, btnNext, btnPrevious,
          etxtEmail, pbPageLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
