/*
 * Takes a loaded up-next result and asks the overlay view model to switch the current playback
 * request to that content's id. The session context is tagged as coming from up next. Its
 * parameter type admits only the Data case, so the metadata value is present.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import com.mirego.trikot.datasources.DataState

internal class UpNextDataHandler(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : Function1<DataState.Data<JasperUpNextMetadata, Throwable>, Unit> {
    override fun invoke(result: DataState.Data<JasperUpNextMetadata, Throwable>) {
        val upNexContentId = result.value.contentId
        viewModel.updateCurrentPlaybackRequestWithContentId(
            upNexContentId,
            JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.UP_NEXT)
        )
    }
}
