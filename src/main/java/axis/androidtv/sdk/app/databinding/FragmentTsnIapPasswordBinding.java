/*
 * Binds the password screen's layout to typed fields so callers can reach its views without
 * lookups of their own. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up sixteen required children by id in a fixed order and hands
 * them, with the root ConstraintLayout, to the private constructor. The first id that cannot be
 * found stops binding with a NullPointerException that names that id's resource.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentTsnIapPasswordBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; every public field
   * below is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrevious;

  @NonNull
  public final CheckBox cbValidation1;

  /**
   * Unlike the other three validation boxes, this one is typed as AppCompatCheckBox, so the view
   * declared with this id must be assignable to that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbValidation2;

  @NonNull
  public final CheckBox cbValidation3;

  @NonNull
  public final CheckBox cbValidation4;

  @NonNull
  public final EditText etxtPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtEmailTitle;

  @NonNull
  public final AppCompatTextView txtPasswordPageTitle;

  @NonNull
  public final AppCompatTextView txtPasswordText1;

  @NonNull
  public final AppCompatTextView txtPasswordText2;

  @NonNull
  public final AppCompatTextView txtValidation1;

  @NonNull
  public final AppCompatTextView txtValidation2;

  @NonNull
  public final AppCompatTextView txtValidation3;

  @NonNull
  public final AppCompatTextView txtValidation4;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null here.
   */
  private FragmentTsnIapPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnPrevious,
      @NonNull CheckBox cbValidation1, @NonNull AppCompatCheckBox cbValidation2,
      @NonNull CheckBox cbValidation3, @NonNull CheckBox cbValidation4,
      @NonNull EditText etxtPassword, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtEmailTitle, @NonNull AppCompatTextView txtPasswordPageTitle,
      @NonNull AppCompatTextView txtPasswordText1, @NonNull AppCompatTextView txtPasswordText2,
      @NonNull AppCompatTextView txtValidation1, @NonNull AppCompatTextView txtValidation2,
      @NonNull AppCompatTextView txtValidation3, @NonNull AppCompatTextView txtValidation4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cbValidation1 = cbValidation1;
    this.cbValidation2 = cbValidation2;
    this.cbValidation3 = cbValidation3;
    this.cbValidation4 = cbValidation4;
    this.etxtPassword = etxtPassword;
    this.progressBar = progressBar;
    this.txtEmailTitle = txtEmailTitle;
    this.txtPasswordPageTitle = txtPasswordPageTitle;
    this.txtPasswordText1 = txtPasswordText1;
    this.txtPasswordText2 = txtPasswordText2;
    this.txtValidation1 = txtValidation1;
    this.txtValidation2 = txtValidation2;
    this.txtValidation3 = txtValidation3;
    this.txtValidation4 = txtValidation4;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentTsnIapPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnIapPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the inflater from attaching it. Attachment is done by the explicit addView below, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tsn_iap_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsnIapPasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block; leaving it that way is the only path
    // to the exception below, while success returns from inside it.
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

      id = R.id.etxt_password;
      EditText etxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (etxtPassword == null) {
        break missingId;
      }

      // This id is resolved from a different R class than the other ids in this method.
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

      id = R.id.txt_password_text1;
      AppCompatTextView txtPasswordText1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordText1 == null) {
        break missingId;
      }

      id = R.id.txt_password_text2;
      AppCompatTextView txtPasswordText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordText2 == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; a root of another type
      // throws ClassCastException here, not the missing-view error.
      return new FragmentTsnIapPasswordBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          cbValidation1, cbValidation2, cbValidation3, cbValidation4, etxtPassword, progressBar,
          txtEmailTitle, txtPasswordPageTitle, txtPasswordText1, txtPasswordText2, txtValidation1,
          txtValidation2, txtValidation3, txtValidation4);
    }
    // Example: if txt_validation_3 is absent, id still equals R.id.txt_validation_3, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
