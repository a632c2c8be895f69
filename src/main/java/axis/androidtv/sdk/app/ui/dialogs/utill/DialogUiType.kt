package axis.androidtv.sdk.app.ui.dialogs.utill

/**
 * Enum defines different types of ui for selector dialog which app will show.
 * COMMON_SELECTOR_DIALOG is default
 */

enum class DialogUiType {
    /**
     * createSelectorDialogFragment maps this, and any unlisted value, to SelectorDialogFragment.
     */
    COMMON_SELECTOR_DIALOG,
    CRAVE_SELECTOR_DIALOG,
    CRAVE_AFTER_SIGN_IN_DIALOG
}
