/*
 * Declares a Retrofit call that POSTs a ReportErrorBody to internal/errors as an RxJava
 * Completable.
 */
package com.permutive.android.errorreporting.api

import com.permutive.android.errorreporting.api.model.ReportErrorBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ErrorApi {

    @POST("internal/errors")
    fun reportError(@Body body: ReportErrorBody): Completable
}
