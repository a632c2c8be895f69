/*
 * Creates the player overlay's three title labels (content title, main title and series subtitle)
 * from a stream of content metadata. All three share one visibility stream, which keeps them
 * hidden when the configuration's showTitleOnPreviewOrDefault is false and otherwise follows
 * isFullscreen. Each label also derives its accessibility flag from controlsShouldBeAccessible and
 * its own hidden stream. Title and subtitle text come from the metadata presenter, which gets the
 * configuration's isInvalidSeasonTrimEnabled flag.
 */
package ca.zenvazo.jasper.viewmodels.player.factory.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.showTitleOnPreviewOrDefault
import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
import ca.zenvazo.jasper.viewmodels.player.factory.JasperOverlayTitleViewModelFactory
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import ca.zenvazo.jasper.viewmodels.presenters.impl.ContentMetadataPresenterImpl

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.LabelViewModel

import org.reactivestreams.Publisher

/**
 * playerConfiguration may be null, and the extension properties are called on that nullable value.
 * The default presenter is built from the same i18n.
 */
internal class OverlayTitleViewModelFactoryImpl(
    private val i18n: I18N,
    isFullscreen: Publisher<Boolean>,
    private val playerConfiguration: JasperBrandPlayerConfiguration? = null,
    private val controlsShouldBeAccessible: Publisher<Boolean>,
    private val contentMetadataPresenter: JasperContentMetadataPresenter = ContentMetadataPresenterImpl(i18n)
) : JasperOverlayTitleViewModelFactory {
    /**
     * The flag is read once, at construction. When it is false, titles stay hidden through every
     * fullscreen change; otherwise, e.g. isFullscreen true means displayTitle true and hidden
     * false.
     */
    private val displayTitle: Publisher<Boolean> = if (playerConfiguration.showTitleOnPreviewOrDefault.not()) {
        false.just()
    } else {
        isFullscreen
    }

    override fun createContentTitle(contentMetadata: Publisher<JasperContentMetadata>): LabelViewModel = label {
        text = contentMetadata.map {
            // The text is recomputed by the presenter on each metadata emission.
            contentMetadataPresenter.contentTitle(it, playerConfiguration.isInvalidSeasonTrimEnabled)
        }

        // hidden is simply the inverse of displayTitle.
        hidden = displayTitle.reverse()
        // hidden must be assigned before this line because its value is read here, and swapping
        // the two lines would pass the label's earlier hidden value.
        isAccessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override fun createContentMainTitle(contentMetadata: Publisher<JasperContentMetadata>): LabelViewModel = label {
        // A null mainTitle yields an empty label text, not a null one.
        text = contentMetadata.map { contentMetadata ->
            contentMetadata.mainTitle ?: ""
        }
        hidden = displayTitle.reverse()
        isAccessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }

    override fun createContentSeriesSubtitle(contentMetadata: Publisher<JasperContentMetadata>): LabelViewModel = label {
        text = contentMetadata.map {
            // The subtitle uses the same trim flag as the content title, so both format seasons
            // consistently.
            contentMetadataPresenter.subtitleWithSeasonAndEpisode(it, playerConfiguration.isInvalidSeasonTrimEnabled)
        }
        hidden = displayTitle.reverse()
        // Same ordering rule as the other labels: hidden is set before it is read here.
        isAccessibilityElement = controlsShouldBeAccessible.isAccessibilityElement(hidden)
    }
}
