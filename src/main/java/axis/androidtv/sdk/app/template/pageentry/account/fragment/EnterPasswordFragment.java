/*
 * Presents a full-screen dialog for entering a password, with confirm and cancel buttons. Confirm
 * passes the current text to the callback set by setAction1. Cancel dismisses the dialog and, if
 * that callback is an A5ViewHolder, tells it the entry was cancelled. A text-change subscription
 * kept in a CompositeDisposable enables confirm only while the field is non-empty. Its lifetime
 * follows onResume and onPause. The key listener and an error method move focus, hide the keyboard
 * and clear the field.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A5ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

public class EnterPasswordFragment extends BaseApptvDialogFragment {
    public static final String TAG = "EnterPasswordFragment";

    @BindView(R.id.enter_password_cancel_btn)
    TextView cancelBtn;

    @BindView(R.id.enter_password_confirm_btn)
    TextView confirmBtn;

    @BindView(R.id.enter_password_text)
    EditText enterPasswordText;

    @BindView(R.id.enter_password_error_message)
    TextView errorMsg;

    /**
     * Confirm calls this directly, so it must be set before the user can press confirm.
     */
    @Nullable
    private Action1<String> action1;

    /**
     * Created in onCreate, before onCreateView adds its first subscription to it.
     */
    protected CompositeDisposable disposable;

    public static EnterPasswordFragment newInstance() {
        return new EnterPasswordFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in the view methods so setUpEnterPassword and onResume can
        // always add to it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenBlackDialog);
        disposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.enter_password_layout, container, false);

        ButterKnife.bind(this, view);
        setUpEnterPassword();

        // Sends the raw field text; the confirm button is disabled while the text is empty, so
        // this normally runs with non-empty input.
        confirmBtn.setOnClickListener(v -> action1.call(enterPasswordText.getText().toString()));

        confirmBtn.setOnFocusChangeListener((View v, boolean hasFocus) ->
                confirmBtn.setTextColor(hasFocus ? ContextCompat.getColor(getFragmentContext(), R.color.button_selected_color)
                        : ContextCompat.getColor(getFragmentContext(), R.color.button_normal_color)));

        cancelBtn.setOnClickListener(btn -> {
            dismiss();
            // Cancel notifies the callback only when it is an A5ViewHolder; other callbacks learn
            // nothing of the cancel.
            if (action1 instanceof A5ViewHolder) {
                ((A5ViewHolder) action1).onEnterPasswordCanceled();
            }
        });

        return view;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the dialog goes, while the field's window still exists.
        UiUtils.hideSoftKeyboard(getFragmentContext(), enterPasswordText);
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            // Drops the text-change subscription with the view, so no update touches views that no
            // longer exist.
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces any text-change subscription so exactly one is active while resumed.
        disposable.clear();
        disposable.add(RxTextView.textChanges(enterPasswordText).subscribe(this::onTextChanged));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops confirm-button updates while paused; onResume adds a fresh subscription.
        disposable.clear();
    }

    public void setAction1(@Nullable Action1<String> action1) {
        this.action1 = action1;
    }

    public void showErrorMessage(String webSiteUrl) {
        // Clearing the field fires a text change while resumed, which disables the confirm button
        // again until new input.
        UiUtils.setTextWithVisibility(errorMsg, getResources().getString(R.string.text_password_error_message, webSiteUrl));
        enterPasswordText.getText().clear();
    }

    private void setUpEnterPassword() {
        enterPasswordText.requestFocus();
        errorMsg.setVisibility(View.GONE);
        // opens soft keyboard once the field has focus
        enterPasswordText.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the view is attached and laid out, and opens the keyboard only if the
                // field still holds focus then.
                if (enterPasswordText.hasFocus()) {
                    openSoftInput(enterPasswordText.getContext(), enterPasswordText);
                    enterPasswordText.removeCallbacks(this);
                }
            }
        });

        enterPasswordText.setOnKeyListener((view, keyCode, event) -> {
            // Acting only on key-down keeps each Enter or Back press from being handled twice,
            // once on down and once on up.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
                closeSoftInput(getFragmentContext(), view);

                // With no text, focus goes to cancel, since confirm is not focusable while the
                // field is empty.
                if (TextUtils.isEmpty(enterPasswordText.getText())) {
                    cancelBtn.requestFocus();
                } else {
                    confirmBtn.requestFocus();
                }
            }
            // Returning false lets the system still handle the key, so Back, for example, keeps
            // its default effect.
            return false;
        });

        // Sets the initial confirm state at once, because a text-change stream emits the current
        // text on subscribe.
        disposable.add(RxTextView.textChanges(enterPasswordText).subscribe(this::onTextChanged));

    }

    private void onTextChanged(CharSequence text) {
        boolean isTextEmpty = TextUtils.isEmpty(text);

        // Turning off focus as well as enabled keeps remote navigation from landing on a confirm
        // that cannot act.
        confirmBtn.setFocusable(!isTextEmpty);
        confirmBtn.setEnabled(!isTextEmpty);
        confirmBtn.setTextColor(isTextEmpty ? getResources().getColor(R.color.pinkish_grey_shadow) :
                getResources().getColor(R.color.custom_dialog_btn_text_color));
    }

    private void closeSoftInput(Context context, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void openSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }
}
