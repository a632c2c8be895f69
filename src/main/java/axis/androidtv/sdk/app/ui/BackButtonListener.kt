package axis.androidtv.sdk.app.ui

/**
 * Interface definition for callback to be invoked whenever back button is pressed.
 */
interface BackButtonListener {

    /**
     * Callback method to invoked when back button is pressed.
     *
     * @return `true` if listener use the event, or `false` if the default behavior should continue.
     */
    fun onBackButtonPressed(): Boolean
}
