/*
 * Turns each (isCasting, cast connection state) pair from the combined stream into a new
 * ViewModelAction. The handler it wraps captures that snapshot of both values, so a tap acts on
 * the state at the moment of the latest emission, not a later one.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.cast.JasperCastState

import com.mirego.trikot.viewmodels.properties.ViewModelAction

internal class CastButtonActionFactory(
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Pair<Boolean, JasperCastState>) -> ViewModelAction {

    override fun invoke(pair: Pair<Boolean, JasperCastState>): ViewModelAction {
        // The first element is whether casting is under way; the second is the cast connection
        // state.
        val (isCurrentlyCasting, castConnectionState) = pair
        return ViewModelAction(
            CastButtonActionHandler(
                isCurrentlyCasting = isCurrentlyCasting,
                castRemoteUseCase = castRemoteUseCase,
                castConnectionState = castConnectionState,
                viewModel = viewModel
            )
        )
    }
}
