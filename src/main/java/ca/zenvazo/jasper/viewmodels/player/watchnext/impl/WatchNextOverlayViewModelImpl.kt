/*
 * Builds the watch-next overlay for the player from one stream of optional metadata for the next
 * content item. Most labels, the background image, the play button and the described-video flag
 * each drop empty optionals from that stream and map a single field. The back button and its
 * tooltip change wording depending on whether the current content has ended and whether the
 * minimized player is supported. Remote PLAY reuses the play button's current action, while remote
 * BACK calls the back callback directly. A minimized player view model is built from the hide flag
 * and a fade-out flag derived from content end.
 */
package ca.zenvazo.jasper.viewmodels.player.watchnext.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperWatchNextMetadata
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.secondsToFormattedTimeNoSeconds
import ca.zenvazo.jasper.utils.toAccessibilityTime
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.watchnext.JasperWatchNextMinimizedPlayerViewModel
import ca.zenvazo.jasper.viewmodels.player.watchnext.JasperWatchNextOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

class WatchNextOverlayViewModelImpl(
    i18N: I18N,
    firstWatchNextContentItem: Publisher<JasperOptional<JasperWatchNextMetadata>>,
    contentHasEnded: Publisher<Boolean>,
    hideMinimizedPlayer: Publisher<Boolean>,
    platform: JasperPlatform,
    onPlayAction: (String) -> Unit,
    onBackAction: (Boolean) -> Unit,
    supportsWatchNextMinimizedPlayer: Boolean,
    override var hidden: Publisher<Boolean>,
) : MutableViewModel(),
    JasperWatchNextOverlayViewModel {
    /**
     * Empty optionals are filtered out, so no image URL is emitted and no image is requested until
     * metadata exists.
     */
    private val imageFlowPublisher: Publisher<ImageFlow> =
        firstWatchNextContentItem
            .filterNotNull { it.value }
            .map { data ->
                SimpleImageFlow(
                    url = data.backgroundImageUrl,
                )
            }

    /**
     * The factory ignores both of its arguments and always returns the same image flow publisher.
     */
    override val backgroundImage: MutableImageViewModel =
        MutableImageViewModel { _, _ -> imageFlowPublisher }.apply {
            // Starting with true keeps the image hidden until the first image state arrives. After
            // that it is hidden only while the state is ERROR, and distinctUntilChanged stops
            // repeated states from re-emitting.
            hidden =
                imageState
                    .distinctUntilChanged()
                    .map { imageState -> imageState == ImageState.ERROR }
                    .startWith(true)
        }

    /**
     * A null id becomes "", which the play action treats as nothing to play.
     */
    override val contentId: Publisher<String?> =
        firstWatchNextContentItem
            .filterNotNull { it.value }
            .map { data -> data.contentId ?: "" }

    override val playButton =
        button {
            // Joins the announcement built from the content name with the play-button text, giving
            // "<announcement>, <play text>".
            accessibilityLabel =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { watchNextContent ->
                        listOf(
                            i18N.t(
                                JasperKWordTranslation.ACCESSIBILITY_WATCH_NEXT_ANNOUNCEMENT,
                                "contentName" to (watchNextContent.contentName.toString()),
                            ),
                            i18N.get(JasperKWordTranslation.ACCESSIBILITY_WATCH_NEXT_PLAY_BUTTON),
                        ).joinToString(", ")
                    }
            accessibilityHint = just(ViewModelAccessibilityHint(i18N.get(JasperKWordTranslation.ACCESSIBILITY_WATCH_NEXT_PLAY_BUTTON_HINT)))
            // On tvOS the image publisher never emits, so no play icon is supplied there.
            imageResource = if (platform != JasperPlatform.TVOS) just(StateSelector(JasperImageResource.PLAY_BUTTON)) else Publishers.never()
            // A new action is built for each emitted id. An empty id produces an action that does
            // nothing.
            action =
                contentId.map { contentId ->
                    ViewModelAction {
                        if (!contentId.isNullOrEmpty()) {
                            onPlayAction(contentId)
                        }
                    }
                }
            // Unlike the other fields, this reads the unfiltered stream, so an empty optional or a
            // null contentId hides the button.
            hidden =
                firstWatchNextContentItem
                    .map { firstWatchNextContentItem -> firstWatchNextContentItem.value?.contentId == null }
        }

    override val playButtonToolTip =
        label {
            text = just(i18N.get(JasperKWordTranslation.TOOLTIP_WATCH_NEXT_PLAY_BUTTON))
        }

    override val backButton =
        button {
            // The exit wording is used when the minimized player is supported or the content has
            // ended. Only unfinished content without a minimized player gets the back-to-video
            // wording.
            accessibilityLabel =
                contentHasEnded.map { hasEnded ->
                    if (supportsWatchNextMinimizedPlayer || hasEnded) {
                        i18N.get(JasperKWordTranslation.ACCESSIBILITY_WATCH_NEXT_EXIT_BUTTON)
                    } else {
                        i18N.get(JasperKWordTranslation.ACCESSIBILITY_WATCH_NEXT_BACK_TO_VIDEO_BUTTON)
                    }
                }
            imageResource = if (platform != JasperPlatform.TVOS) just(StateSelector(JasperImageResource.TV_BACK_ICON)) else Publishers.never()
            // Passes the minimized-player support flag, whereas remote BACK and the minimized
            // player's callback always pass false.
            action = just(ViewModelAction { onBackAction(supportsWatchNextMinimizedPlayer) })
            // Hidden with the overlay, or on tvOS once the content has ended
            hidden =
                contentHasEnded.safeCombine(this@WatchNextOverlayViewModelImpl.hidden)
                    .map { (contentEnded, isHidden) ->
                        isHidden || (contentEnded && platform == JasperPlatform.TVOS)
                    }
        }

    /**
     * Uses the same exit versus back-to-video rule as the back button's accessibility label.
     */
    override val backButtonToolTip =
        label {
            text =
                contentHasEnded.map { hasEnded ->
                    if (supportsWatchNextMinimizedPlayer || hasEnded) {
                        i18N.get(JasperKWordTranslation.TOOLTIP_WATCH_NEXT_EXIT_BUTTON)
                    } else {
                        i18N.get(JasperKWordTranslation.TOOLTIP_WATCH_NEXT_BACK_TO_VIDEO_BUTTON)
                    }
                }
        }

    override val contentDuration: LabelViewModel =
        label {
            // A null or non-positive duration yields "". For example, 0f fails the takeIf check,
            // becomes null and falls back to "", which then hides the label.
            text =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { data ->
                        data.contentDuration?.let { duration ->
                            duration.secondsToFormattedTimeNoSeconds(i18N).takeIf { duration > 0f }
                        } ?: ""
                    }

            // This converts the seconds to a Duration without the positive check used for the
            // visible text. Only a null duration gives "".
            accessibilityLabel =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { data ->
                        data.contentDuration?.toDouble()?.toDuration(DurationUnit.SECONDS)?.toAccessibilityTime(i18N) ?: ""
                    }

            // Visibility follows the text, so blank metadata hides the label instead of showing an
            // empty field.
            hidden = text.map { it.isBlank() }
        }

    override val broadcastYear =
        label {
            // These metadata labels are marked as not being accessibility elements.
            accessibilityElement = just(false)
            text =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { data -> data.broadcastYear ?: "" }
            hidden = text.map { it.isBlank() }
        }

    override val contentName =
        label {
            accessibilityElement = just(false)
            text =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { data -> data.contentName ?: "" }
            hidden = text.map { it.isBlank() }
        }

    override val description =
        label {
            accessibilityElement = just(false)
            text =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { data -> data.shortDescription ?: data.description ?: "" }
            hidden = text.map { it.isBlank() }
        }

    override val genres =
        label {
            accessibilityElement = just(false)
            text =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { data -> data.genres ?: "" }
            hidden = text.map { it.isBlank() }
        }

    override val agvotCode: LabelViewModel =
        label {
            // The spoken and visible text share one formatter, but each call builds its own chain
            // on the metadata stream.
            accessibilityLabel = getFormattedAgvotClassification(firstWatchNextContentItem)
            text = getFormattedAgvotClassification(firstWatchNextContentItem)
            hidden = text.map { it.isBlank() }
        }

    override val qfrCode: LabelViewModel =
        label {
            // The visible and spoken versions differ only in the prefix passed to the formatter.
            text = getFormattedQfrClassification(i18N.get(JasperKWordTranslation.MATURITY_FR_PREFIX), firstWatchNextContentItem)
            accessibilityLabel = getFormattedQfrClassification(i18N.get(JasperKWordTranslation.ACCESSIBILITY_MATURITY_FR_PREFIX), firstWatchNextContentItem)
            hidden = text.map { it.isBlank() }
        }

    override val cast =
        label {
            accessibilityElement = just(false)
            text =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { data -> data.cast ?: "" }
            hidden = text.map { it.isBlank() }
        }

    override val castTitle =
        label {
            accessibilityElement = just(false)
            text = just(i18N.get(JasperKWordTranslation.WATCH_NEXT_CAST_TITLE))
            // The title follows the cast text, so it disappears whenever the cast is blank.
            hidden = cast.text.map { it.isBlank() }
        }

    override val formattedSeasonAndEpisode =
        label {
            accessibilityElement = just(false)
            text =
                firstWatchNextContentItem
                    .filterNotNull { it.value }
                    .map { data -> data.formattedSeasonAndEpisode(i18N) ?: "" }
            // A null result from the season and episode formatter becomes "", which hides the
            // label.
            hidden = text.map { it.isBlank() }
        }

    /**
     * Emits nothing until non-empty metadata arrives.
     */
    override val isDescribedVideo: Publisher<Boolean> =
        firstWatchNextContentItem
            .filterNotNull { it.value }
            .map { it.isDescribedVideo }

    /**
     * Returns true for handled keys and false for any other remote action.
     */
    override val remoteAction: JasperViewModelTvAction<JasperTvGenericRemoteAction> =
        JasperViewModelTvAction { action ->
            when (action) {
                JasperTvGenericRemoteAction.PLAY -> {
                    // Goes through the play button's action publisher, so the same empty-id guard
                    // applies.
                    playButton.action.execute()
                    true
                }
                JasperTvGenericRemoteAction.BACK -> {
                    // Always passes false here, regardless of minimized-player support.
                    onBackAction(false)
                    true
                }
                else -> false
            }
        }

    // Fade out the minimized player once the content has ended, unless it is being hidden
    private val fadeOutMinimizedPlayer =
        contentHasEnded.safeCombine(hideMinimizedPlayer)
            .map { (watchNextWasClosed, hideMinimizedPlayer) -> watchNextWasClosed && !hideMinimizedPlayer }

    /**
     * The minimized player receives the raw hide flag, the derived fade-out flag and a back
     * callback that passes false.
     */
    override val minimizedPlayer: JasperWatchNextMinimizedPlayerViewModel =
        WatchNextMinimizedPlayerViewModelImpl(
            i18N,
            hideMinimizedPlayer,
            fadeOutMinimizedPlayer,
            { onBackAction(false) },
        )

    override val accessibilityButtonRole = just(i18N.get(JasperKWordTranslation.ACCESSIBILITY_ROLE_BUTTON))

    /**
     * Yields "<prefix> <code>" when a QFR code is present and "" otherwise. For example, prefix X
     * and code Y give "X Y".
     */
    private fun getFormattedQfrClassification(
        qfrPrefix: String,
        metadata: Publisher<JasperOptional<JasperWatchNextMetadata>>,
    ): Publisher<String> {
        return metadata
            .filterNotNull { it.value }
            .map { data -> data.qfrCode?.let { "$qfrPrefix $it" } ?: "" }
    }

    /**
     * With both a code and rating warnings present, the result is "<code> <warnings>". With only
     * the code it is the code, with only the warnings it is the warnings, and with neither it is
     * "".
     */
    private fun getFormattedAgvotClassification(metadata: Publisher<JasperOptional<JasperWatchNextMetadata>>): Publisher<String> {
        return metadata
            .filterNotNull { it.value }
            .map { data -> data.agvotCode?.let { agvotCode -> data.ratingWarnings?.let { "$agvotCode $it" } ?: agvotCode } ?: data.ratingWarnings ?: "" }
    }

    /**
     * Turns the action publisher into a Promise and runs the action it resolves with. Nothing runs
     * until a value is delivered.
     */
    private fun Publisher<ViewModelAction>.execute() {
        Promise.from(this).onSuccess { action ->
            action.execute()
        }
    }
}
