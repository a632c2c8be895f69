/*
 * Supplies RxJava transformers that unwrap Retrofit Response objects into their payloads, status
 * codes or success flags. Every failure path calls the abstract convertResponseToException. That
 * lets each subclass decide which exception a failed HTTP response becomes. The transformers
 * differ mainly in how they treat a missing body and which responses count as success.
 */
package axis.android.sdk.common.network

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

import retrofit2.Response

/**
 * Transformers for Observables and Single data source with Response
 *
 *  Override [convertResponseToException] to convert http responses to exceptions containing information needed by the module
 */
abstract class BaseNetworkResponseTransformer {

    fun <T> createObservableResponseTransformer(): ObservableTransformer<Response<T>, T> {
        return ObservableTransformer<Response<T>, T> { responseStream ->
            responseStream.flatMap<T> { response ->
                val content = response.body()
                // A non-null body is emitted even when the status is not 2xx.
                if (content != null)
                    Observable.just(content)
                else {
                    // A successful response without a body, such as 204, completes the stream
                    // without emitting an item. Only an unsuccessful response with no body becomes
                    // an error.
                    if (response.isSuccessful)
                        Observable.empty<T>()
                    else
                        Observable.error(convertResponseToException(response))
                }
            }
        }

    }

    fun <T> createSingleResponseTransformer(): SingleTransformer<Response<T>, T> {
        return SingleTransformer<Response<T>, T> { responseStream ->
            responseStream.flatMap<T> { response ->
                val content = response.body()
                // Unlike the Observable version, a null body is always an error, even for a 2xx
                // response. A Single must emit exactly one item.
                if (content != null)
                    Single.just(content)
                else {
                    Single.error<T>(convertResponseToException(response))

                }
            }
        }

    }

    /**
     * Single response transformer for void responses
     */
    fun createSingleVoidResponseTransformer(): SingleTransformer<Response<Void>, Boolean> {
        // The body is ignored. Any 2xx status emits true, and anything else is converted into an
        // error.
        return SingleTransformer { responseStream ->
            responseStream.flatMap { response ->

                if (response.isSuccessful) {
                    Single.just(true)
                } else {
                    Single.error(convertResponseToException(response))
                }
            }
        }
    }

    /**
     * Single response transformer for responses where we just need status code
     */
    fun createSingleResponseCodeTransformer(vararg validResponseCodes: Int): SingleTransformer<Response<Void>, Int> {
        // Only the listed codes pass. For example, with codes 200 and 204, a 204 response emits
        // 204 and a 404 response errors. If no codes are passed, every response becomes an error.
        return SingleTransformer { responseStream ->
            responseStream.flatMap { response ->
                val responseCode = response.code()
                if (responseCode in validResponseCodes) {
                    Single.just(responseCode)
                } else {
                    Single.error(convertResponseToException(response))
                }
            }
        }
    }

    /**
     * This can be used to translate status code into exceptions
     */
    abstract fun <T> convertResponseToException(response: Response<T>): Exception

}
