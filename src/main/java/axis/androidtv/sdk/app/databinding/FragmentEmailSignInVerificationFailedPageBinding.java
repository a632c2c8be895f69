/*
 * Binds the verification-failed page layout to a LinearLayout root with cancel, forget-password
 * and try-again buttons and an email text view. inflate builds
 * fragment_email_sign_in_verification_failed_page and passes it to bind. bind looks up the four
 * views in field order, stopping at the first missing one with a NullPointerException. Only a
 * fully resolved set of views reaches the private constructor, so every public field is non-null.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentEmailSignInVerificationFailedPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnForgetPassword;

  @NonNull
  public final AppCompatTextView btnTryAgain;

  @NonNull
  public final AppCompatTextView tvEmail;

  private FragmentEmailSignInVerificationFailedPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnForgetPassword,
      @NonNull AppCompatTextView btnTryAgain, @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnForgetPassword = btnForgetPassword;
    this.btnTryAgain = btnTryAgain;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignInVerificationFailedPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignInVerificationFailedPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape layout params without attaching. The addView below
    // attaches the root when requested and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_email_sign_in_verification_failed_page, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignInVerificationFailedPageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and any null exits this block. If btn_try_again is
    // missing, the two earlier buttons are found and then discarded, and the message names
    // btn_try_again.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_forget_password;
      AppCompatTextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      AppCompatTextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new FragmentEmailSignInVerificationFailedPageBinding((LinearLayout) rootView, btnCancel,
          btnForgetPassword, btnTryAgain, tvEmail);
    }
    // Only reached by a break; the resource name identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
