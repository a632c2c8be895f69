/*
 * Binds the forgot-password layout to typed fields on a ConstraintLayout root. inflate builds the
 * view tree and passes its root to bind, which resolves children by id and calls the private
 * constructor. Most children are required and stop binding when absent. Three guideline views are
 * looked up without a check and stored as possibly null fields. Callers must null-check
 * guidelineLeft, guidelineRight and guidelineTop before use; every other view field is set
 * whenever bind returns.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import evdanix.awl.auth.R;
import evdanix.awl.auth.widget.CustomTextInputLayout;

public final class AwlAuthFragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  /**
   * Null when the inflated layout has no view with the guidelineLeft id; bind never rejects that
   * case.
   */
  @Nullable
  public final Guideline guidelineLeft;

  @Nullable
  public final Guideline guidelineRight;

  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final TextView txtEnterYourEmail;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Required, unlike guidelineLeft and guidelineRight, which are separate ids and may be null.
   */
  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  private AwlAuthFragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull TextInputEditText editTextEmail,
      @NonNull CustomTextInputLayout emailLayout, @Nullable Guideline guidelineLeft,
      @Nullable Guideline guidelineRight, @Nullable Guideline guidelineTop,
      @NonNull TextView txtEnterYourEmail, @NonNull TextView txtErrorMessage,
      @NonNull TextView txtForgotPassword, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextEmail = editTextEmail;
    this.emailLayout = emailLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.txtEnterYourEmail = txtEnterYourEmail;
    this.txtErrorMessage = txtErrorMessage;
    this.txtForgotPassword = txtForgotPassword;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always works on the layout's own root; the manual addView
    // follows. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.awl_auth_fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    // The guidelineLeft/Right/Top views are optional and may be null.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      CustomTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // These optional lookups do not assign id. A missing guideline therefore never stops
      // binding, and a later failure never reports one of these guideline ids.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);

      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guidelineRight);

      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);

      // id must be reassigned before each required lookup. Otherwise a failure here would report
      // the previous id, emailLayout.
      id = R.id.txtEnterYourEmail;
      TextView txtEnterYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterYourEmail == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineLeft;
      Guideline verticalGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineRight;
      Guideline verticalGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even though every required child was found.
      return new AwlAuthFragmentForgotPasswordBinding((ConstraintLayout) rootView, btnContinue,
          editTextEmail, emailLayout, guidelineLeft, guidelineRight, guidelineTop,
          txtEnterYourEmail, txtErrorMessage, txtForgotPassword, verticalGuidelineLeft,
          verticalGuidelineRight);
    }
    // Example: if only txtForgotPassword is missing, the block breaks with id equal to
    // R.id.txtForgotPassword, and the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
