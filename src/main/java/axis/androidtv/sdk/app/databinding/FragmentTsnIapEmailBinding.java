/*
 * Binds the email entry layout: a ConstraintLayout root holding next and previous buttons, a
 * create-account text, an email label, the email input field, a progress bar and an invalid-email
 * message. bind looks up the seven children in declared order and throws on the first missing one,
 * naming its id; the inflate methods only build the tree and pass its root on. No listeners or
 * text are set here; the fields are handed out for the caller to wire.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentTsnIapEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrevious;

  @NonNull
  public final AppCompatTextView createAccount;

  @NonNull
  public final AppCompatTextView email;

  /**
   * The input field; email above is a separate AppCompatTextView under the id email, not this
   * EditText.
   */
  @NonNull
  public final EditText etxtEmail;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Required like every other field, so bind fails if the layout lacks it even when no error is
   * ever shown.
   */
  @NonNull
  public final AppCompatTextView txtInvalidEmailMessage;

  private FragmentTsnIapEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnPrevious,
      @NonNull AppCompatTextView createAccount, @NonNull AppCompatTextView email,
      @NonNull EditText etxtEmail, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtInvalidEmailMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.createAccount = createAccount;
    this.email = email;
    this.etxtEmail = etxtEmail;
    this.progressBar = progressBar;
    this.txtInvalidEmailMessage = txtInvalidEmailMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsnIapEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnIapEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tsn_iap_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsnIapEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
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

      id = R.id.create_account;
      AppCompatTextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      // The id email names the label text view; etxt_email, checked next, is the input.
      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.etxt_email;
      EditText etxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxtEmail == null) {
        break missingId;
      }

      // This id comes from an R class in another package rather than the imported app R, unlike
      // the rest of the lookups.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_invalid_email_message;
      AppCompatTextView txtInvalidEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidEmailMessage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast to ConstraintLayout, which
      // throws ClassCastException for another root type.
      return new FragmentTsnIapEmailBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          createAccount, email, etxtEmail, progressBar, txtInvalidEmailMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
