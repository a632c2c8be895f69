/*
 * Binds the email-sent confirmation layout, exposing continue and resend buttons, a progress bar
 * and the text view for the address. inflate creates the tree from
 * fragment_email_sign_in_email_sent_confirmation_page. bind resolves the four children in order
 * and returns a binding only when all are present. The root is kept private and reached through
 * getRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentEmailSignInEmailSentConfirmationPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnResendEmail;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final AppCompatTextView tvEmail;

  private FragmentEmailSignInEmailSentConfirmationPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView btnResendEmail,
      @NonNull ProgressBar pbPageLoad, @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnResendEmail = btnResendEmail;
    this.pbPageLoad = pbPageLoad;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentEmailSignInEmailSentConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignInEmailSentConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching; the explicit addView below does that. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_sign_in_email_sent_confirmation_page,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignInEmailSentConfirmationPageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null lookup is what routes control to the error; a full
    // pass returns from inside the block.
    missingId: {
      id = R.id.btn_continue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_resend_email;
      AppCompatTextView btnResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      // Last check: if only tv_email is absent, the three earlier views are found and then dropped
      // when the exception is thrown.
      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new FragmentEmailSignInEmailSentConfirmationPageBinding((FrameLayout) rootView,
          btnContinue, btnResendEmail, pbPageLoad, tvEmail);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
