/*
 * Declares the contract between the player logic and the view hosting it. Implementers expose the
 * player and ad containers plus a context, and receive callbacks for playback, item, position, ad
 * and user-interaction changes. They also carry out navigation and control requests such as
 * fullscreen, picture-in-picture and pause ads. No order of calls is fixed here.
 */
package ca.zenvazo.jasper.common.ui

import android.content.Context
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

/**
 * The suppression lets the long member list below pass the function-count lint check.
 */
@SuppressWarnings("TooManyFunctions")
interface JasperPlayerViewInterface {
    val playerView: PlayerView
    val playerAdView: ViewGroup
    val playerViewContext: Context

    fun navigateBack()
    fun handleError(error: JasperPlayerError): Boolean
    fun handleNavigationToSignIn()
    fun handleNavigationToSignInForUpNext(context: JasperUpNextContext)
    fun handleNavigationToSubscription(contentId: String)
    fun onPlayerPlaybackSessionEnded()
    fun onPlayerItemChanged(contentMetadata: JasperContentMetadata?)
    fun onPlayerStateChanged(state: JasperPlayerState)
    fun onPlayerPositionChanged(positionInSeconds: Int)
    fun onAdEvent(event: JasperAdEvent)
    fun onUserInteraction(userInteraction: JasperUserInteraction)
    fun showOrHideAdOverlay()
    fun setOverlaysAndControlsDisabled(disabled: Boolean)
    fun setPlayer(player: ExoPlayer?)
    fun startPictureInPicture(): Boolean
    fun showSubtitleView(shouldShow: Boolean)
    /**
     * With the IMA SDK, the factory builds friendly-obstruction entries that are registered on the
     * ad display container, so overlay views are not counted against ad viewability.
     */
    fun registerFriendlyObstructions(adDisplayContainer: AdDisplayContainer, imaSdkFactory: ImaSdkFactory)
    fun preparePauseAd(adData: JasperDisplayAdData)
    fun toggleFullscreen()
    fun play()
    fun pause()
    fun openMultiplex()
}
