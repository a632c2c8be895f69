/*
 * Builds the episode overlay's view model from publishers of the playing content id, the seasons
 * and the episodes. It derives a season label, an episode list, the index of the playing episode,
 * a close button and a nested season overlay. One shared flag is switched off when the season
 * panel opens and back on when it is hidden, so the controls here leave and rejoin accessibility.
 * Navigation goes through a delegate that is held weakly, so each use of it tolerates null.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes.impl

import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.safeCombineDataState
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperEpisodeOverlayNavigationDelegate
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperEpisodeOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperSeasonOverlayViewModel

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.datasources.extensions.mapData
import com.mirego.trikot.foundation.ref.WeakProperty
import com.mirego.trikot.foundation.ref.weakAtomicReference
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

public class EpisodeOverlayViewModelImpl(
    i18n: I18N,
    currentlyPlayingContentId: Publisher<String?>,
    selectedSeason: Publisher<JasperOptional<JasperSeason>>,
    seasonList: Publisher<DataState<List<JasperSeason>, Throwable>>,
    episodeContentList: Publisher<DataState<List<JasperEpisode>, Throwable>>,
    isAuthenticated: Publisher<Boolean>,
    isFloating: Publisher<Boolean>,
    onSeasonSelection: (JasperSeason) -> Unit,
    onEpisodeSelection: (String) -> Unit,
    closeOverlayAction: () -> Unit
) : MutableViewModel(),
    JasperEpisodeOverlayViewModel {

    /**
     * Held weakly so this view model does not keep the delegate alive. Once the delegate is
     * collected, the property reads null and the calls made through `?.` do nothing.
     */
    private var episodeOverlayNavigationDelegateWeak: WeakProperty<JasperEpisodeOverlayNavigationDelegate> =
        weakAtomicReference()

    override var episodeOverlayNavigationDelegate: JasperEpisodeOverlayNavigationDelegate? by episodeOverlayNavigationDelegateWeak

    /**
     * The overlay is hidden whenever the player is floating.
     */
    override var hidden: Publisher<Boolean> = isFloating

    /**
     * Starts accessible and is cleared only while the season overlay is shown. Both this label and
     * the close button bind to it.
     */
    private val overlayShouldBeAccessible = Publishers.behaviorSubject(true);

    override val currentSeasonLabel: MutableLabelViewModel = label {
        accessibilityElement = overlayShouldBeAccessible
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_CHOOSE_SEASON_BUTTON))
        // With a season numbered 3, the text is the localized prefix plus " 3". An empty optional
        // gives "", which hides the label through the blank check below.
        text = selectedSeason.map {
            it.value?.let { season ->
                i18n.get(JasperKWordTranslation.EPISODE_SELECTOR_SEASON_PREFIX) + " " + season.number
            } ?: ""
        }
        hidden = text.map { it.isBlank() }
        action = just(
            ViewModelAction {
                episodeOverlayNavigationDelegate?.showSeasons()
                // After the season panel opens, this overlay's controls drop out of accessibility
                // so focus stays on the panel.
                overlayShouldBeAccessible.value = false;
            }
        )
    }

    /**
     * Each new pair of playing id and episode list rebuilds every item. An item is marked selected
     * when its episode id equals the playing id. Choosing an episode forwards its id and then
     * closes the whole overlay.
     */
    private val episodeListItemViewModels = currentlyPlayingContentId.safeCombineDataState(episodeContentList)
        .mapData { (playingContentId: String?, episodes: List<JasperEpisode>) ->
            episodes.map { episode ->
                EpisodeListItemViewModelImpl(
                    i18n = i18n,
                    episode = episode,
                    isSelectedContent = playingContentId == episode.id,
                    isAuthenticated = isAuthenticated,
                    onEpisodeSelection = {
                        onEpisodeSelection(it)
                        closeOverlayAction()
                    }
                )
            }
        }

    override val episodeList = MutableListViewModel<ListItemViewModel>().apply {
        // Any state that is not data, such as pending or an error, clears the list instead of
        // keeping stale items.
        elements = episodeListItemViewModels.map { dataState ->
            if (dataState is DataState.Data) {
                return@map dataState.value
            } else {
                return@map listOf()
            }
        }
    }

    /**
     * Gives the position of the playing episode, or -1 when no episode matches or the id is null.
     * For example, a match on the third episode gives 2. Only data-state values reach subscribers.
     */
    override val currentContentIndex: Publisher<Int> = currentlyPlayingContentId.safeCombineDataState(episodeContentList)
        .mapData { pair ->
            var ret = -1
            pair.second.forEachIndexed { index, jasperEpisode ->
                if (jasperEpisode.id == pair.first) {
                    ret = index
                    // Returns at the first match, so if ids are duplicated the earliest index
                    // wins.
                    return@mapData ret
                }
            }
            return@mapData ret
        }.filterValue()

    override val closeButton = button {
        accessibilityElement = overlayShouldBeAccessible
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSE_EPISODES_BUTTON))
        action = just(
            ViewModelAction {
                closeOverlayAction()
            }
        )
        imageResource = just(
            StateSelector(
                default = JasperImageResource.CLOSE_BUTTON,
                selected = JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
            )
        )
    }

    /**
     * Both callbacks hide the season panel and restore this overlay's accessibility. A selection
     * also forwards the chosen season first. Closing the season panel leaves the episode overlay
     * open.
     */
    override val seasonOverlayViewModel: JasperSeasonOverlayViewModel = SeasonOverlayViewModelImpl(
        i18n = i18n,
        selectedSeason = selectedSeason,
        seasonList = seasonList,
        onSeasonSelection = {
            onSeasonSelection(it)
            episodeOverlayNavigationDelegate?.hideSeasons()
            overlayShouldBeAccessible.value = true
        },
        closeOverlayAction = {
            episodeOverlayNavigationDelegate?.hideSeasons()
            overlayShouldBeAccessible.value = true;
        }
    )

    /**
     * The overlay's own action closes it, the same as the close button.
     */
    override var action: Publisher<ViewModelAction> = just(
        ViewModelAction {
            closeOverlayAction()
        }
    )
}
