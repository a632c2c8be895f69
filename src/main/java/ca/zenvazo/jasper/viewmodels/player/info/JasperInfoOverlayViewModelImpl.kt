/*
 * Builds the player's info overlay (labels and a close button) from a stream of content metadata
 * states. Each content label maps the metadata publisher to a string, uses an empty string when
 * the state carries no value, and hides itself when that string is blank. The section headings
 * reuse those hidden streams, so a heading disappears along with its content. The title and
 * subtitle also combine a season-trim flag and hand the formatting to ContentMetadataPresenter.
 * The rating labels prefer an override rating from the custom metadata; without one, they build
 * the rating from the code and its warnings.
 */
package ca.zenvazo.jasper.viewmodels.player.info

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.secondsToFormattedTime
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperInfoOverlayViewModelImpl(
    i18n: I18N,
    metadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isInvalidSeasonTrimEnabled: Publisher<Boolean>,
    closeAction: () -> Unit
) : MutableViewModel(), JasperInfoOverlayViewModel {
    override val overlayTitle: LabelViewModel = label {
        text = i18n.get(JasperKWordTranslation.INFO_PANEL_TITLE).just()
    }

    override val contentTitle: LabelViewModel = label {
        // The pair is destructured into the metadata state and the trim flag, so the title
        // reflects whichever of the two changed.
        text = metadata.safeCombine(isInvalidSeasonTrimEnabled).map { (state, trimEnabled) ->
            state.value()?.let { ContentMetadataPresenter.contentTitle(i18n, it, trimEnabled) } ?: ""
        }
        hidden = text.map { it.isBlank() }
    }

    override val contentMainTitle: LabelViewModel = label {
        text = metadata.map { it.value()?.mainTitle ?: "" }
        hidden = text.map { it.isBlank() }
    }

    override val contentSeriesSubtitle: LabelViewModel = label {
        text = metadata.safeCombine(isInvalidSeasonTrimEnabled).map { (state, trimEnabled) ->
            state.value()?.let { ContentMetadataPresenter.subtitleWithSeasonAndEpisode(i18n, it, trimEnabled) } ?: ""
        }
        hidden = text.map { it.isBlank() }
    }

    override val contentDuration: LabelViewModel = label {
        text = metadata.map {
            val data = it.value()
            // takeIf drops a duration of zero or less. For example, 0f gives null, which becomes
            // "" and hides the label, while 90f is formatted through i18n.
            data?.durationInSeconds?.let { duration ->
                duration.secondsToFormattedTime(i18n).takeIf { duration > 0f }
            } ?: ""
        }
        hidden = text.map { it.isBlank() }
    }

    override val firstAirDate: LabelViewModel = label {
        text = metadata.map {
            it.value()?.firstAirDateFormatted ?: ""
        }
        hidden = text.map { it.isBlank() }
    }

    override val contentDescription: LabelViewModel = label {
        text = metadata.map {
            it.value()?.contentDescription ?: ""
        }
        hidden = text.map { it.isBlank() }
    }

    override val qfrCode: LabelViewModel = label {
        // The visible text and the accessibility label come from the same metadata with different
        // prefixes, so both agree on whether the override or the composed rating is shown.
        text = getFormattedQfrClassification(i18n.get(JasperKWordTranslation.MATURITY_FR_PREFIX), metadata)

        accessibilityLabel = getFormattedQfrClassification(
            i18n.get(JasperKWordTranslation.ACCESSIBILITY_MATURITY_FR_PREFIX),
            metadata
        )

        hidden = text.map { it.isBlank() }
    }

    override val agvotCode: LabelViewModel = label {
        // The same rating string is shown on screen and read out for accessibility.
        accessibilityLabel = getFormattedAgvotClassification(metadata)
        text = getFormattedAgvotClassification(metadata)
        hidden = text.map { it.isBlank() }
    }

    override val closeButton: ButtonViewModel = button {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSE_INFO_BUTTON).just()
        imageResource = StateSelector(
            JasperImageResource.CLOSE_BUTTON,
            JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
        ).just()
        action = ViewModelAction {
            closeAction()
        }.just()
    }

    override val releaseDateTitle: LabelViewModel = label {
        text = i18n.get(JasperKWordTranslation.INFO_OVERLAY_RELEASE_DATE_TITLE).just()
        // The release-date heading is shown only when firstAirDate has text.
        hidden = firstAirDate.hidden
    }

    override val descriptionTitle: LabelViewModel = label {
        text = i18n.get(JasperKWordTranslation.INFO_OVERLAY_DESCRIPTION_TITLE).just()
        // The description heading follows the description label's visibility.
        hidden = contentDescription.hidden
    }

    override val ratingsTitle: LabelViewModel = label {
        text = i18n.get(JasperKWordTranslation.INFO_OVERLAY_RATINGS_TITLE).just()
        // The ratings heading is hidden only when both rating labels are hidden. For example, an
        // AGVOT code with no QFR text still shows the heading.
        hidden = agvotCode.hidden.safeCombine(qfrCode.hidden).map { (agvot, qfr) -> agvot && qfr }
    }

    /**
     * The overlay-level action calls the same closeAction as closeButton.
     */
    override var action: Publisher<ViewModelAction> = ViewModelAction {
        closeAction()
    }.just()

    /**
     * The override is read from any value the state carries, but a composed rating needs a
     * DataState.Data. distinctUntilChanged keeps the label from re-emitting when other metadata
     * fields change.
     */
    private fun getFormattedQfrClassification(
        qfrCodePrefix: String,
        metadata: Publisher<DataState<JasperContentMetadata, Throwable>>
    ): Publisher<String> {
        return metadata.map {
            val contentMetadata = it.value()
            val contentMetadataRatingOverride =
                contentMetadata?.customMetadataOverride?.maturityRatings?.qfrClassificationRating
            // Without an override rating, build the rating from the QFR code and French warnings
            if (!contentMetadataRatingOverride.isNullOrBlank()) {
                contentMetadataRatingOverride
            } else if (it is DataState.Data) {
                // trim removes the separating space when one part is empty. For example, code
                // "13+" with no warnings gives "13+".
                val qfrCodeWithMaturityFR = "${it.value.qfrCode} ${it.value.maturityWarningsFr}".trim()
                // When both parts are empty, the result is "" instead of the prefix alone, so the
                // label stays hidden.
                val qfrPrefixWithCode = if (qfrCodeWithMaturityFR.isNotBlank()) "$qfrCodePrefix $qfrCodeWithMaturityFR" else ""
                qfrPrefixWithCode
            } else {
                ""
            }
        }.distinctUntilChanged()
    }

    /**
     * This uses the same override-first order as the QFR rating, but adds no prefix and uses the
     * English warnings. For example, "14+" with warnings "L V" gives "14+ L V".
     */
    private fun getFormattedAgvotClassification(metadata: Publisher<DataState<JasperContentMetadata, Throwable>>): Publisher<String> {
        return metadata.map {
            val contentMetadata = it.value()
            val contentMetadataRatingOverride =
                contentMetadata?.customMetadataOverride?.maturityRatings?.agvotClassificationRating
            if (!contentMetadataRatingOverride.isNullOrBlank()) {
                contentMetadataRatingOverride
            } else if (it is DataState.Data) {
                "${it.value.agvotCode} ${it.value.maturityWarningsEn}".trim()
            } else {
                ""
            }
        }.distinctUntilChanged()
    }
}
