package com.permutive.android

import com.permutive.android.internal.Method

/**
 * Subscribes callbacks to the results of the engine's queries, segments and reactions; each
 * subscription is ended by closing the returned [TriggerAction].
 */
interface TriggersProvider {
    fun <T> triggerAction(queryId: Int, callback: Method<T>): TriggerAction

    fun triggerActionMap(queryId: Int, callback: Method<Map<String, Any>>): TriggerAction

    fun querySegments(callback: Method<List<Int>>): TriggerAction

    fun queryReactions(reaction: String, callback: Method<List<Int>>): TriggerAction
}
