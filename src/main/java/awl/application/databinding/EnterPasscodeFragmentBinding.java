/*
 * Holds references to the enter_passcode_fragment views, an enter button, title and instruction
 * texts, a PasscodeEditTextLayout and a forgot-passcode text, under a ScrollView root. Both
 * inflate overloads pass the new tree to bind, which resolves the five children in order and
 * either returns the holder or throws NullPointerException naming the first missing id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.PasscodeEditTextLayout;

public final class EnterPasscodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView enterPasscodeInstructionMessage;

  @NonNull
  public final TextView enterPasscodeTitle;

  @NonNull
  public final PasscodeEditTextLayout passcodeLayout;

  @NonNull
  public final TextView txtForgotPasscode;

  /**
   * Called only from bind once all five lookups returned non-null views.
   */
  private EnterPasscodeFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnEnter,
      @NonNull TextView enterPasscodeInstructionMessage, @NonNull TextView enterPasscodeTitle,
      @NonNull PasscodeEditTextLayout passcodeLayout, @NonNull TextView txtForgotPasscode) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.enterPasscodeInstructionMessage = enterPasscodeInstructionMessage;
    this.enterPasscodeTitle = enterPasscodeTitle;
    this.passcodeLayout = passcodeLayout;
    this.txtForgotPasscode = txtForgotPasscode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPasscodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.enter_passcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasscodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order btn_enter, enter_passcode_instruction_message,
    // enter_passcode_title, passcode_layout, txt_forgot_passcode; if the title and the passcode
    // layout are both absent, the error names enter_passcode_title because the block is left at
    // the first failure.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.enter_passcode_instruction_message;
      TextView enterPasscodeInstructionMessage = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscodeInstructionMessage == null) {
        break missingId;
      }

      id = R.id.enter_passcode_title;
      TextView enterPasscodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscodeTitle == null) {
        break missingId;
      }

      id = R.id.passcode_layout;
      // A view with this id that is not a PasscodeEditTextLayout raises ClassCastException on
      // assignment instead of the missing-view error.
      PasscodeEditTextLayout passcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeLayout == null) {
        break missingId;
      }

      id = R.id.txt_forgot_passcode;
      TextView txtForgotPasscode = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPasscode == null) {
        break missingId;
      }

      return new EnterPasscodeFragmentBinding((ScrollView) rootView, btnEnter,
          enterPasscodeInstructionMessage, enterPasscodeTitle, passcodeLayout, txtForgotPasscode);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
