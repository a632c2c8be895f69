/*
 * Callable that forwards to the wrapper's onAdsFinishedPlaying.
 */
package ca.zenvazo.jasper.common

internal class OnAdsFinishedPlayingCallback(private val wrapper: AndroidPlayerWrapper) : () -> Unit {
    override fun invoke() {
        wrapper.onAdsFinishedPlaying()
    }
}
