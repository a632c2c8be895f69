/*
 * Builds the TV header view model for the player info overlay from a stream of content metadata
 * states and a flag for trimming invalid seasons. The title, logo, channel name, subtitle and
 * schedule children come from an info overlay factory that uses the same content metadata
 * presenter as this class, so the visible text and the spoken label format metadata alike. The
 * accessibility label is rebuilt from each combined metadata value and flag. Fixed hint, role and
 * tooltip strings are read from i18n once, when the object is built.
 */
package ca.zenvazo.jasper.viewmodels.player.info

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.base.AndroidTvViewModelAccessibilityHint
import ca.zenvazo.jasper.viewmodels.player.info.factory.JasperInfoOverlayViewModelFactoryImpl
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import ca.zenvazo.jasper.viewmodels.presenters.impl.ContentMetadataPresenterImpl

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

/**
 * The presenter defaults to one built from the same i18n, and the factory below receives it too.
 */
internal class TvHeaderViewModelImpl(metadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
                                     isInvalidSeasonTrimEnabled: Publisher<Boolean>,
                                     onClickAction: () -> Unit,
                                     private val i18n: I18N,
                                     private val contentMetadataPresenter: JasperContentMetadataPresenter = ContentMetadataPresenterImpl(i18n),
                                     platform: JasperPlatform) : MutableViewModel(), JasperTvHeaderViewModel {

    private val infoOverlayViewModelFactory = JasperInfoOverlayViewModelFactoryImpl(contentMetadataPresenter,
            platform)

    /**
     * Each time either the metadata value or the flag emits, safeCombine pairs their latest values
     * and the label string is rebuilt.
     */
    override var accessibilityLabel: Publisher<String> = metadata.filterValue().safeCombine(isInvalidSeasonTrimEnabled).map { (contentMetadata, isInvalidSeasonTrimEnabled) ->
        buildAccessibilityLabel(contentMetadata, isInvalidSeasonTrimEnabled)
    }
    override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = just(ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_HEADER_HINT)))
    override val androidTvAccessibilityHint = just(AndroidTvViewModelAccessibilityHint(
            accessibilityHint = ViewModelAccessibilityHint(hint = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_HEADER_ANDROID_TV_HINT)),
            fireTvHintPrefix = i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_FIRE_TV_HINT_PREFIX)))
    override val contentTitle = infoOverlayViewModelFactory.createContentTitle(metadata, isInvalidSeasonTrimEnabled)
    override val liveChannelLogo: ImageViewModel = infoOverlayViewModelFactory.createLiveChannelLogo(metadata)
    /**
     * The factory builds the label, then its hidden publisher is replaced: taking reverse as
     * negation, the name shows only while the logo is hidden and the name text is not blank.
     */
    override val liveChannelName: LabelViewModel = infoOverlayViewModelFactory.createLiveChannelName(metadata).apply {
        hidden = liveChannelLogo.hidden.reverse().safeCombine(text).map { (notImageHidden, text) ->
            notImageHidden || text.isBlank()
        }
    }
    override val contentMainTitle = infoOverlayViewModelFactory.createContentMainTitle(metadata)
    override val contentSeriesSubtitle = infoOverlayViewModelFactory.createContentSeriesSubtitle(metadata, isInvalidSeasonTrimEnabled)
    override val schedule = infoOverlayViewModelFactory.createSchedule(metadata)
    /**
     * The action ignores its argument and only calls the callback given to the constructor.
     */
    override var action: Publisher<ViewModelAction> = just(ViewModelAction { onClickAction() })
    override val accessibilityRole: Publisher<String> = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON))
    override val tooltip: LabelViewModel = label {
        text = just(i18n.get(JasperKWordTranslation.TOOLTIP_INFO))
    }

    /**
     * The parts are joined in this order: title, season and episode text, broadcast network,
     * schedule.
     */
    private fun buildAccessibilityLabel(contentMetadata: JasperContentMetadata, isInvalidSeasonTrimEnabled: Boolean): String {
        // This stays empty unless both times are present and the content is live.
        val scheduleAccessibilityText = contentMetadata.scheduleStartTime?.let { startTime ->
            contentMetadata.scheduleEndTime?.let { endTime ->
                if(contentMetadata.isLive)
                    JasperContentMetadataPresenter.getTimeOfDayAccessibilityString(startTime, endTime,
                        contentMetadata.translationLanguage, i18n)
                else null
            }
        } ?: ""

        // If channelName is populated and the content is live, add the broadcast network to the accessibility label.
        val broadcastNetworkAccessibilityText = if (!contentMetadata.channelName.isNullOrBlank() && contentMetadata.isLive) {
            "${i18n.get(JasperKWordTranslation.ACCESSIBILITY_BROADCAST)} ${i18n.t(
                JasperKWordTranslation.ACCESSIBILITY_BROADCAST_CHANNEL_NAME,
                "channelName" to contentMetadata.channelName)}"
        } else ""

        // Season and episode formatting, including how the trim flag is applied, is left to the
        // presenter.
        val seasonEpisodeInfoAccessibilityText = contentMetadataPresenter.subtitleWithSeasonAndEpisodeForAccessibility(contentMetadata,
            isInvalidSeasonTrimEnabled)
        // trim removes spaces only at the ends, so empty middle parts leave spaces inside the
        // label. For example, the title "News" with the other three parts empty gives "News, "
        // before trim and "News," after it.
        return "${contentMetadata.mainTitle}, ${seasonEpisodeInfoAccessibilityText} $broadcastNetworkAccessibilityText $scheduleAccessibilityText".trim()
    }

}
