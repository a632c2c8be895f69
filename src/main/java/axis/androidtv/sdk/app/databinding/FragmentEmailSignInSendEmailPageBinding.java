/*
 * Binds the send-email page layout to four required views: a not-my-email button, a send button, a
 * progress bar and the address text. inflate turns fragment_email_sign_in_send_email_page into a
 * view tree. bind checks each id in turn before calling the private constructor, so every public
 * field is non-null on any returned instance. The first missing view makes bind throw a
 * NullPointerException carrying its resource name.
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

public final class FragmentEmailSignInSendEmailPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnIsNotMyEmail;

  @NonNull
  public final AppCompatTextView btnSendEmail;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final AppCompatTextView tvEmail;

  private FragmentEmailSignInSendEmailPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnIsNotMyEmail, @NonNull AppCompatTextView btnSendEmail,
      @NonNull ProgressBar pbPageLoad, @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.btnIsNotMyEmail = btnIsNotMyEmail;
    this.btnSendEmail = btnSendEmail;
    this.pbPageLoad = pbPageLoad;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; the same as calling the three-argument form with a null parent and false.
   */
  @NonNull
  public static FragmentEmailSignInSendEmailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignInSendEmailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attachment happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_sign_in_send_email_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignInSendEmailPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits this block with id still set to that view. For example, with
    // btn_send_email missing, the message names btn_send_email and pb_page_load is never looked
    // up.
    missingId: {
      id = R.id.btn_is_not_my_email;
      AppCompatTextView btnIsNotMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnIsNotMyEmail == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      AppCompatTextView btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentEmailSignInSendEmailPageBinding((FrameLayout) rootView, btnIsNotMyEmail,
          btnSendEmail, pbPageLoad, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
