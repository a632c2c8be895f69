// Stand-in for the Confiant SDK's Result: a value or an error.
package com.confiant.sdk

sealed class Result<out V, out E> {
    class Success<out V>(val value: V) : Result<V, Nothing>()

    class Failure<out E>(val error: E) : Result<Nothing, E>()
}
