/*
 * Holds ad and ad-pod data, where unset strings default to N/A rather than null.
 */
package axis.androidtv.sdk.app.player.model

private const val stringNotSet = "N/A"

data class AdInfoModel constructor(
    val id: String = stringNotSet,
    val adType: AdType? = null,
    val adIndex: Long,
    val duration: Double,
    val title: String = stringNotSet,
    val advertiserName: String = stringNotSet
)

data class AdPodInfoModel constructor(
    val id: String = stringNotSet,
    val adType: AdType?,
    val duration: Long
)
