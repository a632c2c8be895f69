package com.permutive.android.internal

/**
 * Resolve the internal queue
 */
internal interface ResolveFunctionQueue {

    /**
     * Complete the internal queue
     */
    fun completeQueue(dependencies: RunningDependencies?)
}
