/*
 * True only for (true, false): the first flag must hold and the second must not.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal object AndNotHiddenCombiner : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Boolean, Boolean>): Boolean {
        return pair.first && !pair.second
    }
}
