package axis.android.sdk.common.extension

import kotlinx.coroutines.Job

/**
 * Returns this [Job] while it is still active, otherwise null.
 */

fun Job.ifActive() : Job? = if (!this.isActive) null else this
