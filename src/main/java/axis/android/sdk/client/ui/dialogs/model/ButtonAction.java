package axis.android.sdk.client.ui.dialogs.model;

/**
 * The dialog button the user chose.
 */
public enum ButtonAction {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
