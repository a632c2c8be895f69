/*
 * Binds the views of an email entry screen inside a FrameLayout root to typed final fields. The
 * two inflate overloads create the tree from the layout and pass its root to bind, which looks up
 * five required views in order. bind returns an instance only when all five views exist; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class FragmentCraveIapEmailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the public fields below were all found beneath this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrevious;

  /**
   * The email input; the binding only holds it, and no check on its text happens here.
   */
  @NonNull
  public final EditText etxtEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtInvalidEmailMessage;

  /**
   * Private; bind is the only caller, and only after every lookup has returned a view.
   */
  private FragmentCraveIapEmailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnPrevious,
      @NonNull EditText etxtEmail, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtInvalidEmailMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.etxtEmail = etxtEmail;
    this.progressBar = progressBar;
    this.txtInvalidEmailMessage = txtInvalidEmailMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraveIapEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraveIapEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns this layout's root for bind, even when a
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.fragment_crave_iap_email, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraveIapEmailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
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

      // This id comes from another package's R class, so the layout must declare the progress bar
      // under that id.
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

      // Reached only when all five views were found; a root that is not a FrameLayout fails this
      // cast.
      return new FragmentCraveIapEmailBinding((FrameLayout) rootView, btnNext, btnPrevious,
          etxtEmail, progressBar, txtInvalidEmailMessage);
    }
    // For example, if etxt_email is missing, the two button lookups succeed, id is set to
    // R.id.etxt_email, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
