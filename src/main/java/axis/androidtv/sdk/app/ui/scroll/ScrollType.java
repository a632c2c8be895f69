package axis.androidtv.sdk.app.ui.scroll;

/**
 * How a list brings a newly focused child on screen: the app's own scrolling, or the list's.
 */
public enum ScrollType {
    CUSTOM_REQUEST_ON_SCREEN,
    PRE_EXACTLY_REQUEST_ON_SCREEN,
    DEFAULT_REQUEST_ON_SCREEN
}
