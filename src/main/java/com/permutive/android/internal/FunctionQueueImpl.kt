package com.permutive.android.internal

import java.lang.ref.WeakReference

/**
 * Waits for functions to be queued up via [queueFunction] until functions can be executed.
 * Once [RunningDependencies] have been passed in via [completeQueue], each function will be invoked with the
 * dependencies.
 *
 * [maximumSize] is the int which defines the maximum number of functions that can be enqueued
 *
 * Internally, a weak reference is kept to the [RunningDependencies], then used for future function calls.
 * Passing null to [completeQueue] clears the dependencies, so the queue does not hang on to a reference of them.
 */
internal class FunctionQueueImpl(
    private val maximumSize: Int = DEFAULT_MAXIMUM_QUEUE_SIZE
) : FunctionQueue, ResolveFunctionQueue {

    @Volatile
    private var dependencies: WeakReference<RunningDependencies>? = null

    /**
     * Guarded by synchronizing on this list; completeQueue and doubleCheckLock both lock it.
     */
    private var queuedUpFunctions: MutableList<((RunningDependencies) -> Unit)> = mutableListOf()

    override fun queueFunction(func: (RunningDependencies) -> Unit) {
        // Lock-free fast path; the recheck under the lock stops a function being queued after
        // completeQueue has drained the list.
        val readyDependencies = doubleCheckLock(
            { dependencies?.get() },
            {
                // Once full (500 by default), further functions are silently dropped.
                if (queuedUpFunctions.size < maximumSize) {
                    queuedUpFunctions.add(func)
                }
                null
            }
        )

        // Runs outside the lock, on the caller's thread.
        readyDependencies?.let { func(it) }
    }

    override fun completeQueue(dependencies: RunningDependencies?) {
        val functions = synchronized(queuedUpFunctions) {
            val result = if (dependencies != null) {
                this.dependencies = WeakReference(dependencies)
                // Copied so queued functions run after the lock is released.
                queuedUpFunctions.toList()
            } else {
                // Pending functions are discarded and later ones queue again.
                this.dependencies = null
                emptyList()
            }
            queuedUpFunctions.clear()

            result
        }

        // Runs in queue order on the thread calling completeQueue.
        dependencies?.let { dependencies ->
            functions.forEach { function -> function(dependencies) }
        }
    }

    /**
     * Returns the result of [checkFunc] if not null; otherwise checks again under the lock and falls back to
     * [synchronousFunc].
     */
    private inline fun <T> doubleCheckLock(
        crossinline checkFunc: () -> T?,
        crossinline synchronousFunc: () -> T?
    ): T? = checkFunc() ?: synchronized(queuedUpFunctions) { checkFunc() ?: synchronousFunc() }
}
