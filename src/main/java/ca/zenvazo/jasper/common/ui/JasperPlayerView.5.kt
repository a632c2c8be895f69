package ca.zenvazo.jasper.common.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.common.cast.JasperCaster
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.common.utils.scaleDown
import ca.zenvazo.jasper.common.utils.scaleUp
import ca.zenvazo.jasper.common.utils.slideDown
import ca.zenvazo.jasper.common.utils.slideLeft
import ca.zenvazo.jasper.common.utils.slideRight
import ca.zenvazo.jasper.common.utils.slideUp
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperPauseAdOverlayComponent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.observe
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper

class JasperPlayerView : ConstraintLayout, JasperPlayerErrorListener, JasperPlayerEventListener, JasperPlayerControls, DefaultLifecycleObserver,
    JasperPlayerViewModelNavigationDelegate {

    /**
     * Must be set before configureCastControl or configurePauseAdOverlay runs, or the lateinit
     * access throws.
     */
    internal lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper
    /**
     * Holds at most one pause ad, which configurePauseAdOverlay replaces on each call.
     */
    private var pauseAdView: AdManagerAdView? = null

    /**
     * Mirrors hideControls: each element moves in the opposite direction over the same 150 ms
     * overlay fade.
     */
    private fun showControls() {
        binding.playerOverlay.root.fade(duration = 150L, toOpacity = 1.0f)
        binding.playerOverlay.playPauseButton.scaleUp()
        binding.playerOverlay.skipBackwardButton.slideRight()
        binding.playerOverlay.skipForwardButton.slideLeft()
        binding.playerOverlay.topLeftButtonsContainer.slideDown()
        binding.playerOverlay.topRightButtonsContainer.slideDown()
        binding.playerOverlay.contentTitle.slideDown()
        binding.playerOverlay.closedCaptionsButton.slideUp()

        binding.playerOverlay.languageButton.slideUp()
        binding.playerOverlay.episodesButton.slideUp()
        binding.playerOverlay.fullscreenButton.slideUp()

        binding.playerOverlay.displayModeButton.slideUp()

        binding.playerOverlay.describedVideoButton.slideUp()
        binding.playerOverlay.seek.root.slideUp()
    }

    private fun hideControls() {
        binding.playerOverlay.root.fade(toOpacity = 0.0f, duration = 150L)
        binding.playerOverlay.playPauseButton.scaleDown()
        binding.playerOverlay.skipBackwardButton.slideLeft()
        binding.playerOverlay.skipForwardButton.slideRight()
        binding.playerOverlay.topLeftButtonsContainer.slideUp()
        binding.playerOverlay.topRightButtonsContainer.slideUp()
        binding.playerOverlay.contentTitle.slideUp()
        binding.playerOverlay.closedCaptionsButton.slideDown()

        binding.playerOverlay.languageButton.slideDown()
        binding.playerOverlay.episodesButton.slideDown()

        // Hide fullscreen button
        binding.playerOverlay.fullscreenButton.slideDown()

        binding.playerOverlay.displayModeButton.slideDown()

        binding.playerOverlay.describedVideoButton.slideDown()
        binding.playerOverlay.seek.root.slideDown()
    }

    private fun configureCastControl(jasperPlayer: JasperKorePlayer) {
        with(binding.playerOverlay.castButton) {
            JasperCaster.getInstance(context).configureMediaRouteButton(this)
            // The view model exposes "hidden", so it is negated to get visibility.
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.viewModel.castButton.hidden
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { isVisible = !it }
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.viewModel.castButton.accessibilityLabel
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { contentDescription = it }
            // Whether the button is an accessibility element decides whether it can take focus.
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.viewModel.castButton.isAccessibilityElement
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { isFocusable = it }
        }

        // The ad overlay has its own cast button, driven by the ad view model rather than the
        // content one.
        with(binding.playerAdOverlay.castButton) {
            JasperCaster.getInstance(context).configureMediaRouteButton(this)
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.adViewModel.castButton.hidden
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { isVisible = !it }
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.adViewModel.castButton.accessibilityLabel
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { contentDescription = it }
            jasperPlayer.viewModelController.viewModel.playerOverlayComponent.adViewModel.castButton.isAccessibilityElement
                .observe(lifecycleOwnerWrapper.lifecycleOwner) { isFocusable = it }
        }
    }

    private fun configurePauseAdOverlay(pauseAdComponent: JasperPauseAdOverlayComponent, adData: JasperDisplayAdData) {
        // Drop any previously created pause ad before building a new one
        pauseAdView?.let {
            binding.pauseAdOverlay.root.removeView(it)
            pauseAdView = null
        }
        val view = AdManagerAdView(context)
        val adSize = AdSize(adData.adSize.width, adData.adSize.height)
        view.setAdSize(adSize)
        view.adUnitId = adData.adParameters.adUnit
        val adRequestBuilder = AdManagerAdRequest.Builder()
        // The publisher-provided ID is sent only when present.
        adData.publisherProvidedIdentifier?.let {
            adRequestBuilder.setPublisherProvidedId(it)
        }
        // A null parameter list adds no targeting. Each pair is added as key first, value second.
        adData.adParameters.customParams?.forEach {
            adRequestBuilder.addCustomTargeting(it.first, it.second)
        }
        view.loadAd(adRequestBuilder.build())
        // The flag goes true as soon as the request is sent, not when the ad loads. Only a load
        // failure resets it to false.
        pauseAdComponent.currentAdRequested = true
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Constraining to top and bottom together centers the ad vertically, and endToEnd pins
            // it to the end edge of the overlay.
            endToEnd = binding.pauseAdOverlay.root.id
            topToTop = binding.pauseAdOverlay.root.id
            bottomToBottom = binding.pauseAdOverlay.root.id
        }
        view.layoutParams = lp
        view.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Clearing the flag here means a failed request does not count as an ad already
                // requested.
                pauseAdComponent.currentAdRequested = false
            }
        }
        pauseAdView = view
        binding.pauseAdOverlay.root.addView(pauseAdView)
        // distinctUntilChanged skips repeated equal values, so the same fade is not restarted.
        // Hiding fades to transparent and ends GONE; showing only fades back to full opacity.
        pauseAdComponent.viewModel.hidden.distinctUntilChanged().observe(lifecycleOwnerWrapper.lifecycleOwner) {
            if (it) {
                binding.pauseAdOverlay.root.fade(duration = 150L, toOpacity = 0.0f, endVisibility = View.GONE)
            } else {
                binding.pauseAdOverlay.root.fade(duration = 150L, toOpacity = 1.0f)
            }
        }
        MobileAds.initialize(context) {}
    }
}
