/*
 * Records a named method call together with extra string key-value data.
 */
package com.permutive.android.engine

internal interface EngineTracker {
    fun trackCall(method: String, extraData: Map<String, String>)
}
