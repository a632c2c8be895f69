/*
 * Builds one live channel switcher row from flat values passed at construction, wrapping most of
 * them in single-value publishers. The channel label's visibility depends on the logo's load
 * state, so channelLogoImage must be declared before channelLabel. Locked-content hints are split
 * by platform: androidTvAccessibilityHint carries the hint when access is missing, and the init
 * block sets the generic accessibilityHint on other platforms. haveTheSameContent lets list
 * diffing decide whether a row with the same id has changed.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.base.AndroidTvViewModelAccessibilityHint
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.ImageState
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.SimpleImageFlow
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.reactivestreams.Publisher

class JasperLiveChannelSwitcherListItemViewModelImpl(
    private val i18N: I18N,
    private val contentId: String,
    private val contentTitle: String,
    contentThumbnailUrl: String?,
    channelLogoUrl: String?,
    channelName: String?,
    private val scheduleStartTime: Instant?,
    private val scheduleEndTime: Instant?,
    onSelectionAction: ViewModelAction,
    fallbackThumbnail: ImageFlow,
    private val isCurrentlyPlaying: Boolean,
    userHasAccessToChannel: Boolean,
    platform: JasperPlatform,
    private val timeZone: TimeZone = TimeZone.currentSystemDefault()
) : MutableListItemViewModel(), JasperLiveChannelSwitcherListItemViewModel {

    /**
     * Identifies the row by contentId, while haveTheSameContent decides whether that row's content
     * differs.
     */
    override var comparableId: String = contentId
    /**
     * The row is read as one element, which is why each child label sets accessibilityElement to
     * false.
     */
    override var isAccessibilityElement: Publisher<Boolean> = just(true)
    /**
     * Built once during construction from constructor values; i18N and timeZone are constructor
     * properties, so they are already set when buildAccessibilityLabel runs here.
     */
    override var accessibilityLabel: Publisher<String> = just(
        buildAccessibilityLabel(
            contentTitle = contentTitle,
            channelName = channelName,
            scheduleStartTime = scheduleStartTime,
            scheduleEndTime = scheduleEndTime,
            isCurrentlyPlaying = isCurrentlyPlaying,
            userHasAccessToChannel = userHasAccessToChannel
        )
    )

    override var action: Publisher<ViewModelAction> = just(onSelectionAction)

    // Falls back to the provided thumbnail when the content has none or it fails to load
    override val thumbnailImage: ImageViewModel = MutableImageViewModel { _, _ ->
        just(
            contentThumbnailUrl?.let { SimpleImageFlow(url = it, onError = just(fallbackThumbnail)) } ?: fallbackThumbnail
        )
    }

    override val titleLabel: LabelViewModel = MutableLabelViewModel().apply {
        accessibilityElement = just(false)
        text = just(contentTitle)
    }

    /**
     * The logo URL may be null; visibility follows the image state below rather than the URL.
     */
    override val channelLogoImage: ImageViewModel = MutableImageViewModel { _, _ ->
        just(SimpleImageFlow(url = channelLogoUrl))
    }.also {
        // The logo hides only once loading reports ERROR, and channelLabel reads this publisher.
        it.hidden = it.imageState.map { state -> state == ImageState.ERROR }
    }

    // The channel name is only shown when the logo is hidden
    override val channelLabel: LabelViewModel = MutableLabelViewModel().apply {
        accessibilityElement = just(false)
        text = just(channelName ?: "")
        // Combines logo visibility with the text: a loaded logo hides the name; a failed logo with
        // name "Sports 1" shows it; a null name becomes "" and stays hidden either way.
        this.hidden = channelLogoImage.hidden.reverse().safeCombine(this.text)
            .map { (isLogoVisible, channelText) -> isLogoVisible || channelText.isEmpty() }
    }

    override val scheduleLabel: LabelViewModel = MutableLabelViewModel().apply {
        accessibilityElement = just(false)
        // The presenter formats the start and end times; an empty result hides the label on the
        // next line.
        text = just(JasperContentMetadataPresenter.getScheduleText(scheduleStartTime, scheduleEndTime, timeZone))
        this.hidden = this.text.map { it.isEmpty() }
    }

    override val nowPlayingLabel: LabelViewModel = label {
        accessibilityElement = just(false)
        text = just(i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_NOW_PLAYING))
        // Shown only for the row that is currently playing.
        hidden = just(!isCurrentlyPlaying)
    }

    override val lockedChannelLabel: LabelViewModel = label {
        accessibilityElement = just(false)
        text = just(i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_LOCKED_CONTENT))
        // The locked label and the icon below are shown only when the user lacks access to the
        // channel.
        hidden = just(userHasAccessToChannel)
    }

    override val lockedChannelIcon: ImageViewModel = image(JasperImageResource.TV_LOCK_ICON).apply {
        accessibilityElement = just(false)
        hidden = just(userHasAccessToChannel)
    }

    /**
     * Publishers.never emits nothing, so accessible channels get no Android TV hint; locked ones
     * get the accessibility hint text plus a prefix string.
     */
    override val androidTvAccessibilityHint: Publisher<AndroidTvViewModelAccessibilityHint> = if (userHasAccessToChannel) {
        Publishers.never()
    } else {
        just(
            AndroidTvViewModelAccessibilityHint(
                ViewModelAccessibilityHint(i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_LOCKED_CONTENT_ACCESSIBILITY_LABEL_HINT)),
                i18N.get(JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX)
            )
        )
    }

    init {
        //  Add accessibility hint for platforms other than Android TV indicating content is locked
        if (platform != JasperPlatform.ANDROID_TV && !userHasAccessToChannel) {
            // Uses the visible locked-content string, not the accessibility hint string used on
            // Android TV.
            accessibilityHint =
                just(ViewModelAccessibilityHint(i18N.get((JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_LOCKED_CONTENT))))
        }
    }

    /**
     * Compares id, title, schedule times and now-playing state only; rows differing just in
     * thumbnail, logo, channel name or access count as the same content.
     */
    override fun haveTheSameContent(other: ListItemViewModel): Boolean {
        return if (other is JasperLiveChannelSwitcherListItemViewModelImpl) {
            return contentId == other.contentId &&
                contentTitle == other.contentTitle &&
                scheduleStartTime == other.scheduleStartTime &&
                scheduleEndTime == other.scheduleEndTime &&
                isCurrentlyPlaying == other.isCurrentlyPlaying
        } else {
            // Rows of any other type use the base comparison.
            super.haveTheSameContent(other)
        }
    }

    private fun buildAccessibilityLabel(
        contentTitle: String,
        channelName: String?,
        scheduleStartTime: Instant?,
        scheduleEndTime: Instant?,
        isCurrentlyPlaying: Boolean,
        userHasAccessToChannel: Boolean
    ): String {
        // Each optional part carries its own trailing ", " so that an omitted part leaves no
        // separator behind.
        val nowPlayingHint = if (isCurrentlyPlaying) {
            "${i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_NOW_PLAYING)}, "
        } else {
            ""
        }

        val lockedMessage = if (!userHasAccessToChannel) {
            "${i18N.get(JasperKWordTranslation.LIVE_CHANNEL_SWITCHER_LOCKED_CONTENT_ACCESSIBILITY_LABEL)}, "
        } else {
            ""
        }

        val broadcastLabel = i18N.get(JasperKWordTranslation.ACCESSIBILITY_BROADCAST)

        // Both times are needed; if either is null, the time-of-day part is empty.
        val daytimeLabel = if (scheduleStartTime != null && scheduleEndTime != null) {
            JasperContentMetadataPresenter.getTimeOfDayAccessibilityString(i18N, scheduleStartTime, scheduleEndTime, timeZone)
        } else {
            ""
        }

        val channelNameHint = if (channelName != null) {
            // A null translation result becomes "", so the channel part is simply dropped.
            i18N.t(
                JasperKWordTranslation.ACCESSIBILITY_BROADCAST_CHANNEL_NAME,
                "channelName" to channelName
            ) ?: ""
        } else {
            ""
        }

        // With L, N, B, C and D as the translated parts and title "News", a locked, playing row
        // gives "L, N, News, B C D"; an accessible, not playing row with no channel name and no
        // times gives "News, B  " with trailing spaces.
        return "$lockedMessage$nowPlayingHint$contentTitle, $broadcastLabel $channelNameHint $daytimeLabel"
    }
}
