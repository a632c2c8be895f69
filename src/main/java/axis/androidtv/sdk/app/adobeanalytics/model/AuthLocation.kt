/*
 * Names where an authentication flow started, each with its lowercase reported text.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

import bell.util.ConfigUtil

enum class AuthLocation(val value: String) {
    HEADER("header"),
    PLAYER("video player"),
    ITEM_DETAIL("item detail"),
    LIVE_PLAYER("video live player"),
    /**
     * Fixed at enum initialisation: Crave gives "my cravings", every other variant "my library".
     */
    MY_LIBRARY(if (ConfigUtil.isCrave()) "my cravings" else "my library"),
    HOME("home"),
    MARKETING_LANDING_PAGE("marketing landing page"),
    NONE("none")
}
