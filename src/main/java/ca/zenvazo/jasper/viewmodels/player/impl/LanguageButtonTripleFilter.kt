/*
 * Computes whether the language button is hidden from three flags.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal class LanguageButtonTripleFilter(
    private val isClosedCaptionsStylingEnabled: Boolean
) : (Triple<Boolean, Boolean, Boolean>) -> Boolean {

    override fun invoke(triple: Triple<Boolean, Boolean, Boolean>): Boolean {
        val (useTrackSelector, hasMultipleLanguages, isFloating) = triple

        // && binds before ||, so (false, false, false) gives true only when closed-caption styling
        // is disabled.
        return useTrackSelector || isFloating || !hasMultipleLanguages && !isClosedCaptionsStylingEnabled
    }
}
