package com.permutive.android.internal

/**
 * A lambda wrapper, which can be called with something that requires a [RunningDependencies]
 * before the dependencies are ready.
 *
 * A function can be enqueued with [queueFunction].
 * All functions that were enqueued will be executed once the [RunningDependencies] are ready.
 */
internal interface FunctionQueueSyntax {
    val functionQueue: FunctionQueue

    /**
     * Runs func immediately if dependencies are ready; otherwise queued, or dropped when full.
     */
    fun queueFunction(func: (RunningDependencies) -> Unit) = functionQueue.queueFunction(func)
}
