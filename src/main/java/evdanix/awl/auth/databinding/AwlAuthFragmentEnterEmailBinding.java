/*
 * Binds the enter-email layout, whose root is a ConstraintLayout, to typed final fields. inflate
 * creates the view tree from the layout resource and passes its root to bind. bind resolves seven
 * required children by id and hands them to the private constructor. Every field is required, so a
 * returned instance holds no null views, and the binding keeps no state beyond these references.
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

public final class AwlAuthFragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText editTextEmail;

  /**
   * Typed as the project's CustomTextInputLayout. The view with this id must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final TextView txtEnterYourEmail;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  private AwlAuthFragmentEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull TextInputEditText editTextEmail,
      @NonNull CustomTextInputLayout emailLayout, @NonNull TextView txtEnterYourEmail,
      @NonNull TextView txtErrorMessage, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextEmail = editTextEmail;
    this.emailLayout = emailLayout;
    this.txtEnterYourEmail = txtEnterYourEmail;
    this.txtErrorMessage = txtErrorMessage;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind gets the layout's root. A
    // true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.awl_auth_fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentEnterEmailBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing. If both
      // btnContinue and editTextEmail are absent, id is still R.id.btnContinue when the break
      // happens.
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

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, even though every child was found.
      return new AwlAuthFragmentEnterEmailBinding((ConstraintLayout) rootView, btnContinue,
          editTextEmail, emailLayout, txtEnterYourEmail, txtErrorMessage, verticalGuidelineLeft,
          verticalGuidelineRight);
    }
    // Reached only through a break. id is the last required id assigned, converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
