package axis.androidtv.sdk.app.template.page.iap.model

/**
 * Declaration order fixes ordinal() and compareTo results, so reordering entries changes them.
 */
enum class IAPFlowStartLocation {
    /**
     *  The IAP flow is started when the application starts up.
     */
    START_UP,

    /**
     *  The IAP flow is started when the user is on the in-application Home Page.
     */
    HOME_PAGE,

    /**
     *  The IAP flow is started when the user is on the in-application Account Page.
     */
    ACCOUNT_PAGE,

    SIGN_IN_SELECTION_PAGE
}
