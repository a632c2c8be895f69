/*
 * Sends alias properties that are marked stale to the identify API. publish watches the
 * stale-alias stream, skips empty lists, and runs each alias through processAliasTransformer. The
 * transformer makes one setProperties call per alias and wraps the result in Either, so one alias
 * failing does not end the stream. On success the alias is saved again with staleProperties
 * cleared. On failure only errors that are not IOException are reported. The returned Completable
 * ignores the responses and exists only for these side effects.
 */
package com.permutive.android.identify

import arrow.core.Either
import com.permutive.android.common.log
import com.permutive.android.common.mapToPermutiveException
import com.permutive.android.common.model.RequestError
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.identify.api.IdentifyApi
import com.permutive.android.identify.api.model.SetPropertiesBody
import com.permutive.android.identify.api.model.SetPropertiesResponse
import com.permutive.android.identify.db.AliasDao
import com.permutive.android.identify.db.model.AliasEntity
import com.permutive.android.logging.Logger
import com.squareup.moshi.JsonAdapter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import java.io.IOException

internal class AliasPropertiesPublisher(
    private val api: IdentifyApi,
    private val errorAdapter: JsonAdapter<RequestError>,
    private val dao: AliasDao,
    private val errorReporter: ErrorReporter,
    private val logger: Logger
) {
    internal fun publish(): Completable =
        dao.stalePropertyAliases()
            .filter { it.isNotEmpty() }
            .log(logger, "Attempting to publish alias properties")
            .flatMap { Flowable.fromIterable(it).compose(processAliasTransformer) }
            .ignoreElements()

    private val processAliasTransformer: FlowableTransformer<AliasEntity, Either<Throwable, SetPropertiesResponse>> =
        FlowableTransformer { upstream ->
            upstream.flatMap { storedAlias ->
                api.setProperties(storedAlias.permutiveId, SetPropertiesBody(storedAlias.properties))
                    .map<Either<Throwable, SetPropertiesResponse>> { Either.right(it) }
                    .onErrorReturn { Either.left(it.mapToPermutiveException(errorAdapter)) }
                    .doOnSuccess {
                        when (it) {
                            is Either.Right -> {
                                val successResponse = it.b

                                // Saves the same alias again with only the stale flag cleared,
                                // which records that its properties were published.
                                dao.insertAliases(storedAlias.copy(staleProperties = false))
                                logger.v { "Alias properties published: $successResponse" }
                            }
                            is Either.Left -> {
                                val error = it.a

                                // I/O failures are not reported, and because no insert happens on
                                // a failure, the alias stays marked stale.
                                if (error !is IOException) {
                                    errorReporter.report("Unable to publish alias properties: $storedAlias", error)
                                }
                            }
                        }
                    }
                    .toFlowable()
            }
        }
}
