/*
 * Derives what the VOD player screen shows from two inputs: the current PlayerViewModel and
 * whether ads are playing. Callers push those inputs through the two setters, and every public
 * LiveData is built by mapping them. The result is either a View visibility int or a string or
 * image specification for binding. The Flavor flags are read inside the map lambdas, so they are
 * checked again on each emission rather than once.
 */
package axis.androidtv.sdk.app.player.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import axis.android.sdk.common.extension.asVisibility
import axis.android.sdk.common.extension.map
import axis.android.sdk.common.extension.mergeMap
import axis.androidtv.sdk.app.binding.DestinationLogoImageSpecification
import axis.androidtv.sdk.app.binding.EpisodeTitleStringSpecification
import axis.androidtv.sdk.app.binding.GoneImageSpecification
import axis.androidtv.sdk.app.binding.GoneStringSpecification
import axis.androidtv.sdk.app.binding.ImageSpecification
import axis.androidtv.sdk.app.binding.RawStringSpecification
import axis.androidtv.sdk.app.binding.StringSpecification
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.player.model.PlaybackItem
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType
import axis.androidtv.sdk.app.utils.getEpisodeTitle
import java.util.Locale

class VODPlayerFragmentViewModel : ViewModel() {

    private val playerViewModel = MutableLiveData<PlayerViewModel?>(null)
    private val isPlayingAds = MutableLiveData(false)

    /**
     * A null item counts as not an episode, so it is never visible.
     */
    private fun shouldBeVisible(playbackItem: PlaybackItem?): Boolean = playbackItem?.isEpisode() ?: false

    fun setPlayerViewModel(model: PlayerViewModel?) {
        playerViewModel.value = model
    }

    fun setPlayingAds(playing: Boolean) {
        isPlayingAds.value = playing
    }

    /**
     * The controls stay GONE until a PlayerViewModel is set, and setting null hides them again.
     */
    val controlsVisibility: LiveData<Int> = playerViewModel.map { if (it == null) View.GONE else View.VISIBLE }

    /**
     * Each source has its own lambda: a player-model change yields the Flavor metadata flag, while
     * an ads-flag change yields hidden while ads play and visible otherwise.
     */
    val metadataVisibility: LiveData<Int> = playerViewModel.mergeMap(isPlayingAds,
            { Flavor.playerMetadataVisible.asVisibility() },
            { (!it).asVisibility() }
    )

    val controlsVisibilityOnAds: LiveData<Int> = isPlayingAds.map { (!it).asVisibility() }

    /**
     * This is the counterpart of itemTitleText: the same Flavor flag makes exactly one of the two
     * titles GONE.
     */
    val tsnItemTitleText: LiveData<StringSpecification> = playerViewModel.map {
        if (!Flavor.playerDisplayEpisodeNameInsteadOfTitle) {
            GoneStringSpecification
        } else {
            RawStringSpecification(it?.playbackItem?.getEpisodeName())
        }
    }

    val itemTitleText: LiveData<StringSpecification> = playerViewModel.map {
        if (Flavor.playerDisplayEpisodeNameInsteadOfTitle) {
            GoneStringSpecification
        } else {
            RawStringSpecification(it?.getPlaybackTitle())
        }
    }

    /**
     * The subtitle needs both the Flavor flag on and an episode item; when getEpisodeTitle returns
     * null, an empty string is passed instead.
     */
    val itemSubTitleText: LiveData<StringSpecification> = playerViewModel.map {
        if (!Flavor.playerDisplaySubtitle) {
            GoneStringSpecification
        } else {
            val playbackItem = it?.playbackItem
            if (shouldBeVisible(playbackItem)) {
                playbackItem?.let { item ->
                    EpisodeTitleStringSpecification(item.itemDetail, getEpisodeTitle(item.itemDetail) ?: "")
                } ?: GoneStringSpecification
            } else {
                GoneStringSpecification
            }
        }
    }

    val channelLogoVisibility: LiveData<Int> = playerViewModel.map {
        Flavor.playerChannelLogoVisible.asVisibility()
    }

    val channelLogoImage: LiveData<ImageSpecification> = playerViewModel.map {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so the code checked
        // against DestinationType is the same on every device.
        val destinationCode = it?.getItem()?.destinationCode?.uppercase(Locale.ROOT)
        if (destinationCode != null && DestinationType.isCodeValid(destinationCode)) {
            DestinationLogoImageSpecification(destinationCode)
        } else {
            GoneImageSpecification
        }
    }
}
