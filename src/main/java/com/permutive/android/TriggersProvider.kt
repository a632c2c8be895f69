/*
 * Lets Kotlin callers pass plain lambdas to TriggersProvider queries by wrapping each lambda in a
 * Method and forwarding it to the overload that takes one.
 */
package com.permutive.android

import com.permutive.android.internal.Method

fun <T> TriggersProvider.triggerAction(queryId: Int, callback: (T) -> Unit): TriggerAction = triggerAction(queryId, Method(callback))

fun TriggersProvider.triggerActionMap(queryId: Int, callback: (Map<String, Any>) -> Unit): TriggerAction = triggerActionMap(queryId, Method(callback))

fun TriggersProvider.querySegments(callback: (List<Int>) -> Unit): TriggerAction = querySegments(Method(callback))

fun TriggersProvider.queryReactions(reaction: String, callback: (List<Int>) -> Unit): TriggerAction = queryReactions(reaction, Method(callback))

/**
 * Adapts a lambda to the Method interface, so each invoke on the result passes its value straight
 * to the lambda.
 */
fun <T> Method(method: (T) -> Unit): Method<T> =
    object : Method<T> {
        override operator fun invoke(value: T) = method(value)
    }
