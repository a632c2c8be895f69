/*
 * Builds the live channel switcher list from related live content and the current content id. Each
 * list item's action either switches playback or opens subscription navigation. A channel is
 * accessible when it has no resource codes, or when one of its codes matches an entry of
 * userSubscriptionList, ignoring case. When displayUnsubscribedChannels is false, channels the
 * user cannot access are dropped before the items are built. elements is shared, so hidden and
 * other subscribers reuse one upstream pipeline, and hidden is true whenever no items result.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.viewmodels.label
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperLiveChannelSwitcherViewModelImpl(
    i18n: I18N,
    platform: JasperPlatform,
    liveRelatedContentItems: Publisher<DataState<List<JasperContentMetadata>, Throwable>>,
    updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext?) -> Unit,
    handleNavigationToSubscription: (String) -> Unit,
    currentContentId: Publisher<String?>,
    private val userSubscriptionList: List<String?>,
    displayUnsubscribedChannels: Boolean,
    fallbackThumbnail: ImageFlow
) : MutableViewModel(), JasperLiveChannelSwitcherViewModel {
    override val title: LabelViewModel = label {
        text = i18n[JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_TITLE]
    }
    /**
     * Every emission of either source rebuilds the whole list. A null list from value() becomes
     * empty through orEmpty, which hides the switcher.
     */
    override val elements: Publisher<List<JasperLiveChannelSwitcherListItemViewModel>> =
        liveRelatedContentItems
            .safeCombine(currentContentId)
            .map { (dataState, currentContentId) -> dataState.value() to currentContentId }
            .map { (relatedContentList, currentContentId) ->
               (if (displayUnsubscribedChannels) relatedContentList else relatedContentList?.filter(::doesUserHaveAccessToChannel))
                   .orEmpty()
                   .map { channel ->
                       val doesUserHaveAccessToChannel = doesUserHaveAccessToChannel(channel)

                       // Access is computed once per channel per emission and captured by the
                       // action. mainTitle fills channelNumber, with "" when it is null. An item
                       // is selected only when its content id equals the latest current id.
                       JasperLiveChannelSwitcherListItemViewModelImpl(
                           i18n = i18n,
                           contentId = channel.contentId,
                           channelNumber = channel.mainTitle ?: "",
                           thumbnailUrl = channel.thumbnailUrl,
                           imageUrl = channel.logoUrl,
                           channelName = channel.channelName,
                           scheduleStartTime = channel.scheduleStartTime,
                           scheduleEndTime = channel.scheduleEndTime,
                           action = ViewModelAction {
                               // For example, codes ["SPORTS"] and subscriptions ["sports"] give
                               // true, so playback switches with a RELATED_CONTENT context. With
                               // no match, subscription navigation opens for that content id.
                               when (doesUserHaveAccessToChannel) {
                                   true -> updateCurrentPlaybackRequestWithContentId(
                                       channel.contentId,
                                       JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.RELATED_CONTENT)
                                   )

                                   false -> handleNavigationToSubscription(channel.contentId)
                               }
                           },
                           fallbackThumbnail = fallbackThumbnail,
                           selected = channel.contentId == currentContentId,
                           subscribed = doesUserHaveAccessToChannel,
                           platform = platform
                       )
                   }
            }.shared()
    /**
     * Follows the shared list, so it is also true when every channel was filtered out as
     * unsubscribed.
     */
    override var hidden: Publisher<Boolean?> = elements.map { it.isEmpty() }

    /**
     * Shared by the filter and the per-item subscribed flag, so both always agree for the same
     * channel.
     */
    private fun doesUserHaveAccessToChannel(content: JasperContentMetadata): Boolean {
        // A channel with no resource codes is open to every user, even one with an empty
        // subscription list.
        if (content.authenticationResourceCodes.isEmpty()) {
            return true
        }

        // One matching code is enough. For example, codes ["A","B"] with subscriptions ["b"]
        // returns true.
        return content.authenticationResourceCodes.any { resourceCode ->
            userSubscriptionList.any { subscription -> subscription.equals(resourceCode, ignoreCase = true) }
        }
    }
}
