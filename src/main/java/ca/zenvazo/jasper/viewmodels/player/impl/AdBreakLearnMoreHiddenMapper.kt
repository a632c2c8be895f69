package ca.zenvazo.jasper.viewmodels.player.impl

/**
 * Learn-more button hidden while casting or when the click-through URL is empty.
 */
internal object AdBreakLearnMoreHiddenMapper : (Pair<Boolean, String>) -> Boolean {
    override fun invoke(values: Pair<Boolean, String>): Boolean {
        val (isCasting, url) = values
        return isCasting || url == ""
    }
}
