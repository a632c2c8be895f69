/*
 * Binds the password layout into final typed fields: a FrameLayout root holding an EditText, four
 * checkboxes with four matching numbered text views, two navigation text views, titles and a
 * progress bar. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * all sixteen children in order and either builds the binding or throws with the first id that is
 * missing. Once built, an instance only hands out these references.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentCraveIapPasswordBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to FrameLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrevious;

  @NonNull
  public final CheckBox cbValidation1;

  /**
   * This is the only checkbox typed as AppCompatCheckBox; the other three are plain CheckBox. The
   * lookup casts to this field type, so the view with this id must be an AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox cbValidation2;

  @NonNull
  public final CheckBox cbValidation3;

  @NonNull
  public final CheckBox cbValidation4;

  @NonNull
  public final LinearLayout checkboxGroup;

  @NonNull
  public final EditText etxtPassword;

  /**
   * Typed as a LinearLayout, so callers get a container here, not a text view.
   */
  @NonNull
  public final LinearLayout etxtTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtEmailTitle;

  @NonNull
  public final AppCompatTextView txtPasswordPageTitle;

  @NonNull
  public final AppCompatTextView txtValidation1;

  @NonNull
  public final AppCompatTextView txtValidation2;

  @NonNull
  public final AppCompatTextView txtValidation3;

  @NonNull
  public final AppCompatTextView txtValidation4;

  /**
   * Private, so instances come only from bind after all sixteen lookups succeed.
   */
  private FragmentCraveIapPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnPrevious,
      @NonNull CheckBox cbValidation1, @NonNull AppCompatCheckBox cbValidation2,
      @NonNull CheckBox cbValidation3, @NonNull CheckBox cbValidation4,
      @NonNull LinearLayout checkboxGroup, @NonNull EditText etxtPassword,
      @NonNull LinearLayout etxtTitle, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtEmailTitle, @NonNull AppCompatTextView txtPasswordPageTitle,
      @NonNull AppCompatTextView txtValidation1, @NonNull AppCompatTextView txtValidation2,
      @NonNull AppCompatTextView txtValidation3, @NonNull AppCompatTextView txtValidation4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cbValidation1 = cbValidation1;
    this.cbValidation2 = cbValidation2;
    this.cbValidation3 = cbValidation3;
    this.cbValidation4 = cbValidation4;
    this.checkboxGroup = checkboxGroup;
    this.etxtPassword = etxtPassword;
    this.etxtTitle = etxtTitle;
    this.progressBar = progressBar;
    this.txtEmailTitle = txtEmailTitle;
    this.txtPasswordPageTitle = txtPasswordPageTitle;
    this.txtValidation1 = txtValidation1;
    this.txtValidation2 = txtValidation2;
    this.txtValidation3 = txtValidation3;
    this.txtValidation4 = txtValidation4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraveIapPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done separately, so bind
   * always receives the layout root and never the parent.
   */
  @NonNull
  public static FragmentCraveIapPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crave_iap_password, parent, false);
    // Passing true with a null parent would call addView on null, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraveIapPasswordBinding bind(@NonNull View rootView) {

    // Kept outside the block so the id that failed is still available to the throw after a break.
    int id;
    // A null from any lookup breaks here, which skips the constructor and reaches the exception
    // below.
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

      id = R.id.cb_validation_1;
      CheckBox cbValidation1 = ViewBindings.findChildViewById(rootView, id);
      if (cbValidation1 == null) {
        break missingId;
      }

      id = R.id.cb_validation_2;
      AppCompatCheckBox cbValidation2 = ViewBindings.findChildViewById(rootView, id);
      if (cbValidation2 == null) {
        break missingId;
      }

      id = R.id.cb_validation_3;
      CheckBox cbValidation3 = ViewBindings.findChildViewById(rootView, id);
      if (cbValidation3 == null) {
        break missingId;
      }

      id = R.id.cb_validation_4;
      CheckBox cbValidation4 = ViewBindings.findChildViewById(rootView, id);
      if (cbValidation4 == null) {
        break missingId;
      }

      id = R.id.checkbox_group;
      LinearLayout checkboxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroup == null) {
        break missingId;
      }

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

      // The progress bar id comes from a second R class instead of the imported one. The lookup is
      // otherwise identical.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_email_title;
      AppCompatTextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      id = R.id.txt_password_page_title;
      AppCompatTextView txtPasswordPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_validation_1;
      AppCompatTextView txtValidation1 = ViewBindings.findChildViewById(rootView, id);
      if (txtValidation1 == null) {
        break missingId;
      }

      id = R.id.txt_validation_2;
      AppCompatTextView txtValidation2 = ViewBindings.findChildViewById(rootView, id);
      if (txtValidation2 == null) {
        break missingId;
      }

      id = R.id.txt_validation_3;
      AppCompatTextView txtValidation3 = ViewBindings.findChildViewById(rootView, id);
      if (txtValidation3 == null) {
        break missingId;
      }

      id = R.id.txt_validation_4;
      AppCompatTextView txtValidation4 = ViewBindings.findChildViewById(rootView, id);
      if (txtValidation4 == null) {
        break missingId;
      }

      // Runs only when no lookup returned null. The cast needs the root to be a FrameLayout.
      return new FragmentCraveIapPasswordBinding((FrameLayout) rootView, btnNext, btnPrevious,
          cbValidation1, cbValidation2, cbValidation3, cbValidation4, checkboxGroup, etxtPassword,
          etxtTitle, progressBar, txtEmailTitle, txtPasswordPageTitle, txtValidation1,
          txtValidation2, txtValidation3, txtValidation4);
    }
    // Example: if btn_next is found but btn_previous is not, id holds btn_previous, so the message
    // names it and the remaining fourteen ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
