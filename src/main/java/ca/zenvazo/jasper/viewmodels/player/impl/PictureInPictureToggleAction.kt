/*
 * Ignores its argument and flips picture-in-picture from the state captured at creation. When
 * active it stops it; when inactive it asks the player to start it if available.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal class PictureInPictureToggleAction(
    private val isPictureInPictureActive: Boolean,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (isPictureInPictureActive) {
            viewModel.player.stopPictureInPicture()
        } else {
            viewModel.player.startPictureInPictureIfAvailable()
        }
    }
}
