/*
 * Builds typed repository adapters that share one Repository: a generic adapter for a reflective
 * type, which also uses Moshi and error reporting, and a string adapter that uses the repository
 * alone.
 */
package com.permutive.android.common

import com.permutive.android.errorreporting.ErrorReporter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class RepositoryAdapterFactory(
    private val repository: com.permutive.android.common.Repository,
    private val moshi: Moshi,
    private val errorReporter: ErrorReporter
) {

    fun <T> adapter(type: Type): RepositoryAdapter<T> = RepositoryAdapterImpl(
            repository,
            type,
            moshi,
            errorReporter
    )

    fun stringAdapter(): RepositoryAdapter<String?> = StringRepositoryAdapter(repository)
}
