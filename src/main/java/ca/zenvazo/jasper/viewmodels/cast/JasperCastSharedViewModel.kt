/*
 * Builds the cast screen's title, subtitle, thumbnail and background image by merging loaded
 * content metadata with what the cast receiver reports about its current item. Each public view
 * model switches on the metadata DataState: Data uses metadata fields, Error falls back to streams
 * derived from the receiver item, and Pending shows empty text or a placeholder. The private
 * receiver fallbacks, the season trim flag and the resolved placeholder resource are built once at
 * construction and shared by the public labels and images.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import org.reactivestreams.Publisher

@Suppress("LongParameterList")
class JasperCastSharedViewModel(
    i18N: I18N,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    currentConfiguration: Publisher<JasperBrandConfiguration>,
    castReceiverContentItem: Publisher<JasperCastContentItem>,
    brandImageFlowProvider: JasperImageFlowProvider
) {

    /**
     * Passed to the subtitle presenter; a new configuration re-renders the subtitle through the
     * combine below.
     */
    private val isInvalidSeasonTrimEnabled = currentConfiguration.map { configuration ->
        configuration.playerConfiguration.isInvalidSeasonTrimEnabled
    }

    /**
     * The none sentinel gives empty text instead of its own fields; otherwise the series title
     * wins over the item title, so seriesTitle "Show" with title "Episode 3" yields "Show".
     */
    private val contentTitleFallbackFromReceiver = castReceiverContentItem.map { currentReceiverContentItem ->
        if (currentReceiverContentItem == JasperCastContentItem.none) {
            ""
        } else {
            currentReceiverContentItem.seriesTitle ?: currentReceiverContentItem.title
        }
    }

    /**
     * Same sentinel rule as the title: none gives an empty subtitle, any other item is formatted
     * from its own season info.
     */
    private val contentSubtitleFallbackFromReceiver = castReceiverContentItem.map { currentReceiverContentItem ->
        if (currentReceiverContentItem == JasperCastContentItem.none) {
            ""
        } else {
            currentReceiverContentItem.formattedSeasonInfo()
        }
    }

    val contentTitleLabel = label {
        // switchMap drops the previous inner stream on each metadata change, so a receiver
        // fallback subscribed during an Error can no longer overwrite the text once Data arrives.
        text = contentMetadata.switchMap { currentContentMetadata ->
            when (currentContentMetadata) {
                is DataState.Data -> {
                    val mainTitle = currentContentMetadata.value.mainTitle
                    // Loaded metadata with no main title is treated like an Error and uses the
                    // receiver title.
                    if (mainTitle != null) {
                        just(mainTitle)
                    } else {
                        contentTitleFallbackFromReceiver
                    }
                }
                is DataState.Error -> contentTitleFallbackFromReceiver
                is DataState.Pending -> just("")
            }
        }
    }

    val contentSubtitleLabel = label {
        // Re-runs whenever either the metadata state or the trim flag emits, pairing the latest of
        // each.
        text = contentMetadata.safeCombine(isInvalidSeasonTrimEnabled)
            .switchMap { currentContentMetadataAndTrimConfiguration ->
                val (currentContentMetadata, isInvalidSeasonTrimEnabled) = currentContentMetadataAndTrimConfiguration
                // Unlike the title, Data never falls back to the receiver here; the presenter
                // builds the subtitle even from sparse metadata.
                when (currentContentMetadata) {
                    is DataState.Data -> just(
                        ContentMetadataPresenter.subtitleWithSeasonAndEpisode(
                            i18N,
                            currentContentMetadata.value,
                            isInvalidSeasonTrimEnabled
                        )
                    )
                    is DataState.Error -> contentSubtitleFallbackFromReceiver
                    is DataState.Pending -> just("")
                }
            }
    }

    /**
     * Resolved once: the brand flow's own image resource, then its placeholder resource, then the
     * cast default.
     */
    private val placeholderImageResource = brandImageFlowProvider.contentPlaceholderImageFlow().run {
        imageResource
            ?: placeholderImageResource
            ?: JasperImageResource.CAST_CONTENT_IMAGE_PLACEHOLDER
    }

    /**
     * Only the image URL is kept and consecutive equal values are dropped, so receiver updates
     * that change other fields do not rebuild the image flow; a missing URL falls back to the
     * brand placeholder flow itself.
     */
    private val fallbackContentImageFromReceiver = castReceiverContentItem
        .map { JasperOptional(it.imageUrl) }
        .distinctUntilChanged()
        .map { imageUrlOptional ->
            imageUrlOptional.value?.let { imageUrl ->
                SimpleImageFlow(
                    imageUrl = imageUrl,
                    placeholderImageResource = placeholderImageResource,
                    placeholderImageFlow = just(brandImageFlowProvider.contentPlaceholderImageFlow())
                )
            } ?: brandImageFlowProvider.contentPlaceholderImageFlow()
        }

    /**
     * The URL is the thumbnail, or the artwork when there is no thumbnail; with neither, or on
     * Error, the receiver image is used, and Pending shows the brand placeholder flow.
     */
    val contentImage = MutableImageViewModel { _, _ ->
        contentMetadata.switchMap { currentContentMetadata ->
            when (currentContentMetadata) {
                is DataState.Data -> {
                    val thumbnailUrl = currentContentMetadata.value.thumbnailUrl
                        ?: currentContentMetadata.value.artworkUrl
                    if (thumbnailUrl == null) {
                        fallbackContentImageFromReceiver
                    } else {
                        just(
                            SimpleImageFlow(
                                imageUrl = thumbnailUrl,
                                placeholderImageResource = placeholderImageResource,
                                placeholderImageFlow = just(brandImageFlowProvider.contentPlaceholderImageFlow())
                            )
                        )
                    }
                }
                is DataState.Error -> fallbackContentImageFromReceiver
                is DataState.Pending -> just(brandImageFlowProvider.contentPlaceholderImageFlow())
            }
        }
    }

    /**
     * Unlike the thumbnail fallback, this one has no duplicate filtering and no placeholder
     * resource, so every receiver emission builds a fresh flow.
     */
    private val fallbackContentBackgroundImageFromReceiver = castReceiverContentItem.map { currentContentItem ->
        currentContentItem.imageUrl
            ?.let { imageUrl ->
                SimpleImageFlow(
                    imageUrl = imageUrl,
                    placeholderImageFlow = just(brandImageFlowProvider.contentPlaceholderImageFlow())
                )
            }
            ?: brandImageFlowProvider.contentPlaceholderImageFlow()
    }

    /**
     * Same URL choice as the thumbnail, but loaded and pending states use the fixed cast
     * placeholder resource rather than the brand-resolved one; Pending shows that resource alone
     * with no URL.
     */
    val contentBackgroundImage = MutableImageViewModel { _, _ ->
        contentMetadata.switchMap { currentContentMetadata ->
            when (currentContentMetadata) {
                is DataState.Data -> {
                    val thumbnailUrl = currentContentMetadata.value.thumbnailUrl
                        ?: currentContentMetadata.value.artworkUrl
                    if (thumbnailUrl == null) {
                        fallbackContentBackgroundImageFromReceiver
                    } else {
                        just(
                            SimpleImageFlow(
                                placeholderImageResource = JasperImageResource.CAST_CONTENT_IMAGE_PLACEHOLDER,
                                imageUrl = thumbnailUrl,
                                placeholderImageFlow = just(
                                    brandImageFlowProvider.contentPlaceholderImageFlow()
                                )
                            )
                        )
                    }
                }
                is DataState.Error -> fallbackContentBackgroundImageFromReceiver
                is DataState.Pending -> just(
                    SimpleImageFlow(
                        imageResource = JasperImageResource.CAST_CONTENT_IMAGE_PLACEHOLDER
                    )
                )
            }
        }
    }
}
