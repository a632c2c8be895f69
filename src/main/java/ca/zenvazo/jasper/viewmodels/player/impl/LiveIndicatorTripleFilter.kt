/*
 * Returns true only for a live stream that cannot go to live and is not casting, taking the three
 * flags as a tuple.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal object LiveIndicatorTripleFilter : (Triple<Boolean, Boolean, Boolean>) -> Boolean {

    override fun invoke(triple: Triple<Boolean, Boolean, Boolean>): Boolean {
        val (isLiveStream, canGoToLive, isCasting) = triple

        return isLiveStream && !canGoToLive && !isCasting
    }
}
