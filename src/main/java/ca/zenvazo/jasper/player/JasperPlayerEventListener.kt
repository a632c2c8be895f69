package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction

/**
 * Every method has an empty default body, so a listener overrides only the events it needs.
 */
interface JasperPlayerEventListener {
    fun onPlayerStateChanged(state: JasperPlayerState) {
        // Override if needed
    }

    fun onPlayerPlaybackSessionEnded() {
        // Override if needed
    }

    /**
     * Metadata is nullable here, while JasperPlatformPlayer.onPlayerItemChanged takes a non-null
     * value.
     */
    fun onPlayerItemChanged(contentMetadata: JasperContentMetadata?) {
        // Override if needed
    }

    fun onPlayerPositionChanged(positionInSeconds: Int) {
        // Override if needed
    }

    fun toggleFullscreen() {
        // Override if needed
    }

    fun openMultiplex() {
        // Override if needed
    }

    fun handleNavigationToSignIn() {
        // Override if needed
    }

    fun handleNavigationToSignInForUpNext(context: JasperUpNextContext) {
        // Override if needed
    }

    fun handleNavigationToSubscription(contentId: String) {
        // Override if needed
    }

    /**
     * JasperPlatformPlayer has no matching method.
     */
    fun handleNavigationToWifiOnlySetting() {
        // Override if needed
    }

    fun navigateBack() {
        // Override if needed
    }

    fun onAdEvent(event: JasperAdEvent) {
        // Override if needed
    }

    fun onUserInteraction(userInteraction: JasperUserInteraction) {
        // Override if needed
    }
}
