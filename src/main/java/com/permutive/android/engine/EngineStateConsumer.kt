/*
 * Wraps a Kotlin lambda as an RxJava consumer that forwards each item.
 */
package com.permutive.android.engine

import io.reactivex.functions.Consumer

class EngineStateConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
