package com.permutive.android.common

import com.permutive.android.errorreporting.ErrorReporter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Keeps values of [type] in the [repository] as their JSON text. A stored text that no longer
 * parses is reported and read as null; storing null removes the value.
 */
class RepositoryAdapterImpl<T>(
    private val repository: Repository,
    type: Type,
    moshi: Moshi,
    private val errorReporter: ErrorReporter
) : RepositoryAdapter<T> {

    private val jsonAdapter: JsonAdapter<T> = moshi.adapter(type)

    override fun store(key: String, t: T) {
        repository.store(key, t?.let { jsonAdapter.toJson(it) })
    }

    override fun get(key: String): T? {
        val raw = repository[key] ?: return null
        return try {
            jsonAdapter.fromJson(raw)
        } catch (e: Exception) {
            errorReporter.report("Unable to read the stored value of $key", e)
            null
        }
    }

    override fun getRaw(key: String): String = repository[key].orEmpty()
}

/** Keeps plain strings in the [repository] as they are. */
class StringRepositoryAdapter(private val repository: Repository) : RepositoryAdapter<String?> {

    override fun store(key: String, t: String?) = repository.store(key, t)

    override fun get(key: String): String? = repository[key]

    override fun getRaw(key: String): String = repository[key].orEmpty()
}
