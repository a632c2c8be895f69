/*
 * Collects a six-digit PIN in one edit text and mirrors how many characters it holds as masked
 * marks in six separate views. When the sixth character arrives, it hides any earlier result
 * message, shows the progress bar and hands (POSITIVE, pin) to the UI model's pin action. The
 * outcome comes back as a string on RxEventBus's confirm-PIN result relay, observed on the main
 * thread. "confirm_ok" dismisses the dialog. "invalid_pin_error" shows the localized invalid-PIN
 * text, and any other string is shown as it is; both of these clear the field for another try.
 * Cancelling the dialog calls the exit listener with 0.
 */
package axis.androidtv.sdk.app.template.page.account.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.util.Pair

import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.objects.functional.Action1
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.ui.dialogs.model.ConfirmDialogUiModel

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Asks for the profile PIN: six digits, each shown masked; the full PIN goes to the caller, whose
 * answer comes back over the event bus ("confirm_ok" closes the dialog, anything else is shown).
 */
class PinFragment : BaseApptvDialogFragment() {

    @JvmField
    @BindView(R.id.load_progress_bar)
    var progressBar: ProgressBar? = null

    @JvmField
    @BindView(R.id.pin_result_title)
    var resultTitle: TextView? = null

    @JvmField
    @BindView(R.id.focus_holder)
    var focusHolder: View? = null

    @JvmField
    @BindView(R.id.pin_edit_text)
    var pinEditText: EditText? = null

    @JvmField
    @BindView(R.id.pin_edit_text_1)
    var text1: TextView? = null

    @JvmField
    @BindView(R.id.pin_edit_text_2)
    var text2: TextView? = null

    @JvmField
    @BindView(R.id.pin_edit_text_3)
    var text3: TextView? = null

    @JvmField
    @BindView(R.id.pin_edit_text_4)
    var text4: TextView? = null

    @JvmField
    @BindView(R.id.pin_edit_text_5)
    var text5: TextView? = null

    @JvmField
    @BindView(R.id.pin_edit_text_6)
    var text6: TextView? = null

    @JvmField
    @BindView(R.id.pin_sub_title)
    var pinSubTitle: TextView? = null

    /**
     * Set only by newInstance. A fragment made with the bare constructor has no model to send the
     * PIN to.
     */
    private var uiModel: ConfirmDialogUiModel? = null
    /**
     * Called only from onCancel, with 0.
     */
    private var exitPINPageListener: Action1<Int>? = null
    private var unbinder: Unbinder? = null

    fun setExitPINPageListener(listener: Action1<Int>) {
        exitPINPageListener = listener
    }

    override fun getProgressBar(): ProgressBar? = progressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = fragmentLayoutInflater.inflate(R.layout.fragment_pin, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit goes through onPinChanged, including the clearing done in onPinResult.
            override fun afterTextChanged(s: Editable?) = onPinChanged(s?.toString().orEmpty())
        })
        pinEditText?.requestFocus()
        // Results are observed on the main thread because onPinResult changes views and may
        // dismiss the dialog.
        disposables.add(RxEventBus.getInstance().confirmPinResultRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onPinResult(it) })
    }

    private fun onPinChanged(pin: String) {
        // Example: with pin "123", the first three digit views show the mask and the last three
        // are blank. An empty pin blanks all six.
        digitViews().forEachIndexed { index, view -> view?.text = if (index < pin.length) MASK else "" }
        // Sends only when the length is exactly six. A seventh character would not trigger another
        // send.
        if (pin.length == PIN_LENGTH) {
            resultTitle?.visibility = View.GONE
            showProgressBar()
            uiModel?.pinAction?.accept(Pair(ButtonAction.POSITIVE, pin))
        }
    }

    private fun onPinResult(result: String) {
        hideProgressBar()
        if (result == CONFIRM_OK) {
            dismiss()
            return
        }
        // Clearing the field re-runs onPinChanged with an empty string. That blanks the six marks,
        // and since the length is 0, nothing is sent.
        pinEditText?.setText("")
        // The result title stays visible until the next full PIN hides it again in onPinChanged.
        resultTitle?.text = if (result == INVALID_PIN_ERROR) getString(R.string.txt_pin_invalid) else result
        resultTitle?.visibility = View.VISIBLE
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // DialogFragment calls onCancel only on a cancel, such as back, and not on the dismiss
        // that follows "confirm_ok". So the listener hears only about abandoned PIN entry.
        exitPINPageListener?.call(0)
    }

    override fun onDestroyView() {
        // Unbinds and drops the unbinder before super, so the bound views are released along with
        // the view.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    private fun digitViews() = listOf(text1, text2, text3, text4, text5, text6)

    companion object {
        val TAG: String = PinFragment::class.java.simpleName
        private const val PIN_LENGTH = 6
        private const val MASK = "\u2022"
        private const val CONFIRM_OK = "confirm_ok"
        private const val INVALID_PIN_ERROR = "invalid_pin_error"

        // The UI model is attached right after construction, so it is in place before the dialog
        // is shown.
        @JvmStatic
        fun newInstance(uiModel: ConfirmDialogUiModel): PinFragment =
            PinFragment().apply { this.uiModel = uiModel }
    }
}
