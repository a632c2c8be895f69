/*
 * Wraps an OutOfMemoryError as the cause of an ordinary Throwable.
 */
package com.permutive.android.engine

internal class PermutiveOutOfMemoryException(oom: OutOfMemoryError) : Throwable(oom)
