/*
 * Ad break kinds; parsing matches the first three strings as prefixes.
 */
package ca.zenvazo.jasper.player.models

enum class JasperAdBreakType(
    val stringType: String,
) {
    PRE_ROLL("preroll"),
    MID_ROLL("midroll"),
    POST_ROLL("postroll"),
    UNKNOWN("");
}
