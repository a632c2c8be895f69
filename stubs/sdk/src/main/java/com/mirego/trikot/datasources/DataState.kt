// Stand-in for Mirego's trikot datasources library's data state (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.datasources

/** Where a value being loaded stands: pending, loaded, or failed (the last known value may ride along). */
sealed class DataState<V, E> {
    class Pending<V, E>(val value: V? = null) : DataState<V, E>() {
        override fun equals(other: Any?) = other is Pending<*, *> && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "Pending($value)"
    }

    data class Data<V, E>(val value: V) : DataState<V, E>()

    data class Error<V, E>(val error: E, val value: V? = null) : DataState<V, E>()

    fun hasData(): Boolean = this is Data

    fun isPending(): Boolean = this is Pending

    fun isError(): Boolean = this is Error

    companion object {
        fun <V, E> pending(value: V? = null): DataState<V, E> = Pending(value)
        fun <V, E> data(value: V): DataState<V, E> = Data(value)
        fun <V, E> error(error: E, value: V? = null): DataState<V, E> = Error(error, value)
    }
}

/** Declares what a data source reads (R) and gives (T). */
interface DataSource<R, T>

/** A request whose cached answer expires. */
interface ExpiringDataSourceRequest
