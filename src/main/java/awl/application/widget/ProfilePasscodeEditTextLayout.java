/*
 * Vertical compound view around a Material text input for a profile passcode, plus an
 * instructional message. The constructor inflates the layout, caps input length from a resource,
 * and installs two listeners. A text watcher recolours the message and the box stroke by entered
 * length, and a focus listener swaps the hint. It then focuses the field and asks for the soft
 * keyboard. setEnabled and both setPasscode overloads repeat that focus step. Watchers added
 * through setTextWatcher run alongside the internal one rather than replacing it.
 */
package awl.application.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import awl.application.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfilePasscodeEditTextLayout extends LinearLayout {
    private TextInputEditText editPasscode;
    private TextInputLayout textInputLayout;
    private TextView passcodeInstructionalMessage;

    public ProfilePasscodeEditTextLayout(Context context) {
        this(context, null);
    }

    public ProfilePasscodeEditTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfilePasscodeEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.edit_profile_pin_layout, this, true);

        editPasscode = findViewById(R.id.edit_text_passcode);
        textInputLayout = findViewById(R.id.text_input_passcode);
        passcodeInstructionalMessage = findViewById(R.id.passcode_instructional_message);

        // Applied through setMaxInputLength, which replaces every existing input filter with this
        // single length filter.
        setMaxInputLength(getResources().getInteger(R.integer.max_passcode_length));

        textInputLayout.setHintAnimationEnabled(false);
        adjustTextInputViewsForPasscodeRequirements(editPasscode, textInputLayout, passcodeInstructionalMessage);
        setFocus();
    }

    private void adjustTextInputViewsForPasscodeRequirements(TextInputEditText editPasscode, TextInputLayout textInputLayout,
                                                             TextView passcodeInstructionalMessage) {
        // Captured before any text change so the short-input branch can restore it after the other
        // branch has swapped it for a flat colour.
        Drawable originalDrawable = editPasscode.getBackground();
        editPasscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The threshold of 4 is fixed and separate from the max length: "123" turns the
                // message and stroke red, "1234" turns them gray.
                if (editable.length() < 4) {
                    passcodeInstructionalMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.error_passcode_red));
                    textInputLayout.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.error_passcode_red));
                    editPasscode.setBackground(originalDrawable);
                } else {
                    passcodeInstructionalMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_a));
                    textInputLayout.setBoxStrokeColor(ContextCompat.getColor(getContext(), R.color.gray_a));
                    editPasscode.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_grey_2));
                }
            }
        });

        // The hint shows only while the field is unfocused; gaining focus clears it, and losing
        // focus puts the pin_colon string back.
        editPasscode.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                editPasscode.setHint("");
            }
            else {
                editPasscode.setHint(getResources().getString(R.string.pin_colon));
            }
        });

    }

    /**
     * Shows the keyboard implicitly, then requests focus on the passcode field; every setter below
     * ends here.
     */
    public void setFocus() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editPasscode, InputMethodManager.SHOW_IMPLICIT);
        editPasscode.requestFocus();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editPasscode.setEnabled(enabled);
        // Runs even when disabling, so focus still moves to the field.
        setFocus();
    }

    public String getPasscode() {
        return editPasscode.getText().toString();
    }

    public void setPasscode(String passcode) {
        editPasscode.setText(passcode);
        // Moves the cursor to the end; skipped for null or empty input, since length() would fail
        // on null.
        if (!TextUtils.isEmpty(passcode)) editPasscode.setSelection(passcode.length());
        setFocus();
    }

    /**
     * Resource-id variant; unlike the String overload it leaves the cursor where setText puts it.
     */
    public void setPasscode(int passcodeRes) {
        editPasscode.setText(passcodeRes);
        setFocus();
    }

    public void setMaxInputLength(int maxLength) {
        editPasscode.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Adds rather than replaces, so each call stacks another watcher next to the colour watcher.
     */
    public void setTextWatcher(TextWatcher watcher) {
        editPasscode.addTextChangedListener(watcher);
    }

    public void resetPasscodeLayout() {
        // toggling off and on resets the visibility toggle state
        textInputLayout.setPasswordVisibilityToggleEnabled(false);
        textInputLayout.setPasswordVisibilityToggleEnabled(true);
        // Clearing the text fires the colour watcher, and length 0 is below 4, so the field
        // returns to the red style.
        editPasscode.setText("");
    }

}
