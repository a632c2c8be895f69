/*
 * Derives the end-of-playback screen's bindable state from two inputs the host pushes in: a player
 * view model and the player view's visibility. Every exposed LiveData is a map over one of those
 * two sources, so each emits again whenever its source changes. The endboard screen type chooses
 * between the regular metadata layout and the nag-message layout. The click listeners forward user
 * actions to the player view model as playback-state events or a page navigation.
 */
package axis.androidtv.sdk.app.player.viewmodel

import android.view.View
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import axis.androidtv.sdk.app.binding.DestinationLogoImageSpecification
import axis.androidtv.sdk.app.binding.EmptyStringSpecification
import axis.androidtv.sdk.app.binding.GoneImageSpecification
import axis.androidtv.sdk.app.binding.GoneStringSpecification
import axis.androidtv.sdk.app.binding.ImageContainerImageSpecification
import axis.androidtv.sdk.app.binding.ImageSpecification
import axis.androidtv.sdk.app.binding.RawStringSpecification
import axis.androidtv.sdk.app.binding.StringSpecification
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType
import java.util.Locale

class EndPlaybackFragmentViewModel : ViewModel() {

    /**
     * Starts as null, so every map below already emits its no-player value (gone text, empty
     * images, null listeners) before a model is set.
     */
    private val playerViewModel = MutableLiveData<PlayerViewModel?>(null)
    private val playerViewVisibility = MutableLiveData<Int?>(null)

    /**
     * This and the next mapping are complements, so exactly one layout is VISIBLE; a null model is
     * not a nag screen, so the metadata layout shows.
     */
    val metadataLayoutVisibility: LiveData<Int> = playerViewModel.map {
        if (it.isNagMessageScreen()) { View.GONE } else { View.VISIBLE }
    }
    val nagMessageMetadataLayoutVisibility: LiveData<Int> = playerViewModel.map {
        if (it.isNagMessageScreen()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The nag check runs first and is null-safe, so a null model falls through to the second
     * branch and both paths give gone text.
     */
    val itemTitleViewText: LiveData<StringSpecification> = playerViewModel.map {
        when {
            it.isNagMessageScreen() -> GoneStringSpecification
            it == null -> GoneStringSpecification
            Flavor.playerDisplayEpisodeNameInsteadOfTitle -> RawStringSpecification(
                it.getPlaybackEpisodeTitle()
            )
            else -> return@map RawStringSpecification(
                it.getPlaybackTitle()
            )
        }
    }

    val seasonEpisodeViewText: LiveData<StringSpecification> = playerViewModel.map {
        return@map when {
            it.isNagMessageScreen() -> GoneStringSpecification
            it == null -> GoneStringSpecification
            // When the flag puts the episode title in the title slot, this slot gets the empty
            // specification instead of repeating it.
            Flavor.playerDisplayEpisodeNameInsteadOfTitle -> EmptyStringSpecification
            else -> RawStringSpecification(it.getPlaybackEpisodeTitle())
        }
    }

    val endPlaybackWallpaper: LiveData<ImageContainerImageSpecification> = playerViewModel.map {
        // A null model or item yields an empty image map rather than a null specification.
        ImageContainerImageSpecification(it?.getItem()?.images ?: emptyMap())
    }

    val channelLogo: LiveData<ImageSpecification> = playerViewModel.map {
        // The code is upper-cased with the root locale before validation. A missing or
        // invalid code hides the logo.
        it?.getItem()?.destinationCode?.uppercase(Locale.ROOT)?.let { code ->
            if (DestinationType.isCodeValid(code)) {
                // The logo receives the upper-cased code, the same form that passed validation.
                DestinationLogoImageSpecification(code)
            } else GoneImageSpecification
        } ?: GoneImageSpecification
    }


    /**
     * Any other value, including INVISIBLE, GONE or the initial null, hides the proxy view.
     */
    val pipProxyViewVisibility: LiveData<Int> = playerViewVisibility.map { visibility ->
        if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Each listener captures the model current at mapping time; setting a new model emits fresh
     * listeners bound to it, and a null model gives a null listener.
     */
    val endPlaybackReplayOnClick: LiveData<View.OnClickListener?> = playerViewModel.map { viewModel ->
        viewModel?.let { vm ->
            View.OnClickListener {
                // The second element of the pair is always null for these state events.
                vm.playbackStateRelay.accept(Pair(PlayerViewModel.PlaybackState.REPLAY_CURRENT, null))
            }
        }
    }

    val endPlaybackNagCancelOnClick: LiveData<View.OnClickListener?> = playerViewModel.map { viewModel ->
        viewModel?.let { vm ->
            View.OnClickListener {
                // Unlike the other buttons, cancel navigates to the root path instead of sending a
                // playback state.
                vm.publishGoToPage("/")
            }
        }
    }

    val endPlaybackPipOnClick: LiveData<View.OnClickListener?> = playerViewModel.map { viewModel ->
        viewModel?.let { vm ->
            View.OnClickListener {
                vm.playbackStateRelay.accept(Pair(PlayerViewModel.PlaybackState.RESTORE_FROM_PIP, null))
            }
        }
    }

    val endPlaybackNagContinueOnClick: LiveData<View.OnClickListener?> = playerViewModel.map { viewModel ->
        viewModel?.let { vm ->
            View.OnClickListener {
                vm.playbackStateRelay.accept(Pair(PlayerViewModel.PlaybackState.PLAY_NEXT, null))
            }
        }
    }


    val endPlaybackBackOnClick: LiveData<View.OnClickListener?> = playerViewModel.map { viewModel ->
        viewModel?.let { vm ->
            View.OnClickListener {
                vm.playbackStateRelay.accept(Pair(PlayerViewModel.PlaybackState.GO_BACK, null))
            }
        }
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun setPlayerViewModel(model: PlayerViewModel) {
        this.playerViewModel.value = model
    }

    fun setPlayerViewVisibility(visibility: Int) {
        this.playerViewVisibility.value = visibility
    }

    /**
     * A null receiver compares null with NAG_MESSAGE_SCREEN and so yields false.
     */
    private fun PlayerViewModel?.isNagMessageScreen(): Boolean = this?.getEndboardScreenType() ==
            PlayerViewModel.EndboardScreenType.NAG_MESSAGE_SCREEN
}
