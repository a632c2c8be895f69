/*
 * Callable that forwards to the wrapper's onAdsInitialized.
 */
package ca.zenvazo.jasper.common

internal class OnAdsInitializedCallback(private val wrapper: AndroidPlayerWrapper) : () -> Unit {
    override fun invoke() {
        wrapper.onAdsInitialized()
    }
}
