/*
 * Binds the views of the forgot-password confirmation layout to typed fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child by ID and fails fast with a NullPointerException naming the first required view it
 * cannot find. Otherwise it hands all views to the private constructor, so every instance holds
 * the full set of required views. getRoot returns the ConstraintLayout the lookups were made
 * under.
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

import evdanix.awl.auth.R;
import evdanix.awl.ui.core.InformationalTextLayout;

public final class FragmentAwlAuthForgotPasswordConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendEmail;

  /**
   * May be null: bind stores whatever the lookup returns for guidelineLeft, guidelineRight and
   * guidelineTop without checking, so code using these three must test for null first.
   */
  @Nullable
  public final Guideline guidelineLeft;

  @Nullable
  public final Guideline guidelineRight;

  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final TextView incorrectEmail;

  @NonNull
  public final InformationalTextLayout txtAlertMessage;

  @NonNull
  public final TextView txtEmailAddress;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Unlike the three guidelines above, both vertical guidelines are checked in bind, so a binding
   * never exists with either of them null.
   */
  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  private FragmentAwlAuthForgotPasswordConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendEmail, @Nullable Guideline guidelineLeft,
      @Nullable Guideline guidelineRight, @Nullable Guideline guidelineTop,
      @NonNull TextView incorrectEmail, @NonNull InformationalTextLayout txtAlertMessage,
      @NonNull TextView txtEmailAddress, @NonNull TextView txtErrorMessage,
      @NonNull TextView txtForgotPassword, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.btnSendEmail = btnSendEmail;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.incorrectEmail = incorrectEmail;
    this.txtAlertMessage = txtAlertMessage;
    this.txtEmailAddress = txtEmailAddress;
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
  public static FragmentAwlAuthForgotPasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwlAuthForgotPasswordConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated layout root rather
    // than the parent, which is what bind needs. A given parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_awl_auth_forgot_password_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwlAuthForgotPasswordConfirmationBinding bind(@NonNull View rootView) {
    // The guidelines are optional; every other view is required.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID of the
    // view that was not found. For example, a missing txtEmailAddress leaves id equal to
    // R.id.txtEmailAddress for the message below.
    missingId: {
      id = R.id.btnSendEmail;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      // No null check follows these three lookups, so a missing guideline is stored as null and
      // the next assignment to id simply moves on.
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.incorrectEmail;
      TextView incorrectEmail = ViewBindings.findChildViewById(rootView, id);
      if (incorrectEmail == null) {
        break missingId;
      }

      id = R.id.txtAlertMessage;
      InformationalTextLayout txtAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage == null) {
        break missingId;
      }

      id = R.id.txtEmailAddress;
      TextView txtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAddress == null) {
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

      // Reached only after every required lookup has succeeded; the cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new FragmentAwlAuthForgotPasswordConfirmationBinding((ConstraintLayout) rootView,
          btnSendEmail, guidelineLeft, guidelineRight, guidelineTop, incorrectEmail,
          txtAlertMessage, txtEmailAddress, txtErrorMessage, txtForgotPassword,
          verticalGuidelineLeft, verticalGuidelineRight);
    }
    // This resolves the first required ID that was not found, for example
    // "evdanix.awl.auth:id/btnSendEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
