/*
 * True when described video is either enabled or active; false only when both flags are false.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal object DescribedVideoEnabledOrActive : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(result: Pair<Boolean, Boolean>): Boolean {
        val (isDescribedVideoEnabled, isDescribedVideoActive) = result
        return isDescribedVideoEnabled || isDescribedVideoActive
    }
}
