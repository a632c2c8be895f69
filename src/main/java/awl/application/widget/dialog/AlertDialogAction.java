/*
 * Holds the action codes that a dialog's positive and negative buttons trigger. Only the
 * constructors assign them.
 */
package awl.application.widget.dialog;

public class AlertDialogAction {

    private final AlertDialogActionCode positiveButtonActionCode;
    /**
     * Not final because the one-argument constructor leaves it null, so a negative click then
     * reports a null code.
     */
    private AlertDialogActionCode negativeButtonActionCode;

    public AlertDialogAction(AlertDialogActionCode positiveButtonActionCode) {
        this.positiveButtonActionCode = positiveButtonActionCode;
    }

    public AlertDialogAction(AlertDialogActionCode positiveButtonActionCode, AlertDialogActionCode negativeButtonActionCode) {
        this.positiveButtonActionCode = positiveButtonActionCode;
        this.negativeButtonActionCode = negativeButtonActionCode;
    }

    public AlertDialogActionCode getPositiveButtonActionCode() {
        return positiveButtonActionCode;
    }

    public AlertDialogActionCode getNegativeButtonActionCode() {
        return negativeButtonActionCode;
    }
}
