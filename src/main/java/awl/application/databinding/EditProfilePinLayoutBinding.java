/*
 * Binds the edit_profile_pin_layout layout, a LinearLayout root holding a Material text input with
 * its edit field and two text views. The inflate overloads build the layout and hand the root to
 * bind, which looks up the four children in order and throws at the first missing one, naming its
 * id. A built instance therefore always has all four references set.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditProfilePinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputEditText and the TextInputLayout are separate fields, each found by its own id,
   * so the edit field is reached directly rather than through the surrounding layout.
   */
  @NonNull
  public final TextInputEditText editTextPasscode;

  @NonNull
  public final TextView passcodeInstructionalMessage;

  @NonNull
  public final TextInputLayout textInputPasscode;

  @NonNull
  public final TextView txtLabel;

  private EditProfilePinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextPasscode, @NonNull TextView passcodeInstructionalMessage,
      @NonNull TextInputLayout textInputPasscode, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.editTextPasscode = editTextPasscode;
    this.passcodeInstructionalMessage = passcodeInstructionalMessage;
    this.textInputPasscode = textInputPasscode;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfilePinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfilePinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the new root instead of the parent; attachToParent
    // true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.edit_profile_pin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfilePinLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    // Lookups run in field order and the first absent view ends the block, so with both
    // text_input_passcode and txt_label missing, only text_input_passcode is reported.
    missingId: {
      id = R.id.edit_text_passcode;
      TextInputEditText editTextPasscode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasscode == null) {
        break missingId;
      }

      id = R.id.passcode_instructional_message;
      TextView passcodeInstructionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (passcodeInstructionalMessage == null) {
        break missingId;
      }

      id = R.id.text_input_passcode;
      TextInputLayout textInputPasscode = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasscode == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new EditProfilePinLayoutBinding((LinearLayout) rootView, editTextPasscode,
          passcodeInstructionalMessage, textInputPasscode, txtLabel);
    }
    // id still holds the failed lookup; getResourceName expands it to package:type/entry and
    // throws Resources.NotFoundException for an id rootView's resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
