package awl.application.widget.dialog;

/**
 * Enum containing all the action codes that an AlertDialogFragment button can trigger.
 */
public enum AlertDialogActionCode {
    /**
     * Each value reaches DialogCallback as the action of the clicked button.
     */
    GO_TO_PLAY_STORE,
    RETRY_NETWORK,
    FINISH_ACTIVITY,
    DISMISS_DIALOG,
    NAVIGATE_TO_BROWSER,
    GO_TO_LOGIN_SCREEN,
    GET_CRAVE_PLUS_SUBSCRIPTION,
    REMOVE_PROFILE,
    MANAGE_SUBSCRIPTION,
    COPY_CLIPBOARD
}
