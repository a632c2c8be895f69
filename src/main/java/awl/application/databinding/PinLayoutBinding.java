/*
 * Binds the PIN entry layout: a LinearLayout root containing a passcode text field, the
 * TextInputLayout that wraps it, an error text, an instructional message and a label. inflate
 * inflates the layout and delegates to bind. bind looks up all five views in a fixed order. The
 * binding is built only if every one is found, so holders of a PinLayoutBinding can use each field
 * without null checks.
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

public final class PinLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText edtTxtPasscode;

    @NonNull
    public final TextView incorrectPasscodeErrorText;

    @NonNull
    public final TextInputLayout txtInputPasscode;

    @NonNull
    public final TextView txtInstructionalMessage;

    @NonNull
    public final TextView txtLabel;

    private PinLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText edtTxtPasscode,
                             @NonNull TextView incorrectPasscodeErrorText, @NonNull TextInputLayout txtInputPasscode,
                             @NonNull TextView txtInstructionalMessage, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.edtTxtPasscode = edtTxtPasscode;
        this.incorrectPasscodeErrorText = incorrectPasscodeErrorText;
        this.txtInputPasscode = txtInputPasscode;
        this.txtInstructionalMessage = txtInstructionalMessage;
        this.txtLabel = txtLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the LinearLayout root that bind casts.
        // Attaching afterwards with addView needs parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.pin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinLayoutBinding bind(@NonNull View rootView) {
        // The lookups stop at the first missing view and id names it. For example, if the passcode
        // field and error text exist but txt_input_passcode does not, the message names
        // txt_input_passcode, and the instructional message and label are never looked up.
        int id;
        missingId:
        {
            // The edit text and its TextInputLayout are found by their own IDs. Each must carry
            // its own ID in the layout, or bind fails on whichever is missing.
            id = R.id.edt_txt_passcode;
            TextInputEditText edtTxtPasscode = ViewBindings.findChildViewById(rootView, id);
            if (edtTxtPasscode == null) {
                break missingId;
            }

            id = R.id.incorrect_passcode_error_text;
            TextView incorrectPasscodeErrorText = ViewBindings.findChildViewById(rootView, id);
            if (incorrectPasscodeErrorText == null) {
                break missingId;
            }

            id = R.id.txt_input_passcode;
            TextInputLayout txtInputPasscode = ViewBindings.findChildViewById(rootView, id);
            if (txtInputPasscode == null) {
                break missingId;
            }

            id = R.id.txt_instructional_message;
            TextView txtInstructionalMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructionalMessage == null) {
                break missingId;
            }

            id = R.id.txt_label;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            // All five children were found non-null to reach this point. The only remaining
            // failure is the cast, which throws a ClassCastException if the root is not a
            // LinearLayout.
            return new PinLayoutBinding((LinearLayout) rootView, edtTxtPasscode, incorrectPasscodeErrorText,
                    txtInputPasscode, txtInstructionalMessage, txtLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
