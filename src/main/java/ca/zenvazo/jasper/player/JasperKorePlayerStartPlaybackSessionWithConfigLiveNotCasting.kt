/*
 * Reads live and casting flags from a pair and returns true only for live playback that is not
 * casting.
 */
package ca.zenvazo.jasper.player

object JasperKorePlayerStartPlaybackSessionWithConfigLiveNotCasting : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(it: Pair<Boolean, Boolean>): Boolean {
        val isLive = it.first
        val isCasting = it.second
        return isLive && !isCasting
    }
}
