/*
 * Static, non-instantiable factory for the PIN confirmation fragment. It wraps a callback that
 * takes a ButtonAction and String pair in a ConfirmDialogUiModel and passes that model to
 * PinFragment.newInstance.
 */
package axis.androidtv.sdk.app.ui.dialogs.utill;

import androidx.core.util.Pair;

import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.ui.dialogs.model.ConfirmDialogUiModel;

import io.reactivex.functions.Consumer;

public class DialogFactory {

    private DialogFactory() {
        //no op
    }

    public static PinFragment createConfirmPinDialog(
            Consumer<Pair<ButtonAction, String>> pinAction) {
        return PinFragment.newInstance(new ConfirmDialogUiModel(pinAction));
    }

}
