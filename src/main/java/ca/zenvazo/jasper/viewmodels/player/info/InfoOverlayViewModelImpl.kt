/*
 * Builds the player's info overlay: every label, image and button is a publisher derived from the
 * one metadata stream, so each field recomputes whenever that stream emits a new DataState. Some
 * fields come from a factory that holds the presenter and platform; the rest are built inline.
 * Visibility is chained: section titles reuse the hidden publishers of the fields they head, and
 * the channel name reads the logo's hidden state. Because Kotlin initializes properties in
 * declaration order, a field must be declared before any field that reads it. On ANDROID_TV and
 * WEB_TV the panel gets one spoken summary and no tap action; elsewhere a tap on the overlay
 * closes it.
 */
package ca.zenvazo.jasper.viewmodels.player.info

import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperDateFormatter
import ca.zenvazo.jasper.utils.JasperDateFormatterFormat
import ca.zenvazo.jasper.utils.secondsToFormattedTime
import ca.zenvazo.jasper.utils.toAccessibilityTime
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.info.factory.JasperInfoOverlayViewModelFactoryImpl
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import ca.zenvazo.jasper.viewmodels.presenters.impl.ContentMetadataPresenterImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageHeight
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.ImageWidth
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.factory.PropertyFactory
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.TrikotImageResource
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher

/**
 * The same metadata publisher feeds every field. closeAction runs from the close button and, off
 * TV platforms, from the overlay's own action. The presenter defaults to one built with the same
 * i18n.
 */
internal class InfoOverlayViewModelImpl constructor(
    private val i18n: I18N,
    platform: JasperPlatform,
    metadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isInvalidSeasonTrimEnabled: Publisher<Boolean>,
    closeAction: () -> Unit,
    brandImageFlowProvider: JasperImageFlowProvider,
    contentMetadataPresenter: JasperContentMetadataPresenter = ContentMetadataPresenterImpl(i18n)
) : MutableViewModel(), JasperInfoOverlayViewModel {
    /**
     * Must be initialized before the properties below that call it, or those initializers would
     * see a null factory.
     */
    private val infoOverlayViewModelFactory = JasperInfoOverlayViewModelFactoryImpl(contentMetadataPresenter, platform)

    /**
     * On TV platforms only a Data state yields text; Pending and Error map to an empty string.
     * Other platforms get a publisher that never emits, so no panel-level label is ever set.
     */
    override var accessibilityLabel: Publisher<String> =
        if (listOf(JasperPlatform.ANDROID_TV, JasperPlatform.WEB_TV).contains(platform)) {
            metadata.map { if (it is DataState.Data) buildTvAccessibilityLabel(it.value) else "" }
        } else {
            Publishers.never()
        }
    override var accessibilityHint = just(
        ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_INFO_PANEL_HINT))
    )

    override val overlayTitle = label {
        text = just(i18n.get(JasperKWordTranslation.INFO_PANEL_TITLE))
    }

    override val contentTitle = infoOverlayViewModelFactory.createContentTitle(metadata, isInvalidSeasonTrimEnabled)

    override val liveChannelLogo = infoOverlayViewModelFactory.createLiveChannelLogo(metadata)

    /**
     * A visible logo (hidden false, reversed to true) hides the name, so the logo and the name are
     * not shown together. A blank name stays hidden even when there is no logo.
     */
    override val liveChannelName = infoOverlayViewModelFactory.createLiveChannelName(metadata).apply {
        hidden = liveChannelLogo.hidden.reverse().safeCombine(text).map {
            it.first || it.second.isBlank()
        }
    }

    override val contentMainTitle = infoOverlayViewModelFactory.createContentMainTitle(metadata)

    override val contentSeriesSubtitle = infoOverlayViewModelFactory.createContentSeriesSubtitle(metadata, isInvalidSeasonTrimEnabled)

    override val contentDuration = label {
        // On ANDROID_TV this and the other detail labels are not separate accessibility elements;
        // there the panel label from buildTvAccessibilityLabel reads the same details.
        accessibilityElement = just(platform != JasperPlatform.ANDROID_TV)
        text = metadata.map {
            it.value()?.durationInSeconds?.let { duration ->
                duration.secondsToFormattedTime(i18n).takeIf { duration > 0F }
            }.orEmpty()
        }
        // There is no positive-duration check here; whether the label shows depends only on text.
        accessibilityLabel = metadata.map {
            it.value()?.durationInSeconds?.toDouble()?.toDuration(DurationUnit.SECONDS)?.toAccessibilityTime(i18n).orEmpty()
        }
        hidden = text.map { it.isBlank() }
    }

    override val firstAirDate = label {
        accessibilityElement = just(platform != JasperPlatform.ANDROID_TV)
        text = metadata.map {
            it.value()?.firstAirDateFormatted.orEmpty()
        }
        hidden = text.map { it.isBlank() }
    }

    override val contentDescription = label {
        accessibilityElement = just(platform != JasperPlatform.ANDROID_TV)
        text = metadata.map {
            // A blank description also hides descriptionTitle, which reuses this hidden publisher.
            it.value()?.contentDescription.orEmpty()
        }
        hidden = text.map { it.isBlank() }
    }

    override val qfrCode = label {
        accessibilityElement = just(platform != JasperPlatform.ANDROID_TV)
        text = metadata.map {
            // The visible text uses the display prefix and the accessibility label uses the spoken
            // prefix; both go through the same override-then-fallback rule.
            if (it is DataState.Data) {
                getFormattedQfrClassification(i18n.get(JasperKWordTranslation.MATURITY_FR_PREFIX), it.value)
            } else {
                ""
            }
        }
        accessibilityLabel = metadata.map {
            if (it is DataState.Data) {
                getFormattedQfrClassification(i18n.get(JasperKWordTranslation.ACCESSIBILITY_MATURITY_FR_PREFIX), it.value)
            } else {
                ""
            }
        }
        hidden = text.map { it.isBlank() }
    }

    override val agvotCode = label {
        accessibilityElement = just(platform != JasperPlatform.ANDROID_TV)
        // Text and accessibility label are the same string; unlike QFR, no prefix is added.
        accessibilityLabel = metadata.map {
            if (it is DataState.Data) getFormattedAgvotClassification(it.value) else ""
        }
        text = metadata.map {
            if (it is DataState.Data) getFormattedAgvotClassification(it.value) else ""
        }
        hidden = text.map { it.isBlank() }
    }

    // Falls back from the brand image to its placeholder, then to the bundled placeholder
    private val placeholderImageResource: TrikotImageResource = brandImageFlowProvider.contentPlaceholderImageFlow().let { imageFlow ->
        imageFlow.imageResource ?: imageFlow.placeholderImageResource ?: JasperImageResource.BRAND_CONTENT_IMAGE_PLACEHOLDER
    }
    /**
     * The requested size is ignored. Pending and Error show the brand placeholder flow. Data loads
     * the remote thumbnail, with the placeholder resolved above and errors falling back to the
     * brand flow. switchMap drops the previous image flow when metadata emits again.
     */
    override val thumbnailImage = MutableImageViewModel { _: ImageWidth, _: ImageHeight ->
        metadata.switchMap { contentMetadata ->
            when (contentMetadata) {
                is DataState.Pending -> just(brandImageFlowProvider.contentPlaceholderImageFlow())
                is DataState.Data -> just(
                    SimpleImageFlow(
                        remoteUrl = contentMetadata.value.thumbnailUrl,
                        placeholderImageResource = placeholderImageResource,
                        errorImageResource = just(brandImageFlowProvider.contentPlaceholderImageFlow())
                    )
                )
                is DataState.Error -> just(brandImageFlowProvider.contentPlaceholderImageFlow())
            }
        }
    }

    override val closeButton = button {
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSE_INFO_BUTTON))
        imageResource = just(StateSelector(JasperImageResource.CLOSE_BUTTON, JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED))
        // closeAction is looked up and run only when the button is tapped, not when the view model
        // is built.
        action = just(ViewModelAction { closeAction() })
    }

    override val releaseDateTitle = label {
        accessibilityElement = just(platform != JasperPlatform.ANDROID_TV)
        text = just(i18n.get(JasperKWordTranslation.INFO_OVERLAY_RELEASE_DATE_TITLE))
        hidden = firstAirDate.hidden
    }

    override val descriptionTitle = label {
        accessibilityElement = just(platform != JasperPlatform.ANDROID_TV)
        text = just(i18n.get(JasperKWordTranslation.INFO_OVERLAY_DESCRIPTION_TITLE))
        hidden = contentDescription.hidden
    }

    override val schedule = infoOverlayViewModelFactory.createSchedule(metadata)

    override val ratingsTitle = label {
        accessibilityElement = just(platform != JasperPlatform.ANDROID_TV)
        text = just(i18n.get(JasperKWordTranslation.INFO_OVERLAY_RATINGS_TITLE))
        // The title hides only when both ratings are hidden. For example, an AGVOT code with a
        // blank QFR gives false && true, which is false, so the title shows.
        hidden = agvotCode.hidden.safeCombine(qfrCode.hidden).map {
            it.first && it.second
        }
    }

    /**
     * TV platforms get a no-op action held in a property from PropertyFactory. Other platforms
     * close the overlay on tap.
     */
    override var action =
        if (listOf(JasperPlatform.ANDROID_TV, JasperPlatform.WEB_TV).contains(platform)) {
            PropertyFactory.create(ViewModelAction.none)
        } else {
            just(ViewModelAction { closeAction() })
        }

    /**
     * A non-blank override rating is returned as is, without the prefix. Otherwise the code and
     * French warnings are joined by a space and trimmed. A code C with blank warnings gives "C"
     * and then "<prefix> C". If both are blank, the trimmed " " is "", so no prefix is added and
     * the label hides.
     */
    private fun getFormattedQfrClassification(prefix: String, contentMetadata: JasperContentMetadata): String =
        contentMetadata.customMetadataOverride?.maturityRatings?.qfrClassificationRating.orEmpty().ifBlank {
            (contentMetadata.qfrCode + " " + contentMetadata.maturityWarningsFr).trim().let {
                if (it.isBlank()) "" else "$prefix $it"
            }
        }

    /**
     * Same rule as the QFR method, using the English warnings and never adding a prefix.
     */
    private fun getFormattedAgvotClassification(contentMetadata: JasperContentMetadata): String =
        contentMetadata.customMetadataOverride?.maturityRatings?.agvotClassificationRating.orEmpty().ifBlank {
            (contentMetadata.agvotCode + " " + contentMetadata.maturityWarningsEn).trim()
        }

    /**
     * Joins the panel label, date, duration, AGVOT, QFR and description with ", " in that order.
     * An empty part still keeps its separators, so a missing date gives "label, , duration, ...".
     */
    private fun buildTvAccessibilityLabel(contentMetadata: JasperContentMetadata): String {
        val translationLanguage = contentMetadata.translationLanguage
        val firstAirDate = contentMetadata.firstAirDate?.let {
            // Formats the raw date in LONG format in the content's translation language, not the
            // preformatted firstAirDateFormatted used by the visible label.
            JasperDateFormatter().formatDate(it, JasperDateFormatterFormat.LONG, translationLanguage)
        }.orEmpty()
        // As with the visible duration, only a positive value produces text; 0F becomes "".
        val durationInSeconds = contentMetadata.durationInSeconds.toDouble().toDuration(DurationUnit.SECONDS).toAccessibilityTime(i18n)
            .takeIf { contentMetadata.durationInSeconds > 0F }.orEmpty()
        val qfrCode = getFormattedQfrClassification(i18n.get(JasperKWordTranslation.ACCESSIBILITY_MATURITY_FR_PREFIX), contentMetadata)
        val agvotCode = getFormattedAgvotClassification(contentMetadata)
        val contentDescription = contentMetadata.contentDescription.orEmpty()
        return "${i18n.get(JasperKWordTranslation.ACCESSIBILITY_TV_INFO_PANEL_LABEL)}, " +
            "$firstAirDate, $durationInSeconds, $agvotCode, $qfrCode, $contentDescription"
    }
}
