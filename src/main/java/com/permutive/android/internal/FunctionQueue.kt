/*
 * Takes work needing RunningDependencies, to be run once they are available.
 */
package com.permutive.android.internal

internal interface FunctionQueue {
    fun queueFunction(func: (RunningDependencies) -> Unit)
}
