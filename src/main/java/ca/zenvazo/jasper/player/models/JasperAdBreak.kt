/*
 * Describes one ad break by its start time, its type, whether it is in-stream and an optional
 * duration, and derives its end time. A secondary constructor takes the type as a string and maps
 * it to the enum by prefix.
 */
package ca.zenvazo.jasper.player.models

data class JasperAdBreak (
    val timestampInMilliseconds: Long,
    val type: JasperAdBreakType,
    val inStreamAd: Boolean = false,
    val durationInMilliseconds: Long? = null,
) {

    /**
     * A missing duration counts as zero, so a break starting at 5000 with no duration also ends at
     * 5000.
     */
    val endInMilliseconds: Long = timestampInMilliseconds + (durationInMilliseconds ?: 0)

    private companion object {
        fun parseAdBreakType(type: String) =
            when {
                // Matched by prefix in this order, so "midroll-2" becomes MID_ROLL, and a string
                // that matches none gives UNKNOWN.
                type.startsWith(JasperAdBreakType.PRE_ROLL.stringType) -> JasperAdBreakType.PRE_ROLL
                type.startsWith(JasperAdBreakType.MID_ROLL.stringType) -> JasperAdBreakType.MID_ROLL
                type.startsWith(JasperAdBreakType.POST_ROLL.stringType) -> JasperAdBreakType.POST_ROLL
                else -> JasperAdBreakType.UNKNOWN
            }
    }

    constructor(
        timestampInMilliseconds: Long,
        type: String,
        inStreamAd: Boolean = false
    ) : this(
        timestampInMilliseconds = timestampInMilliseconds,
        type = parseAdBreakType(type = type),
        inStreamAd = inStreamAd,
        durationInMilliseconds = null
    )
}
