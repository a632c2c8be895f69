/*
 * Binds the awl_auth_fragment_account_verification screen, a password sign-in form with a sign-in
 * button, a password field and its CustomTextInputLayout, explanatory texts, an error message, a
 * forgot-password text and several guidelines, to typed fields. inflate expands the layout and
 * forwards the root to bind. bind fetches each child by ID in constructor order and stops at the
 * first missing required view, throwing with its resource name. The horizontal 10 and 70 and
 * vertical 20 and 80 guidelines are looked up without checks and may be null, while the left and
 * right vertical guidelines are required.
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

public final class AwlAuthFragmentAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  /**
   * Fetched by its own ID rather than through passwordLayout; the lookup searches the root's
   * descendants, so it is found wherever it sits under the root.
   */
  @NonNull
  public final TextInputEditText editTextPassword;

  /**
   * May be null: bind stores whatever the lookup returns, without a check.
   */
  @Nullable
  public final Guideline horizontalGuideline10;

  @Nullable
  public final Guideline horizontalGuideline70;

  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final TextView txtAccountVerification;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtEnterPassword;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Optional like the horizontal guidelines; null when the inflated layout omits it.
   */
  @Nullable
  public final Guideline verticalGuideline20;

  @Nullable
  public final Guideline verticalGuideline80;

  /**
   * Required, unlike the numbered guidelines; a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  private AwlAuthFragmentAccountVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignIn, @NonNull TextInputEditText editTextPassword,
      @Nullable Guideline horizontalGuideline10, @Nullable Guideline horizontalGuideline70,
      @NonNull CustomTextInputLayout passwordLayout, @NonNull TextView txtAccountVerification,
      @NonNull TextView txtDetails, @NonNull TextView txtEnterPassword,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtForgotPassword,
      @Nullable Guideline verticalGuideline20, @Nullable Guideline verticalGuideline80,
      @NonNull Guideline verticalGuidelineLeft, @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.editTextPassword = editTextPassword;
    this.horizontalGuideline10 = horizontalGuideline10;
    this.horizontalGuideline70 = horizontalGuideline70;
    this.passwordLayout = passwordLayout;
    this.txtAccountVerification = txtAccountVerification;
    this.txtDetails = txtDetails;
    this.txtEnterPassword = txtEnterPassword;
    this.txtErrorMessage = txtErrorMessage;
    this.txtForgotPassword = txtForgotPassword;
    this.verticalGuideline20 = verticalGuideline20;
    this.verticalGuideline80 = verticalGuideline80;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; attachToParent only triggers addView afterwards,
    // so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.awl_auth_fragment_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentAccountVerificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnSignIn;
      // Lookup order follows the constructor's parameter order, so when several views are missing,
      // the first one in this order is the one reported.
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      // These guidelines are optional and may be absent in some layout variants.
      Guideline horizontalGuideline10 = ViewBindings.findChildViewById(rootView,
          R.id.horizontalGuideline_10);

      // The resource IDs carry an underscore, as in horizontalGuideline_10, which the field names
      // drop.
      Guideline horizontalGuideline70 = ViewBindings.findChildViewById(rootView,
          R.id.horizontalGuideline_70);

      // Required lookups resume after the optional ones; id is reassigned before each, so the
      // error names the right view regardless of the skipped guidelines.
      id = R.id.passwordLayout;
      CustomTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.txtAccountVerification;
      TextView txtAccountVerification = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountVerification == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtEnterPassword;
      TextView txtEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterPassword == null) {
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

      // Optional vertical guidelines, also fetched without assigning id or checking for null.
      Guideline verticalGuideline20 = ViewBindings.findChildViewById(rootView,
          R.id.verticalGuideline20);

      Guideline verticalGuideline80 = ViewBindings.findChildViewById(rootView,
          R.id.verticalGuideline80);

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

      // Fifteen arguments in constructor order, so any reordering must match the parameter list;
      // the cast assumes a ConstraintLayout root.
      return new AwlAuthFragmentAccountVerificationBinding((ConstraintLayout) rootView, btnSignIn,
          editTextPassword, horizontalGuideline10, horizontalGuideline70, passwordLayout,
          txtAccountVerification, txtDetails, txtEnterPassword, txtErrorMessage,
          txtForgotPassword, verticalGuideline20, verticalGuideline80, verticalGuidelineLeft,
          verticalGuidelineRight);
    }
    // Example: if the layout has every view except txtForgotPassword, the lookups through
    // txtErrorMessage succeed, id is set to R.id.txtForgotPassword, the break jumps here, and that
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
