@file:JvmName("ConfigRepositoryKt")

package com.permutive.android.config

import com.permutive.android.common.isServerError
import java.io.IOException
import retrofit2.HttpException

/**
 * Should we try reading from the repository.
 *  Yes: IO error or server error status code
 *  No:  Other http error codes.
 */
internal fun shouldTryRepository(throwable: Throwable): Boolean =
    when (throwable) {
        is IOException -> true
        is HttpException -> isServerError(throwable.code())
        else -> false
    }
