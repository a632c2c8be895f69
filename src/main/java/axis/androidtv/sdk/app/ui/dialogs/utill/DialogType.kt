package axis.androidtv.sdk.app.ui.dialogs.utill

/**
 * Private to this file, so other files cannot reference it.
 */
private const val EMPTY_STRING = ""
