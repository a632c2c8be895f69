/*
 * Presents one episode as a list row with a numbered title, description, thumbnail, formatted
 * duration, a selected marker and a lock icon. The authentication state arrives as a publisher. It
 * is combined with the episode's own flag into requiresAuthentication. That value dims the text
 * and thumbnail through one shared alpha stream and gates the row action. A press takes a single
 * value of requiresAuthentication through a Promise and forwards the episode id only when no
 * authentication is needed.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes.impl

import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.secondsToFormattedTime
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperEpisodeListItemViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class EpisodeListItemViewModelImpl(
    i18n: I18N,
    episode: JasperEpisode,
    isSelectedContent: Boolean,
    isAuthenticated: Publisher<Boolean>,
    onEpisodeSelection: (episodeId: String) -> Unit
) : MutableListItemViewModel(), JasperEpisodeListItemViewModel {
    companion object {
        private const val REQUIRES_AUTHENTICATION_ALPHA = 0.4f
        private const val DEFAULT_ALPHA = 1.0f
    }

    /**
     * The lambda reads requiresAuthentication only when pressed, after construction, so the
     * property declared below is initialized by then.
     */
    override var action: Publisher<ViewModelAction> = just(
        ViewModelAction {
            Promise.from(requiresAuthentication).onSuccess {
                handleEpisodeSelection(onEpisodeSelection, episode, it)
            }
        }
    )

    /**
     * The row is locked only when the episode requires authentication and the user is not
     * authenticated. If the episode flag is false, or the user is authenticated, it yields false.
     */
    override val requiresAuthentication: Publisher<Boolean> = isAuthenticated.map { isUserAuthenticated ->
        episode.requiresAuthentication && !isUserAuthenticated
    }
    /**
     * shared() lets the four views bound to this alpha reuse one mapped stream. Locked rows render
     * at 0.4, and others at 1.0.
     */
    private val componentsAlpha: Publisher<Float> = requiresAuthentication
        .map { requiresAuthentication ->
            if (requiresAuthentication) REQUIRES_AUTHENTICATION_ALPHA else DEFAULT_ALPHA
        }
        .shared()

    override val contentName: LabelViewModel = label {
        // A null episodeNumber gives an empty prefix. Episode 3 named Pilot reads "3. Pilot".
        val number = episode.episodeNumber?.let { "$it. " } ?: ""
        text = just("$number${episode.name}")
        accessibilityLabel = just("${i18n.get(JasperKWordTranslation.ACCESSIBILITY_EPISODE_NUMBER_PREFIX)} $number, ${episode.name}")
        alpha = componentsAlpha
    }
    override val contentDescription: MutableLabelViewModel = label {
        val description = episode.description ?: ""
        text = just(description)
        accessibilityElement = just(false)
        alpha = componentsAlpha
    }
    private val imageFlowPublisher: Publisher<ImageFlow> = just(SimpleImageFlow(url = episode.thumbnailUrl))
    override val thumbnail: MutableImageViewModel = MutableImageViewModel { _, _ ->
        imageFlowPublisher
    }.apply {
        // The thumbnail starts hidden via startWith(true) and stays hidden only while its image
        // state is ERROR. Any other state shows it. distinctUntilChanged drops repeated states.
        hidden = this.imageState
            .distinctUntilChanged()
            .map { imageState -> imageState == ImageState.ERROR }
            .startWith(true)
        accessibilityElement = just(false)
        alpha = componentsAlpha
    }
    override val duration: MutableLabelViewModel = label {
        val text = episode.durationInSeconds?.secondsToFormattedTime(i18n) ?: ""
        this.text = just(text)
        // A missing duration yields an empty string, so the label hides itself.
        hidden = this.text.map { it.isBlank() }
        accessibilityElement = just(false)
        alpha = componentsAlpha
    }
    override val selectedIndicator = MutableViewModel().apply {
        // Fixed at construction. The marker never changes for this item instance.
        hidden = just(!isSelectedContent)
    }
    override val authenticationIcon: MutableImageViewModel = image(JasperImageResource.LOCK).apply {
        // This is exactly the negation of requiresAuthentication, so the lock appears only on rows
        // that are dimmed.
        hidden = isAuthenticated.map { it || !episode.requiresAuthentication }
    }

    private fun handleEpisodeSelection(
        onEpisodeSelection: (episodeId: String) -> Unit,
        episode: JasperEpisode,
        requiresAuthentication: Boolean
    ) {
        // Presses on locked rows are ignored here. No callback or other reaction is triggered.
        if (!requiresAuthentication) {
            onEpisodeSelection(episode.id)
        }
    }
}
