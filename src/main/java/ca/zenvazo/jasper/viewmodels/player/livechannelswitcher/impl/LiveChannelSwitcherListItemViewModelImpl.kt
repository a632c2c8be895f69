/*
 * Builds one row of a live channel switcher list: thumbnail, title, channel logo or name,
 * schedule, a now-playing tag and a locked tag, each exposed as a publisher emitting a value fixed
 * at construction. The row's accessibility label is built once from the same constructor inputs.
 * The channel name label's visibility follows the channel logo's image state. Access rights drive
 * the locked label, the locked icon and the accessibility hints. The Android TV hint is built on
 * every platform, while the base hint is set only off Android TV. haveTheSameContent compares the
 * stored fields for list diffing.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.base.AndroidTvViewModelAccessibilityHint
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherListItemViewModel
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlinx.datetime.Instant

import org.reactivestreams.Publisher

class LiveChannelSwitcherListItemViewModelImpl(
    private val i18N: I18N,
    private val contentId: String,
    private val contentTitle: String,
    private val contentThumbnailUrl: String?,
    channelLogoUrl: String?,
    channelName: String?,
    private val scheduleStartTime: Instant?,
    private val scheduleEndTime: Instant?,
    onSelectionAction: ViewModelAction,
    fallbackThumbnail: ImageFlow,
    private val isCurrentlyPlaying: Boolean,
    userHasAccessToChannel: Boolean,
    platform: JasperPlatform,
    private val translationLanguage: JasperLanguage,
) : MutableListItemViewModel(), JasperLiveChannelSwitcherListItemViewModel {
    /**
     * Item identity is the content id alone, so two rows with the same id count as the same item;
     * haveTheSameContent then decides whether that item's content changed.
     */
    override var comparableId: String = contentId
    override var isAccessibilityElement = just(true)
    /**
     * Built during property initialization. This works because i18N and translationLanguage are
     * constructor properties, already assigned before this initializer runs.
     */
    override var accessibilityLabel = just(
        buildAccessibilityLabel(
            contentTitle,
            channelName,
            scheduleStartTime,
            scheduleEndTime,
            isCurrentlyPlaying,
            userHasAccessToChannel
        )
    )
    override var action = just(onSelectionAction)

    /**
     * The image flow ignores both lambda arguments. On a load error it switches to the
     * fallbackThumbnail supplied by the caller.
     */
    override val thumbnailImage: ImageViewModel = MutableImageViewModel { _, _ ->
        just(
            SimpleImageFlow(
                url = contentThumbnailUrl,
                onError = just(fallbackThumbnail)
            )
        )
    }
    override val titleLabel: LabelViewModel = MutableLabelViewModel().apply {
        isAccessibilityElement = just(false)
        text = just(contentTitle)
    }
    /**
     * A blank logo URL is turned into null, so blank and missing URLs are passed on the same way.
     */
    override val channelLogoImage: ImageViewModel = MutableImageViewModel { _, _ ->
        just(SimpleImageFlow(url = channelLogoUrl?.ifBlank { null }))
    }.apply {
        // The logo stays hidden in every state except SUCCESS, including when no URL was given.
        hidden = imageState.map { imageState ->
            imageState != ImageState.SUCCESS
        }
    }
    /**
     * This must be declared after channelLogoImage because it reads that image's hidden stream.
     * Example: the logo fails, so hidden is true and reversed becomes false; with the name "Info",
     * the label shows. With a blank name, it stays hidden.
     */
    override val channelLabel: LabelViewModel = MutableLabelViewModel().apply {
        isAccessibilityElement = just(false)
        text = just(channelName.orEmpty())
        // Hidden while the channel logo is displayed or when there is no channel name
        hidden = channelLogoImage.hidden.reverse().safeCombine(text)
            .map { (showChannelAssetBool, channelName) ->
                showChannelAssetBool || channelName.isBlank()
            }
    }
    override val scheduleLabel: LabelViewModel = MutableLabelViewModel().apply {
        isAccessibilityElement = just(false)
        text = just(
            JasperContentMetadataPresenter.getScheduleText(
                scheduleStartTime,
                scheduleEndTime,
                translationLanguage
            )
        )
        // The schedule row disappears whenever getScheduleText yields a blank string.
        hidden = text.map { it.isBlank() }
    }
    override val nowPlayingLabel = label {
        isAccessibilityElement = just(false)
        text = just(i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_NOW_PLAYING))
        // Only the row for the content now playing shows this tag.
        hidden = just(!isCurrentlyPlaying)
    }
    override val lockedChannelLabel = label {
        isAccessibilityElement = just(false)
        text = just(i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_LOCKED_CONTENT))
        // The locked tag and the lock icon below share this rule: they are visible only when the
        // user lacks access.
        hidden = just(userHasAccessToChannel)
    }
    override val lockedChannelIcon: ImageViewModel = image(JasperImageResource.TV_LOCK_ICON).apply {
        isAccessibilityElement = just(false)
        hidden = just(userHasAccessToChannel)
    }

    /**
     * With access, Publishers.never() emits nothing, so no Android TV hint is ever delivered.
     * Without access, one hint is emitted, pairing the locked-content hint text with the
     * translated hint prefix.
     */
    override val androidTvAccessibilityHint: Publisher<AndroidTvViewModelAccessibilityHint> =
        if (userHasAccessToChannel) {
            Publishers.never()
        } else {
            just(
                AndroidTvViewModelAccessibilityHint(
                    ViewModelAccessibilityHint(
                        i18N.get(
                            JasperKWordTranslation
                                .LIVE_CHANNEL_SWITCHER_LOCKED_CONTENT_ACCESSIBILITY_LABEL_HINT
                        )
                    ),
                    i18N.get(JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX)
                )
            )
        }

    /**
     * This runs after all property initializers. It overrides the base accessibilityHint only for
     * locked rows on platforms other than Android TV, which use androidTvAccessibilityHint
     * instead.
     */
    init {
        if (platform != JasperPlatform.ANDROID_TV && !userHasAccessToChannel) {
            accessibilityHint = just(
                ViewModelAccessibilityHint(
                    i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_LOCKED_CONTENT)
                )
            )
        }
    }

    /**
     * Parts are joined as locked, now playing, title, broadcast word, channel, schedule. Example:
     * a locked, playing row titled "News" with no channel and no times gives "L, N, News, B  ",
     * where L, N and B are the translations. The two trailing spaces come from the empty channel
     * and schedule parts.
     */
    private fun buildAccessibilityLabel(
        contentTitle: String,
        channelName: String?,
        scheduleStartTime: Instant?,
        scheduleEndTime: Instant?,
        isCurrentlyPlaying: Boolean,
        userHasAccessToChannel: Boolean
    ): String {

        val nowPlaying =
            if (isCurrentlyPlaying) "${
                i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_NOW_PLAYING)
            }, " else ""
        val lockedContent =
            if (!userHasAccessToChannel) "${
                i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_LOCKED_CONTENT_ACCESSIBILITY_LABEL)
            }, " else ""
        // Both times are required; if either is null, the schedule part is empty.
        val schedule =
            if (scheduleStartTime != null && scheduleEndTime != null) JasperContentMetadataPresenter.getTimeOfDayAccessibilityString(
                scheduleStartTime,
                scheduleEndTime,
                translationLanguage,
                i18N
            ) else ""

        // A null channel name or a null translation result both yield an empty string.
        val broadcastChannel =
            if (channelName != null) i18N.t(
                JasperKWordTranslation.ACCESSIBILITY_BROADCAST_CHANNEL_NAME,
                "channelName" to channelName
            ) ?: "" else ""

        return "$lockedContent$nowPlaying$contentTitle, ${
            i18N.get(JasperKWordTranslation.ACCESSIBILITY_BROADCAST)
        } $broadcastChannel $schedule"
    }

    /**
     * The channel name, logo and access flag are not compared, so a change in only those counts as
     * the same content.
     */
    override fun haveTheSameContent(other: ListItemViewModel): Boolean {
        return if (other is LiveChannelSwitcherListItemViewModelImpl) {
            this.contentId == other.contentId &&
                this.contentTitle == other.contentTitle &&
                this.scheduleStartTime == other.scheduleStartTime &&
                this.scheduleEndTime == other.scheduleEndTime &&
                this.isCurrentlyPlaying == other.isCurrentlyPlaying &&
                this.contentThumbnailUrl == other.contentThumbnailUrl
        } else {
            // Items of any other type fall back to the base class comparison.
            super.haveTheSameContent(other)
        }
    }
}
