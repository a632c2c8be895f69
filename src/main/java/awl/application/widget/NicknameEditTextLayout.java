/*
 * Shows a vertical nickname input made of a label, a Material text box and an instructional
 * message, and tracks whether the typed nickname is acceptable. The constructor inflates the
 * children and reads the label, hint, message and initial text from XML attributes. Only when
 * attributes are present does it install the length watcher and the hint-on-focus listener; a view
 * built in code without attributes never recolours and never updates isValid. The watcher sets
 * isValid, and getValidStatus reads it. Each attach to a window requests focus and asks for the
 * soft keyboard.
 */
package awl.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import awl.application.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NicknameEditTextLayout extends LinearLayout {
    private TextView text_label;
    private TextInputLayout textInputLayout;
    private TextInputEditText edt_nickname;
    private TextView text_instructional_message;
    /**
     * Initialised after the superclass constructor returns, so getResources() already works here.
     * It is the fallback message and is overwritten in the constructor when the
     * instructionalMessage attribute is non-empty. The watcher shows it again whenever the text is
     * too long or valid.
     */
    private String instructionalMessage = getResources().getString(R.string.nickname_instructional_message);
    /**
     * Package-private flag. It starts as whether the text attribute was given at all, and
     * afterwards only the length watcher changes it.
     */
    boolean isValid;

    public NicknameEditTextLayout(@NonNull Context context) {
        this(context, null);
    }

    public NicknameEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NicknameEditTextLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.nickname_edit_text, this, true);
        text_label = findViewById(R.id.text_label);
        textInputLayout = findViewById(R.id.text_input_layout_nickname);
        edt_nickname = findViewById(R.id.edt_nickname);
        text_instructional_message = findViewById(R.id.text_instructional_message);

        // Everything in this block, including the validation listeners, runs only for XML-inflated
        // instances.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NicknameEditTextLayout);

            String label = a.getString(R.styleable.NicknameEditTextLayout_label);
            String hintText = a.getString(R.styleable.NicknameEditTextLayout_hintText);
            String instructionalMessage = a.getString(R.styleable.NicknameEditTextLayout_instructionalMessage);
            String text = a.getString(R.styleable.NicknameEditTextLayout_text);


            if (!TextUtils.isEmpty(label)) {
                setLabel(label);
            }

            if(!TextUtils.isEmpty(hintText)) {
                setHintText(hintText);
            }

            // Storing the attribute message in the field makes the watcher's resets show it
            // instead of the default.
            if(!TextUtils.isEmpty(instructionalMessage)) {
                setInstructionalMessage(instructionalMessage);
                setContentDescription(instructionalMessage);
                this.instructionalMessage = instructionalMessage;
            } else {
                setInstructionalMessage(this.instructionalMessage);
                setContentDescription(this.instructionalMessage);
            }

            // The initial text is set before the watcher is attached, so the watcher does not run
            // for it and isValid has to be set here directly.
            this.isValid = (text != null);
            edt_nickname.setText(text);

            edt_nickname.setImeOptions(EditorInfo.IME_ACTION_DONE);
            adjustTextInputViewForNicknameRequirements();

            a.recycle();
        }
    }

    /**
     * Attaches a watcher that turns the message and box stroke red or gray by length, and a focus
     * listener that hides the hint while the field is focused.
     */
    private void adjustTextInputViewForNicknameRequirements() {
        // Captured before any change so the error branch can restore the original background after
        // the valid branch replaced it with a flat colour.
        Drawable originalDrawable = edt_nickname.getBackground();

        edt_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts 1 to 20 characters counted untrimmed, so three spaces count as valid.
                // For example, "" shows the empty-form error, 21 characters show the normal
                // message in red, and "Sam" turns gray and sets isValid.
                if (s.length() == 0 || s.length() > 20) {
                    setInstructionalMessageColour(ContextCompat.getColor(getContext(), R.color.error_passcode_red));
                    setTextInputLayoutBoxStrokeColourr(ContextCompat.getColor(getContext(), R.color.error_passcode_red));
                    edt_nickname.setBackground(originalDrawable);

                    if (s.length() == 0) {
                        setInstructionalMessage(getResources().getString(R.string.empty_form_save_error));
                    } else {
                        setInstructionalMessage(instructionalMessage);
                    }

                    isValid = false;

                } else {
                    setInstructionalMessageColour(ContextCompat.getColor(getContext(), R.color.gray_a));
                    setInstructionalMessage(instructionalMessage);
                    setTextInputLayoutBoxStrokeColourr(ContextCompat.getColor(getContext(), R.color.gray_a));
                    edt_nickname.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.profile_dark_theme_text_field_background_color));
                    isValid = true;
                }
            }

        });

        // View holds one focus listener, so calling this class's setOnFocusChangeListener replaces
        // this hint toggling.
        edt_nickname.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edt_nickname.setHint("");
            } else {
                edt_nickname.setHint(getResources().getString(R.string.nickname_hint_no_colon));
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so re-adding the view focuses the nickname field again.
        setFocus();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Forwards to the inner edit text, so listeners see the field's focus rather than the
        // container's.
        edt_nickname.setOnFocusChangeListener(l);
    }

    public void setLabel(String label) {
        // Only the String overload makes the label visible; the resource-id overload leaves
        // visibility unchanged.
        text_label.setVisibility(VISIBLE);
        text_label.setText(label);
    }

    public void setLabel(int id) {
        text_label.setText(id);
    }

    public void setHintText(String hintText) {
        edt_nickname.setHint(hintText);
    }

    public void setHintText(int resource) {
        edt_nickname.setHint(resource);
    }

    public String getText() {
        // Returns the raw text; getNickname returns the same text trimmed.
        return edt_nickname.getText().toString();
    }

    public void setText(String text) {
        edt_nickname.setText(text);
    }

    public void setText(int id) {
        edt_nickname.setText(id);
    }

    /**
     * This is a String overload rather than an override, so the container keeps its own
     * description while the field and box get the message.
     */
    public void setContentDescription(String message) {
        edt_nickname.setContentDescription(message);
        textInputLayout.setContentDescription(message);
    }

    public void setInstructionalMessage(String message) {
        text_instructional_message.setText(message);
    }

    public void setInstructionalMessage(int id) {
        text_instructional_message.setText(id);
    }

    public void setInstructionalMessageColour(int colour) {
        text_instructional_message.setTextColor(colour);
    }

    public void setTextInputLayoutBoxStrokeColourr(int colour) {
        textInputLayout.setBoxStrokeColor(colour);
    }

    private void setFocus() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(edt_nickname, InputMethodManager.SHOW_IMPLICIT);
        edt_nickname.requestFocus();
    }

    public String getNickname() {
        return edt_nickname.getText().toString().trim();
    }

    public void setNickname(String nickname) {
        edt_nickname.setText(nickname);

        // For null or empty input the cursor is not moved; otherwise it is placed after the last
        // character.
        if (!TextUtils.isEmpty(nickname)) {
            edt_nickname.setSelection(nickname.length());
        }

        setFocus();
    }

    public void setNickname(int id) {
        edt_nickname.setText(id);
        setFocus();
    }

    public void setTextWatcher(TextWatcher watcher) {
        // Adds to the internal watcher instead of replacing it, so both run on each change.
        edt_nickname.addTextChangedListener(watcher);
    }

    public boolean getValidStatus() {
        return isValid;
    }

    public void setImeOptions(int imeOptions) {
        edt_nickname.setImeOptions(imeOptions);
    }
}
