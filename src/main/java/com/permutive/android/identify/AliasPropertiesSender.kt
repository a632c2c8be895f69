/*
 * Sends one stored alias's properties to the API and turns the outcome into an Either, so a failed
 * request becomes a Left value instead of ending the stream. As an RxJava Function it maps each
 * AliasEntity to a one-item Flowable. On success the alias is saved again as no longer needing
 * sync; on failure only non-network errors are reported.
 */
package com.permutive.android.identify

import arrow.core.Either
import com.permutive.android.common.mapToPermutiveException
import com.permutive.android.identify.api.model.SetPropertiesBody
import com.permutive.android.identify.api.model.SetPropertiesResponse
import com.permutive.android.identify.db.model.AliasEntity
import io.reactivex.functions.Function
import java.io.IOException
import org.reactivestreams.Publisher

internal class AliasPropertiesSender(private val publisher: AliasPropertiesPublisher) :
    Function<AliasEntity, Publisher<out Either<Throwable, SetPropertiesResponse>>> {
    override fun apply(alias: AliasEntity): Publisher<out Either<Throwable, SetPropertiesResponse>> {
        // onErrorReturn comes before doOnSuccess, so failures also reach doOnSuccess as a Left,
        // and the returned Flowable never errors from the request itself.
        return publisher.api.setProperties(alias.permutiveId, SetPropertiesBody(alias.properties))
            .map<Either<Throwable, SetPropertiesResponse>> { Either.right(it) }
            .onErrorReturn { Either.left(it.mapToPermutiveException(publisher.errorAdapter)) }
            .doOnSuccess {
                when (it) {
                    is Either.Left -> {
                        val throwable = it.a

                        // Network failures are expected and not reported
                        if (throwable !is IOException) {
                            publisher.errorReporter.report("Unable to publish alias properties: $alias", throwable)
                        }
                    }
                    is Either.Right -> {
                        // Replaces the stored alias with a copy whose syncRequired is false,
                        // recording that these properties were accepted.
                        publisher.dao.insertAliases(alias.copy(syncRequired = false))

                        publisher.logger.v { "Published alias properties: ${it.b}" }
                    }
                }
            }
            .toFlowable()
    }
}
