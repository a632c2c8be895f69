/*
 * Keys an ad type's display name by analytics target.
 */
package axis.androidtv.sdk.app.player.model

sealed class AdType(
    val names: Map<AnalyticType, String>
) {
    /**
     * Returns null when no name is mapped for that target.
     */
    fun getNameFor(type: AnalyticType) = names[type]?.lowercase()
}
