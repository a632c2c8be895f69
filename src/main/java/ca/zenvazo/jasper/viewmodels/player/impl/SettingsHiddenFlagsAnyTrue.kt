/*
 * Folds the scrubbing, floating and casting flags into one: true when any of the three is true.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal object SettingsHiddenFlagsAnyTrue : (Triple<Boolean, Boolean, Boolean>) -> Boolean {
    override fun invoke(triple: Triple<Boolean, Boolean, Boolean>): Boolean {
        val (isScrubbing, isFloating, isCasting) = triple
        return isScrubbing || isFloating || isCasting
    }
}
