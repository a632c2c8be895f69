package axis.androidtv.sdk.app.home.navigation

/**
 * Defines this constants used to handle a run-time navigation.
 */
enum class NavigationAction {
    /** Restart main activities.  */
    RESTART,

    /** Exit for application.  */
    EXIT,

    /** Exit for application with signing out user.  */
    EXIT_WITH_SIGN_OUT,

    /** navigate to home page  */
    HOME_PAGE
}
