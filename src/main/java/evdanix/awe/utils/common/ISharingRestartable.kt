/*
 * A sharing start policy that can also be told to restart.
 */
package evdanix.awe.utils.common

import kotlinx.coroutines.flow.SharingStarted

interface ISharingRestartable : SharingStarted {
    fun restart()
}
