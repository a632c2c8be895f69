package awl.application.network.error;

import android.content.Context;

import awl.application.R;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

/**
 * Builds alert dialog messages for errors.
 */
public class ErrorMessageProvider {

    // Every mapping currently yields the generic error message.
    public static AlertDialogMessage getErrorMessage(Context context, ErrorMapping errorMapping) {
        // A new action and message are built on every call. errorMapping is never read, so any
        // value, including null, gives the same result.
        AlertDialogAction alertDialogAction = new AlertDialogAction(
                AlertDialogActionCode.DISMISS_DIALOG);
        return new AlertDialogMessage(context, R.string.information,
                R.string.generic_error_msg, alertDialogAction);
    }


}
