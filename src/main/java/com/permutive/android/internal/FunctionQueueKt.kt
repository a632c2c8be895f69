/*
 * Default cap of 500 queued functions; FunctionQueueImpl drops further calls queued before
 * completion.
 */
package com.permutive.android.internal

internal const val DEFAULT_MAXIMUM_QUEUE_SIZE = 500
