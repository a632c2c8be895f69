/*
 * Builds the live channel switcher list from two streams: related live content metadata and the id
 * of the content now playing. Each emission of either stream rebuilds every item view model.
 * Unless unsubscribed channels are to be shown, channels the user cannot access are dropped. Each
 * item gets an action that either switches playback or starts subscription navigation, chosen by
 * access. The result is shared, so hidden and the list observer use one upstream combine.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherViewModel

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class LiveChannelSwitcherViewModelImpl(
    i18n: I18N,
    platform: JasperPlatform,
    liveRelatedContentMetadatas: Publisher<DataState<List<JasperContentMetadata>, Throwable>>,
    updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
    handleNavigationToSubscription: (String) -> Unit,
    currentContentId: Publisher<String>,
    private val userSubscriptionList: List<String>,
    displayUnsubscribedChannels: Boolean,
    fallbackThumbnail: ImageFlow
) : MutableViewModel(), JasperLiveChannelSwitcherViewModel {
    /**
     * The text is translated once at construction, and the title is kept out of accessibility
     * navigation.
     */
    override val title: LabelViewModel = label {
        accessibilityElement = just(false)
        text = just(i18n.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_ON_AIR_NOW))
    }

    /**
     * When the list state carries no value, value() gives null, and orEmpty below turns that null
     * into an empty list, so the switcher hides instead of failing.
     */
    override val elements: Publisher<List<JasperLiveChannelSwitcherListItemViewModel>> =
        liveRelatedContentMetadatas.safeCombine(currentContentId).map { (contents, currentContentId) ->
            val listOfContentFiltered = if (displayUnsubscribedChannels) {
                contents.value()
            } else {
                contents.value()?.filter {
                    doesUserHaveAccessToChannel(it)
                }
            }

            (listOfContentFiltered.orEmpty()).map {
                // Access is checked once per item per emission and captured by the action below.
                // When unsubscribed channels are filtered out, every remaining item has access, so
                // this check only varies when they are displayed.
                val hasAccessToChannel = doesUserHaveAccessToChannel(it)
                // Arguments are positional, so their order must match the item constructor. The
                // item whose contentId equals the current id is flagged as the one playing.
                LiveChannelSwitcherListItemViewModelImpl(
                    i18n,
                    it.contentId,
                    it.mainTitle.orEmpty(),
                    it.thumbnailUrl,
                    it.logoUrl,
                    it.channelName,
                    it.scheduleStartTime,
                    it.scheduleEndTime,
                    ViewModelAction {
                        // With access, playback switches to this channel, tagged as coming from
                        // related content. Without access, only the content id is handed to
                        // subscription navigation.
                        if (hasAccessToChannel) {
                            updateCurrentPlaybackRequestWithContentId(it.contentId, JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.RELATED_CONTENT))
                        } else {
                            handleNavigationToSubscription(it.contentId)
                        }
                    },
                    fallbackThumbnail,
                    it.contentId == currentContentId,
                    isUserSubscribedToChannel = hasAccessToChannel,
                    platform,
                    it.translationLanguage
                )
            }
        }.shared()

    /**
     * This is true whenever the list is empty, including when filtering removed every channel.
     */
    override var hidden = elements.map { it.isEmpty() }

    /**
     * A channel with no resource codes is open to all. Otherwise any code matching any
     * subscription, ignoring case, grants access. For example, codes ["abc","def"] with
     * subscriptions ["DEF"] give true, while the same codes with an empty subscription list give
     * false.
     */
    private fun doesUserHaveAccessToChannel(content: JasperContentMetadata) =
        content.authenticationResourceCodes.isEmpty() || content.authenticationResourceCodes.any { authenticationResourceCodeOfChannel ->
            userSubscriptionList.any { userSubscription ->
                userSubscription.equals(authenticationResourceCodeOfChannel, ignoreCase = true)
            }
        }
}
