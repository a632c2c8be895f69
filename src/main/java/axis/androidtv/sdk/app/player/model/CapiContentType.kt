/*
 * Holds content types with lowercase string values, and only episode is defined.
 */
package axis.androidtv.sdk.app.player.model

enum class CapiContentType(val value: String) {
    EPISODE("episode")
}
