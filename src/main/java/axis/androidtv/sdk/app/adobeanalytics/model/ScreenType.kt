/*
 * Lists each screen type the analytics record can carry, with a reported name and zero or more
 * page paths that identify it. getByPath turns a page path into its screen type, so path-based
 * page views need no lookup table of their own.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

/**
 * pagePaths is a vararg, so entries such as PLAYER get an empty array and can never match a path;
 * names can repeat, as with SIGN_IN and PAGE_SIGN_IN or MOVIES and CTV_MOVIES.
 */
enum class ScreenType(val value: String, vararg val pagePaths: String) {
    HOME("home", "/"),
    SEARCH("search", "/search"),
    PLAYER("player"),
    MOVIES("movies", "/movies"),
    SIGN_IN("sign in"),
    SIGN_OUT("sign out"),
    LOGIN_OVERLAY("login:overlay"),
    LOGOUT_OVERLAY("logout:overlay"),
    LOGIN("login"),
    MY_CRAVINGS("my cravings", "/my_cravings"),
    MY_LIBRARY("my library", "/my-library"),
    PAGE_SIGN_IN("sign in"),
    PAGE_PLAYER("player"),
    SHOWS_TAB("tv shows", "/tv", "/shows"),
    COLLECTION("collection"),
    ACCOUNT("account"),
    PROFILE("profile"),
    LANDING("landing"),
    LIVE("live", "/live", "/on-air"),
    UNKNOWN("unknown"),
    INDEX("index"),
    VIDEO("video"),
    STARTUP("startup"),
    /**
     * Each channel matches two landing paths, for example "/channel-landing/drama" and
     * "/channel-landing/ctv-drama"; CTV_SUMMER_HUB reports "summerhub" while its paths use
     * "summer-hub".
     */
    CTV_DRAMA("drama", getLandingChannelPath("drama"), getLandingChannelPath("ctv-drama")),
    CTV_SCI_FI("sci-fi", getLandingChannelPath("sci-fi"), getLandingChannelPath("ctv-sci-fi")),
    CTV_LIFE("life", getLandingChannelPath("life"), getLandingChannelPath("ctv-life")),
    CTV_MOVIES("movies", getLandingChannelPath("movies"), getLandingChannelPath("ctv-movies")),
    CTV_COMEDY("comedy", getLandingChannelPath("comedy"), getLandingChannelPath("ctv-comedy")),
    CTV_THROWBACK("throwback", getLandingChannelPath("throwback"), getLandingChannelPath("ctv-throwback")),
    CTV_SUMMER_HUB("summerhub", getLandingChannelPath("summer-hub"), getLandingChannelPath("ctv-summer-hub")),
    CTV_SNACKABLE("snackable", getLandingChannelPath("snackable"), getLandingChannelPath("ctv-snackable")),
    CTV_MTV("mtv", getLandingChannelPath("mtv"), getLandingChannelPath("ctv-mtv")),
    CTV_MUCH("much", getLandingChannelPath("much"), getLandingChannelPath("ctv-much"));

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose paths contain the exact
         * string, so "/shows" gives SHOWS_TAB; anything unmatched, including "/search/" with a
         * trailing slash, gives UNKNOWN.
         */
        fun getByPath(path: String) = values().find { path in it.pagePaths } ?: UNKNOWN
    }
}
