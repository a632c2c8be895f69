/*
 * Shows a vertical passcode input in one of two layouts, chosen by the toBeSaved attribute. The
 * standalone layout (toBeSaved true) also installs a watcher that validates length, recolours the
 * message and box, and updates isValid. The other layout only shows the message and caps the
 * length. All view fields are bound by whichever setup method runs, and the constructor always
 * runs one of them, so the public setters can rely on them. Construction ends by requesting focus
 * and the soft keyboard.
 */
package awl.application.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import awl.application.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PasscodeEditTextLayout extends LinearLayout {
    private TextInputEditText edtPasscode;
    private TextInputLayout textInputLayout;
    private TextView textInstructionalMessage;
    private TextView textLabel;
    /**
     * Assigned only in the standalone setup, which is also the only path that installs the watcher
     * reading it.
     */
    private String instructionalMessage;
    /**
     * Chooses the layout and, inside the watcher, lets empty input show the save error.
     */
    private boolean toBeSaved;
    /**
     * Only the watcher assigns this flag, so with the fragment layout it stays false and
     * getValidStatus always returns false.
     */
    boolean isValid;

    public PasscodeEditTextLayout(@NonNull Context context) {
        this(context, null);
    }

    public PasscodeEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasscodeEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        Resources res = getResources();

        // Without attributes the default (not saved) layout is inflated with its default message.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasscodeEditTextLayout);
            String labelText = a.getString(R.styleable.PasscodeEditTextLayout_labelText);
            String hintMsgText = a.getString(R.styleable.PasscodeEditTextLayout_hintMsgText);
            String instructionalMessage = a.getString(R.styleable.PasscodeEditTextLayout_instructionMessage);
            // An absent attribute defaults to false, which selects the fragment layout.
            toBeSaved = a.getBoolean(R.styleable.PasscodeEditTextLayout_toBeSaved, false);

            if (!toBeSaved) {
                setupEnterPasscodeFragmentView(res, context, instructionalMessage);
            } else {
                setupEnterPasscodeStandaloneView(res, context, instructionalMessage);
            }

            if (!TextUtils.isEmpty(labelText)) {
                setLabel(labelText);
            }

            if (!TextUtils.isEmpty(hintMsgText)) {
                setHintText(hintMsgText);
            }

            a.recycle();
        } else {
            setupEnterPasscodeFragmentView(res, context, null);
        }

        // Runs after the chosen layout's views are bound, because setFocus uses edtPasscode.
        setFocus();
    }

    private void setupEnterPasscodeStandaloneView(Resources res, Context context, String instructionalMessage) {
        LayoutInflater.from(context).inflate(R.layout.edit_profile_pin_layout, this, true);
        textInstructionalMessage = findViewById(R.id.passcode_instructional_message);
        textLabel = findViewById(R.id.txt_label);
        edtPasscode = findViewById(R.id.edit_text_passcode);
        textInputLayout = findViewById(R.id.text_input_passcode);

        if (!TextUtils.isEmpty(instructionalMessage)) {
            setInstructionalMessage(instructionalMessage);
            this.instructionalMessage = instructionalMessage;
        } else {
            // Builds the default text by formatting the min-to-max string resource with the
            // minimum and maximum length integer resources.
            instructionalMessage = res.getString(R.string.min_to_max_pin_characters, res.getInteger(R.integer.min_passcode_length), res.getInteger(R.integer.max_passcode_length));
            setInstructionalMessage(instructionalMessage);
            this.instructionalMessage = instructionalMessage;
        }

        // setFilters replaces the whole filter array, so any filters declared on the edit text in
        // XML are dropped.
        setMaxInputLength(res.getInteger(R.integer.max_passcode_length));
        adjustTextInputViewsForPasscodeRequirements();
    }

    private void setupEnterPasscodeFragmentView(Resources res, Context context, String instructionalMessage) {
        LayoutInflater.from(context).inflate(R.layout.pin_layout, this, true);
        textInstructionalMessage = findViewById(R.id.txt_instructional_message);
        textLabel = findViewById(R.id.txt_label);
        edtPasscode = findViewById(R.id.edt_txt_passcode);
        textInputLayout = findViewById(R.id.txt_input_passcode);

        if (!TextUtils.isEmpty(instructionalMessage)) {
            setInstructionalMessage(instructionalMessage);
        } else {
            // Unlike the standalone setup, this message is not kept in the field.
            setInstructionalMessage(res.getString(R.string.min_to_max_pin_characters, res.getInteger(R.integer.min_passcode_length), res.getInteger(R.integer.max_passcode_length)));
        }

        setMaxInputLength(res.getInteger(R.integer.max_passcode_length));
    }

    private void adjustTextInputViewsForPasscodeRequirements() {
        Drawable originalDrawable = edtPasscode.getBackground();

        edtPasscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The minimum of 4 is written here and does not read the min_passcode_length
                // resource. The length filter already caps the upper end. For example, "123" turns
                // red and sets isValid false, while "1234" turns gray and sets it true.
                if (s.length() < 4) {
                    setInstructionalMessageColour(ContextCompat.getColor(getContext(), R.color.error_passcode_red));
                    setTextInputLayoutBoxStrokeColourr(ContextCompat.getColor(getContext(), R.color.error_passcode_red));
                    edtPasscode.setBackground(originalDrawable);

                    // toBeSaved is always true while this watcher exists, so in practice this
                    // branch depends only on the text being empty. The message is also set as the
                    // content description so accessibility services read the error.
                    if (s.toString().isEmpty() && toBeSaved) {
                        setInstructionalMessage(getResources().getString(R.string.empty_form_save_error));
                        setContentDescription(getResources().getString(R.string.empty_form_save_error));
                    } else {
                        setInstructionalMessage(instructionalMessage);
                        setContentDescription(instructionalMessage);
                    }

                    isValid = false;

                } else {
                    // The valid branch changes only the colours and background and leaves the
                    // message text as it was.
                    setInstructionalMessageColour(ContextCompat.getColor(getContext(), R.color.gray_a));
                    setTextInputLayoutBoxStrokeColourr(ContextCompat.getColor(getContext(), R.color.gray_a));
                    edtPasscode.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.profile_dark_theme_text_field_background_color));
                    isValid = true;
                }
            }

        });

        edtPasscode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Goes through the public setter, so the hint is cleared while the field is
                // focused and restored on blur.
                setHintText("");
            } else {
                setHintText(getResources().getString(R.string.pin_colon));
            }
        });
    }

    public void setFocus() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(edtPasscode, InputMethodManager.SHOW_IMPLICIT);
        edtPasscode.requestFocus();
    }

    public void setLabel(String label) {
        textLabel.setVisibility(VISIBLE);
        textLabel.setText(label);
    }

    public void setLabel(int id) {
        textLabel.setText(id);
    }

    public void setHintText(String hintText) {
        edtPasscode.setHint(hintText);
    }

    public void setHintText(int resId) {
        edtPasscode.setHint(resId);
    }

    public void setInstructionalMessage(String message) {
        textInstructionalMessage.setText(message);
    }

    public void setInstructionalMessageColour(int colour) {
        textInstructionalMessage.setTextColor(colour);
    }

    public void setTextInputLayoutBoxStrokeColourr(int colour) {
        textInputLayout.setBoxStrokeColor(colour);
    }

    public void setContentDescription(String message) {
        edtPasscode.setContentDescription(message);
        textInputLayout.setContentDescription(message);
    }

    public void setInstructionalMessage(int id) {
        textInstructionalMessage.setText(id);
    }


    public void  setPasscodeBackground( int id) {
        // The argument is passed to setBackgroundColor, so it is used as a colour int and is not
        // resolved as a resource.
        textInputLayout.setBackgroundColor(id);
    }

    public void setUnderlineColour( ColorStateList color) {
        edtPasscode.setBackgroundTintList(color);

    }

    public void setPasscodeTextFormat(float textSize, float letterSpacing) {
        // setTextSize(float) interprets the size in scaled pixels.
        edtPasscode.setTextSize(textSize);
        edtPasscode.setLetterSpacing(letterSpacing);
    }

    public void centrePasscodeText() {
        // Clears the end icon, then centres the text both horizontally and vertically.
        textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        edtPasscode.setGravity(Gravity.CENTER);
    }

    public void removeTxtLabel() {
        textLabel.setVisibility(GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textLabel.setEnabled(enabled);
        edtPasscode.setEnabled(enabled);
        textInstructionalMessage.setEnabled(enabled);
        // The field is focused on every call, including when it is being disabled.
        setFocus();
    }

    public String getPasscode() {
        return edtPasscode.getText().toString();
    }

    public void setPasscode(String passcode) {
        edtPasscode.setText(passcode);

        if (!TextUtils.isEmpty(passcode)) {
            edtPasscode.setSelection(passcode.length());
        }

        setFocus();
    }

    public void setPasscode(int resId) {
        edtPasscode.setText(resId);
        setFocus();
    }

    public void setMaxInputLength(int max) {
        edtPasscode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    public void setTextWatcher(TextWatcher watcher) {
        edtPasscode.addTextChangedListener(watcher);
    }

    public boolean getValidStatus() {
        return isValid;
    }

    public void resetPasscodeLayout(){
        // Turning the password toggle off and back on recreates the end icon before the text is
        // cleared. Clearing fires the attached watchers, so the standalone variant then shows its
        // empty-input error state.
        textInputLayout.setPasswordVisibilityToggleEnabled(false);
        textInputLayout.setPasswordVisibilityToggleEnabled(true);
        edtPasscode.setText("");
    }
}
