package ca.zenvazo.jasper.viewmodels.player.impl

/**
 * Returns true if picture-in-picture is unavailable or the player floats, and false only when it
 * is available and not floating.
 */
internal class PictureInPictureAvailabilityMapper(
    private val isPictureInPictureAvailable: Boolean
) : Function1<Boolean, Boolean> {
    override fun invoke(isFloating: Boolean): Boolean {
        return !isPictureInPictureAvailable || isFloating
    }
}
