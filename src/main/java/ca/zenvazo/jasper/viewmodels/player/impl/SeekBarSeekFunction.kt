package ca.zenvazo.jasper.viewmodels.player.impl

internal class SeekBarSeekFunction(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Long, () -> Unit) -> Unit {
    /**
     * Passes the value and completion to seekTo without conversion or checks.
     */
    override fun invoke(fraction: Long, completion: () -> Unit) {
        viewModel.seekTo(fraction, completion)
    }
}
