/*
 * Callable that forwards to the wrapper's onAdsLoaded.
 */
package ca.zenvazo.jasper.common

internal class OnAdsLoadedCallback(private val wrapper: AndroidPlayerWrapper) : () -> Unit {
    override fun invoke() {
        wrapper.onAdsLoaded()
    }
}
