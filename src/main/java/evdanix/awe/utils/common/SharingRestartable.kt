/*
 * Adds on-demand restarts to any SharingStarted policy by merging its own commands into the
 * wrapped policy's command stream.
 */
package evdanix.awe.utils.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge

internal data class SharingRestartable(
    private val sharingStarted: SharingStarted
) : ISharingRestartable {
    /**
     * Because replay is 0, a restart sent while nothing collects commands is dropped. The buffer
     * of 2 lets both commands from restart() go out without suspending.
     */
    private val restartFlow = MutableSharedFlow<SharingCommand>(
        replay = 0,
        extraBufferCapacity = 2
    )

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        return merge(restartFlow, sharingStarted.command(subscriptionCount))
    }

    override fun restart() {
        // The STOP first cancels the running upstream and puts a stateIn flow back to its initial
        // value. stateIn also drops repeated commands, so a lone START after START would do
        // nothing.
        restartFlow.tryEmit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        restartFlow.tryEmit(SharingCommand.START)
    }
}
