/*
 * Binds the check-password sign-in layout to typed fields. inflate builds the view tree from
 * fragment_email_sign_in_check_password and hands the root to bind. bind looks up ten required
 * child views by id and passes them, with the root, to the private constructor. Every reference is
 * final, so each field keeps the same view for the object's life and is non-null once construction
 * succeeds. A missing view stops bind with a NullPointerException naming the first absent id, so a
 * caller gets either a complete binding or none.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentEmailSignInCheckPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to FrameLayout in bind; kept private and handed out only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrevious;

  @NonNull
  public final EditText etxtPassword;

  @NonNull
  public final LinearLayout etxtTitle;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final AppCompatTextView tvShowOrHidePassword;

  @NonNull
  public final AppCompatTextView txtEmailTitle;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtPasswordPageTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against the layout.
   */
  private FragmentEmailSignInCheckPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnPrevious,
      @NonNull EditText etxtPassword, @NonNull LinearLayout etxtTitle, @NonNull ImageView ivEye,
      @NonNull ProgressBar pbPageLoad, @NonNull AppCompatTextView tvShowOrHidePassword,
      @NonNull AppCompatTextView txtEmailTitle, @NonNull AppCompatTextView txtForgotPassword,
      @NonNull AppCompatTextView txtPasswordPageTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.etxtPassword = etxtPassword;
    this.etxtTitle = etxtTitle;
    this.ivEye = ivEye;
    this.pbPageLoad = pbPageLoad;
    this.tvShowOrHidePassword = tvShowOrHidePassword;
    this.txtEmailTitle = txtEmailTitle;
    this.txtForgotPassword = txtForgotPassword;
    this.txtPasswordPageTitle = txtPasswordPageTitle;
  }

  /**
   * Returns the same view object that was passed to bind, so a fragment can use it directly as its
   * content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEmailSignInCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignInCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params, and the addView below does the attaching. With attachToParent true, a null parent
    // fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_sign_in_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignInCheckPasswordBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return; leaving the block is the only path to the throw below.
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

      // Example: if etxt_password is absent, btn_next and btn_previous have already been found, id
      // is left at R.id.etxt_password, and the error names that view rather than a later one.
      id = R.id.etxt_password;
      EditText etxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (etxtPassword == null) {
        break missingId;
      }

      id = R.id.etxt_title;
      LinearLayout etxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (etxtTitle == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.tv_show_or_hide_password;
      AppCompatTextView tvShowOrHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrHidePassword == null) {
        break missingId;
      }

      id = R.id.txt_email_title;
      AppCompatTextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      AppCompatTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_password_page_title;
      AppCompatTextView txtPasswordPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordPageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentEmailSignInCheckPasswordBinding((FrameLayout) rootView, btnNext,
          btnPrevious, etxtPassword, etxtTitle, ivEye, pbPageLoad, tvShowOrHidePassword,
          txtEmailTitle, txtForgotPassword, txtPasswordPageTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/ followed
    // by the entry, for example id/etxt_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
