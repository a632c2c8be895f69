/*
 * Ignores its argument and builds a promise from the up-next metadata stream, filtered to data
 * states. It then passes the result to UpNextDataHandler, which starts that content.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.reactive.promise.Promise

internal class UpNextPromiseLauncher(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        Promise.from(viewModel.upNextMetadata.filterIsData())
            .onSuccess(UpNextDataHandler(viewModel))
    }
}
