/*
 * Drives the season-selection overlay by combining the selected-season stream with the season list
 * into sorted row view models, exposing them as elements, and publishing the id of the season to
 * highlight. selectedSeason is the outer stream: through switchMap, each emission drops the
 * previous rows and rebuilds all of them from the latest list. A row tap only reports its season
 * to onSeasonSelection, and the highlight moves only once selectedSeason emits again.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes.impl

import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperSeasonOverlayViewModel

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.mapData
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class SeasonOverlayViewModelImpl(
    i18n: I18N,
    selectedSeason: Publisher<JasperOptional<JasperSeason>>,
    seasonList: Publisher<DataState<List<JasperSeason>, Throwable>>,
    onSeasonSelection: (JasperSeason) -> Unit,
    closeOverlayAction: () -> Unit
) : MutableViewModel(), JasperSeasonOverlayViewModel {
    /**
     * Rows are sorted by season number whatever the source order, e.g. numbers 3, 1, 2 become rows
     * 1, 2, 3. With no selected season, selected.value?.id is null, so no row matches and none is
     * marked selected.
     */
    private val seasonsListItemViewModels: Publisher<DataState<List<SeasonListItemViewModelImpl>, Throwable>> =
        selectedSeason.switchMap { selected ->
            seasonList.mapData { list ->
                list.sortedBy { it.number }.map {
                    // Each callback captures its own season, so a tap reports exactly that row's
                    // season.
                    SeasonListItemViewModelImpl(
                        i18n = i18n,
                        season = it,
                        isSelected = it.id == selected.value?.id,
                        onSelection = { onSeasonSelection(it) }
                    )
                }
            }
        }

    override var accessibilityLabel: Publisher<String> = i18n.get(JasperKWordTranslation.ACCESSIBILITY_EPISODE_SELECTOR).just()

    /**
     * Any state other than DataState.Data, such as loading or error, yields an empty list, so the
     * overlay shows no rows instead of an error.
     */
    override val elements: Publisher<List<ListItemViewModel>> = seasonsListItemViewModels.map { dataState ->
        if (dataState is DataState.Data) dataState.value else emptyList()
    }

    override val closeButton: MutableButtonViewModel = button {
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSE_SEASONS_BUTTON).just()
        imageResource = StateSelector(JasperImageResource.CLOSE_BUTTON, JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED).just()
        // Close taps are only forwarded to closeOverlayAction, and this class keeps no open or
        // closed state of its own.
        action = ViewModelAction { closeOverlayAction() }.just()
    }

    // Without a selected season, the first listed season is used
    override val selectedSeasonId: Publisher<String> = selectedSeason.switchMap { selected ->
        if (selected.value != null) {
            // The null check just above guarantees this non-null assertion.
            selected.value!!.id.just()
        } else {
            // Because elements is sorted, this is the lowest-numbered season, and an empty or
            // unloaded list emits an empty id.
            elements.map { list ->
                list.firstOrNull()?.comparableId ?: ""
            }
        }
    }
}
