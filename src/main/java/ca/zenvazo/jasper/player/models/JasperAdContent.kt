/*
 * Describes one ad: its id, its duration, the kind of break that holds it, its position in that
 * break, and an optional title and advertiser.
 */
package ca.zenvazo.jasper.player.models

data class JasperAdContent (
    val id: String,
    val durationInMs: Long,
    val adBreakOwnerType: JasperAdBreakType,
    val positionInAdBreak: Int,
    val title: String? = null,
    val advertiserName: String? = null,
) {
    companion object {
        /**
         * Placeholder with UNKNOWN type and zero duration and position.
         */
        val noAd = JasperAdContent(
            id = "",
            durationInMs = 0,
            adBreakOwnerType = JasperAdBreakType.UNKNOWN,
            positionInAdBreak = 0
        )
    }
}
