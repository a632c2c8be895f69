package com.permutive.android.internal

/**
 * A callback taking one value; Java callers implement it, Kotlin callers pass a lambda through
 * the Method(...) adapter.
 */
interface Method<T> {
    operator fun invoke(value: T)
}
