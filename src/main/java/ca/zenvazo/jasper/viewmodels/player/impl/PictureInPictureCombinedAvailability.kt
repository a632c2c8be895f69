package ca.zenvazo.jasper.viewmodels.player.impl

/**
 * Returns true if picture-in-picture is unavailable, AirPlay is streaming, or the player view is
 * small. With availability true, (false, false) gives false.
 */
internal class PictureInPictureCombinedAvailability(
    private val isPictureInPictureAvailable: Boolean
) : Function1<Pair<Boolean, Boolean>, Boolean> {
    override fun invoke(pair: Pair<Boolean, Boolean>): Boolean {
        val playerViewIsSmall = pair.first
        val isAirplaying = pair.second
        return !isPictureInPictureAvailable || isAirplaying || playerViewIsSmall
    }
}
