/*
 * Shows a two-button alert whose title, message and button labels come from a MessageDialogUiModel
 * stored in the fragment arguments. Button presses go to the model's optional callback and may
 * dismiss the dialog, as the model specifies.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import axis.android.sdk.common.util.FragmentUtils;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel;

public class MessageDialogFragment extends BaseApptvDialogFragment {
    // Dialog arguments
    private static final String KEY_MESSAGE_DLG_UI_MODEL = "message_dialog_ui_model";
    /**
     * Set in onCreateDialog and cleared in onDestroy. onClickButton dereferences it without a
     * check, so it must be non-null whenever a button fires.
     */
    private MessageDialogUiModel messageDialogUiModel;

    /**
     * Keeps the model as a parcelable argument instead of a field, so it is still available when
     * the fragment is re-created from saved state.
     */
    public static MessageDialogFragment newInstance(MessageDialogUiModel messageDialogUiModel) {
        Bundle dialogArgs = new Bundle();
        dialogArgs.putParcelable(KEY_MESSAGE_DLG_UI_MODEL, messageDialogUiModel);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(dialogArgs);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Re-read on every dialog creation, including after re-creation, from the argument that
        // newInstance stored.
        messageDialogUiModel = (MessageDialogUiModel) FragmentUtils.getParcelableArg(this, KEY_MESSAGE_DLG_UI_MODEL);

        if (messageDialogUiModel != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(messageDialogUiModel.getTitle())
                    .setMessage(messageDialogUiModel.getMessage())
                    .setPositiveButton(messageDialogUiModel.getPositiveButtonTitle(),
                            (dialogInterface, i) -> onClickButton(ButtonAction.POSITIVE))
                    .setNegativeButton(messageDialogUiModel.getNegativeButtonTitle(),
                            (dialogInterface, i) -> onClickButton(ButtonAction.NEGATIVE));

            return builder.create();
        } else {
            // With no model there is nothing to show, so the fragment dismisses itself and returns
            // the superclass's default dialog.
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        messageDialogUiModel = null;
        super.onDestroy();
    }

    public void onClickButton(ButtonAction buttonAction) {
        // The callback is optional. The dismiss check below runs whether or not a callback exists.
        if (messageDialogUiModel.getButtonAction() != null) {
            messageDialogUiModel.getButtonAction().call(buttonAction);
        }
        if (messageDialogUiModel.isDismissOnAction()) {
            this.dismiss();
        }
    }
}
