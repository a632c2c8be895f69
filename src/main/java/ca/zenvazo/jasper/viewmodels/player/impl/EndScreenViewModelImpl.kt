/*
 * Builds the end-of-playback screen: a strip of suggested content, a watch-again button with
 * tooltip, title and subtitle labels, and a back button. Related-content items are rebuilt for
 * each playback request value and merged with an optional up-next item, which is placed first and
 * deduplicated against them. Choosing a strip item calls the injected update callback with that
 * item's content id, while the watch-again and back buttons call their own callbacks. Visibility
 * is derived from the given overlay, floating and picture-in-picture publishers rather than from
 * state kept here.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.isBackArrowEnabled
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.JasperEndScreenViewModel
import ca.zenvazo.jasper.viewmodels.player.WatchAgainButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.strip.JasperContentStripItemViewModel
import ca.zenvazo.jasper.viewmodels.player.strip.impl.ContentStripItemViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.strip.impl.ContentStripViewModelImpl
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import ca.zenvazo.jasper.viewmodels.presenters.impl.ContentMetadataPresenterImpl

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Most inputs arrive as publishers and callbacks; the metadata presenter defaults to one built
 * from the same i18n instance.
 */
internal class EndScreenViewModelImpl(
    i18n: I18N,
    platform: JasperPlatform,
    playerConfiguration: JasperBrandPlayerConfiguration?,
    playbackRequest: Publisher<DataState<JasperPlaybackRequest, Throwable>>,
    relatedContents: Publisher<DataState<List<JasperPlaybackContext>, Throwable>>,
    upNextMetadata: Publisher<JasperOptional<JasperUpNextMetadata>>,
    watchAgainAction: () -> Unit,
    updateCurrentPlaybackRequestWithContentId: (contentId: String, playbackSessionContext: JasperPlaybackSessionContext) -> Unit,
    isEndScreenOverlayHidden: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isFloating: Publisher<Boolean>,
    isPictureInPictureActive: Publisher<Boolean>,
    isInvalidSeasonTrimEnabled: Boolean,
    navigateBack: () -> Unit,
    upNextDisplayType: Publisher<JasperUpNextDisplayType>,
    private val contentMetadataPresenter: JasperContentMetadataPresenter = ContentMetadataPresenterImpl(i18n)
) : MutableViewModel(), JasperEndScreenViewModel {

    /**
     * A null configuration counts as disabled, which empties the related list and also blocks the
     * up-next item below.
     */
    private val relatedContentEnabled = playerConfiguration?.relatedContentEnabled ?: false

    /**
     * Emits true only for ENABLED_WITH_UI; every other display type emits false.
     */
    private val upNextEnabledWithUI = upNextDisplayType.map { it == JasperUpNextDisplayType.ENABLED_WITH_UI }

    private val relatedContentStripItems = playbackRequest
        .filterValue()
        .switchMap {
            // switchMap drops the previous related-contents mapping whenever a new request value
            // arrives, so stale items are not mixed in.
            if (!relatedContentEnabled) {
                // With related content disabled, each request produces a single empty list.
                just(emptyList())
            } else {
                // A DataState without a value, such as pending or failed, maps to an empty list;
                // the thumbnail is the first image and a duration of 90 seconds becomes a Duration
                // of 1m30s.
                relatedContents.map { relatedContents ->
                    relatedContents.value()?.map<JasperPlaybackContext, JasperContentStripItemViewModel> { context ->
                        ContentStripItemViewModelImpl(
                            contentId = context.id,
                            contentTitle = context.name,
                            contentThumbnailUrl = context.images?.getOrNull(0)?.url,
                            contentDuration = context.contentPackage?.durationInSeconds?.toDouble()?.toDuration(DurationUnit.SECONDS),
                        ).apply {
                            // The action is created per item so that selection restarts playback
                            // with that item's own id.
                            action = ViewModelAction {
                                updateCurrentPlaybackRequestWithContentId(context.id, JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.RELATED_CONTENT))
                            }.just()
                        }
                    } ?: emptyList()
                }
            }
        }
        .startWith(emptyList())
        .distinctUntilChanged()

    /**
     * The up-next item has the same shape as a related item but takes its title, artwork and
     * duration from the up-next metadata.
     */
    private val upNextStripItems = upNextMetadata
        .safeCombine(upNextEnabledWithUI.filter { relatedContentEnabled && it })
        .map { (optionalUpNext, _) ->
            optionalUpNext.value?.let { upNext ->
                listOf<JasperContentStripItemViewModel>(
                    ContentStripItemViewModelImpl(
                        contentId = upNext.contentId,
                        contentTitle = upNext.episodeTitle,
                        contentThumbnailUrl = upNext.artworkUrl,
                        contentDuration = upNext.duration,
                    ).apply {
                        action = ViewModelAction {
                            // The up-next item reports RELATED_CONTENT as its origin, the same as
                            // the related items.
                            updateCurrentPlaybackRequestWithContentId(upNext.contentId, JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.RELATED_CONTENT))
                        }.just()
                    }
                )
            } ?: emptyList()
        }
        .startWith(emptyList())
        .shared()
        .distinctUntilChanged()

    // Up next items come first; later duplicates are dropped by comparableId
    private val stripItems = relatedContentStripItems
        .safeCombine(upNextStripItems)
        .map { (relatedContent, upNext) ->
            upNext + relatedContent
        }
        .map { duplicatedList ->
            duplicatedList.distinctBy {
                // If the up-next id is X and the related list is [X, Y], the combined list
                // [X(up-next), X, Y] becomes [X(up-next), Y], because distinctBy keeps the first
                // occurrence.
                it.comparableId
            }
        }
        .shared()

    /**
     * The strip's hidden publisher is used again below to control the watch-again button on web.
     */
    override val watchNextStrip = ContentStripViewModelImpl(
        items = stripItems,
        isEndScreenOverlayHidden = isEndScreenOverlayHidden,
        isFloating = isFloating,
        isUpNextOverlayHidden = isUpNextOverlayHidden,
        platform = platform,
        isRelatedContentEnabled = relatedContentEnabled,
        i18n = i18n,
    )

    override val watchAgainButton = WatchAgainButtonViewModel().apply {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_END_SCREEN_WATCH_AGAIN_BUTTON).just()
        imageResource = StateSelector(JasperImageResource.WATCH_AGAIN_BUTTON, JasperImageResource.WATCH_AGAIN_BUTTON_HIGHLIGHTED).just()
        tintColor = StateSelector(JasperColors.white, JasperColors.whiteHighlighted).just()
        action = ViewModelAction { watchAgainAction() }.just()

        // On web the button shows only when the strip and the up-next overlay are both hidden; for
        // example, strip hidden and overlay visible gives !true || !false = true, so the button
        // stays hidden.
        hidden = if (platform.isWeb(false)) {
            watchNextStrip.hidden.safeCombine(isUpNextOverlayHidden).map { (isRelatedContentStripHidden, isUpNextOverlayHidden) ->
                !isRelatedContentStripHidden || !isUpNextOverlayHidden
            }
        } else {
            // On other platforms the button is never hidden by this view model.
            false.just()
        }
    }

    override val watchAgainButtonTooltip = label {
        text = i18n.get(JasperKWordTranslation.TOOLTIP_WATCH_AGAIN).just()
    }

    /**
     * The whole end screen follows the overlay publisher directly, with no extra conditions added
     * here.
     */
    override var hidden: Publisher<Boolean> = isEndScreenOverlayHidden

    override val contentMainTitle: LabelViewModel = label {
        // Missing metadata yields an empty title instead of a null value.
        text = contentMetadata
            .map { it.value()?.mainTitle ?: "" }
    }

    override val contentSeriesSubtitle: LabelViewModel = label {
        text = contentMetadata.map {
            // Season and episode formatting is left to the presenter, with the trim flag passed
            // through unchanged.
            it.value()?.let { metadata ->
                contentMetadataPresenter.subtitleWithSeasonAndEpisode(
                    contentMetadata = metadata,
                    isInvalidSeasonTrimEnabled = isInvalidSeasonTrimEnabled
                )
            } ?: ""
        }
    }

    override val backButton = button {
        imageResource = StateSelector(JasperImageResource.BACK_BUTTON, JasperImageResource.BACK_BUTTON_HIGHLIGHTED).just()

        action = ViewModelAction { navigateBack() }.just()
        // A disabled back arrow hides the button permanently; otherwise it is hidden only while
        // picture-in-picture is active.
        hidden = if (!playerConfiguration.isBackArrowEnabled) {
            true.just()
        } else {
            isPictureInPictureActive
        }
    }
}
