/*
 * Binds the set-password layout's views into typed final fields. inflate builds the tree from
 * R.layout.awl_auth_set_password_layout and passes its root to bind, which fetches each child by
 * ID and calls the private constructor. Every view here is required, so bind either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find. The two
 * password inputs are each a TextInputEditText plus a CustomTextInputLayout, and the two parts are
 * looked up separately by their own IDs.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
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

/**
 * Has no optional views: a layout lacking any of the twenty listed IDs cannot be bound at all.
 */
@SuppressWarnings("ALL")
public final class AwlAuthSetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final TextInputEditText editNewPassword;

  /**
   * Typed as CustomTextInputLayout, so the view declared under this ID must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextInputLayout editNewPasswordLayout;

  @NonNull
  public final TextInputEditText editRetypePassword;

  @NonNull
  public final CustomTextInputLayout editRetypePasswordLayout;

  @NonNull
  public final LinearLayout passwordRulesllLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final TextView txtConfirmPassword;

  @NonNull
  public final TextView txtCreatePassword;

  @NonNull
  public final TextView txtDetails;

  /**
   * The five rule texts are separate fields rather than a collection, so adding a rule means
   * adding a field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final TextView txtRule1;

  @NonNull
  public final TextView txtRule2;

  @NonNull
  public final TextView txtRule3;

  @NonNull
  public final TextView txtRule4;

  @NonNull
  public final TextView txtRule5;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null.
   */
  private AwlAuthSetPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreate, @NonNull TextInputEditText editNewPassword,
      @NonNull CustomTextInputLayout editNewPasswordLayout,
      @NonNull TextInputEditText editRetypePassword,
      @NonNull CustomTextInputLayout editRetypePasswordLayout,
      @NonNull LinearLayout passwordRulesllLayout, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull TextView txtConfirmPassword,
      @NonNull TextView txtCreatePassword, @NonNull TextView txtDetails, @NonNull TextView txtRule1,
      @NonNull TextView txtRule2, @NonNull TextView txtRule3, @NonNull TextView txtRule4,
      @NonNull TextView txtRule5, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.editNewPassword = editNewPassword;
    this.editNewPasswordLayout = editNewPasswordLayout;
    this.editRetypePassword = editRetypePassword;
    this.editRetypePasswordLayout = editRetypePasswordLayout;
    this.passwordRulesllLayout = passwordRulesllLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtCreatePassword = txtCreatePassword;
    this.txtDetails = txtDetails;
    this.txtRule1 = txtRule1;
    this.txtRule2 = txtRule2;
    this.txtRule3 = txtRule3;
    this.txtRule4 = txtRule4;
    this.txtRule5 = txtRule5;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthSetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthSetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching LayoutParams; attachToParent true
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.awl_auth_set_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthSetPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and a null result breaks out of this block, so after a
    // break id names the view that was missing.
    missingId: {
      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.editNewPassword;
      TextInputEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.editNewPasswordLayout;
      // The lookup is generic and infers the target type from the variable, so no explicit cast
      // appears here; a wrong view type fails at the assignment.
      CustomTextInputLayout editNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.editRetypePassword;
      TextInputEditText editRetypePassword = ViewBindings.findChildViewById(rootView, id);
      if (editRetypePassword == null) {
        break missingId;
      }

      id = R.id.editRetypePasswordLayout;
      CustomTextInputLayout editRetypePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRetypePasswordLayout == null) {
        break missingId;
      }

      id = R.id.passwordRulesllLayout;
      LinearLayout passwordRulesllLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesllLayout == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.txtConfirmPassword;
      TextView txtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtCreatePassword;
      TextView txtCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatePassword == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtRule1;
      TextView txtRule1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule1 == null) {
        break missingId;
      }

      id = R.id.txtRule2;
      TextView txtRule2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule2 == null) {
        break missingId;
      }

      id = R.id.txtRule3;
      TextView txtRule3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule3 == null) {
        break missingId;
      }

      id = R.id.txtRule4;
      TextView txtRule4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule4 == null) {
        break missingId;
      }

      id = R.id.txtRule5;
      TextView txtRule5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule5 == null) {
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

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new AwlAuthSetPasswordLayoutBinding((ConstraintLayout) rootView, btnCreate,
          editNewPassword, editNewPasswordLayout, editRetypePassword, editRetypePasswordLayout,
          passwordRulesllLayout, space1, space2, space3, space4, txtConfirmPassword,
          txtCreatePassword, txtDetails, txtRule1, txtRule2, txtRule3, txtRule4, txtRule5,
          verticalGuidelineLeft, verticalGuidelineRight);
    }
    // For example, if txtRule3 is missing, the checks through txtRule2 have passed and id equals
    // R.id.txtRule3, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
