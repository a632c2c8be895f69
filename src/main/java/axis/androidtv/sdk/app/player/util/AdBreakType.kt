/*
 * Ad break kinds, each holding the adrule string it matches in ad URLs, compared
 * case-insensitively.
 */
package axis.androidtv.sdk.app.player.util

enum class AdBreakType(val value: String) {

    PRE("pre"),

    MID("mid"),

    PREMID("premid"),

    //No ads
    NONE("noads"),
}
