package ca.zenvazo.jasper.viewmodels.player.impl

internal class SeekBarSeekFunction(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Long, () -> Unit) -> Unit {
    /**
     * Passes the value and completion to seekTo without conversion or checks. seekTo completes only
     * on web; elsewhere the completion (the released drag's end of scrubbing) runs once the seek is
     * asked for.
     */
    override fun invoke(fraction: Long, completion: () -> Unit) {
        viewModel.seekTo(fraction, completion)
        if (!viewModel.player.platformInformation.platform.isWeb()) completion()
    }
}
