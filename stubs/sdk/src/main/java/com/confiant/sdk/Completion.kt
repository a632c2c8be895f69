// Stand-in for the Confiant SDK's Completion: receives the result of an asynchronous call.
package com.confiant.sdk

fun interface Completion<in T> {
    fun done(value: T)
}
