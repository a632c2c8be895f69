package com.permutive.android.common

/** A [RepositoryAdapter] bound to one key: reads, writes and raw reads of that key's value. */
interface NamedRepositoryAdapter<T> {

    fun get(): T?

    /** Storing null removes the value. */
    fun store(t: T?)

    fun getRaw(): String
}

class NamedRepositoryAdapterImpl<T>(
    private val key: String,
    private val adapter: RepositoryAdapter<T?>
) : NamedRepositoryAdapter<T> {

    override fun get(): T? = adapter[key]

    override fun store(t: T?) = adapter.store(key, t)

    override fun getRaw(): String = adapter.getRaw(key)
}
