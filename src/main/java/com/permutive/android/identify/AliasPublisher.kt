/*
 * Sends stored aliases, plus identities from alias providers, to the identify endpoint and saves
 * the user id the server returns. publishFirst reads one snapshot of the alias table, sends it if
 * it is not empty, and returns the aliases that were sent; any failure gives an empty list. That
 * result is meant to be passed to publishChanges, which uses it as a starting point so that a
 * table value already sent is not sent again. publishChanges then sends each later distinct,
 * non-empty list and retries when the network comes back. Both paths go through identifyAliases,
 * which turns errors into Left values and stores the returned user id on success.
 */
package com.permutive.android.identify

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.toOption
import com.permutive.android.common.log
import com.permutive.android.common.mapToPermutiveException
import com.permutive.android.common.printDeveloperMessageOnError
import com.permutive.android.common.printDeveloperMessageOnSuccess
import com.permutive.android.common.model.RequestError
import com.permutive.android.identify.api.IdentifyApi
import com.permutive.android.identify.api.model.AliasIdentity
import com.permutive.android.identify.api.model.IdentifyBody
import com.permutive.android.identify.db.AliasDao
import com.permutive.android.identify.db.model.AliasInfo
import com.permutive.android.identity.AliasProvider
import com.permutive.android.logging.Logger
import com.permutive.android.network.NetworkErrorHandler
import com.squareup.moshi.JsonAdapter
import io.reactivex.Completable
import io.reactivex.Single

/**
 * userIdStorage is read to build each request and written with the id from each successful
 * response.
 */
internal class AliasPublisher(
    private val api: IdentifyApi,
    private val aliasProviders: List<AliasProvider>,
    private val userIdStorage: UserIdStorage,
    private val errorAdapter: JsonAdapter<RequestError>,
    private val dao: AliasDao,
    private val networkErrorHandler: NetworkErrorHandler,
    private val logger: Logger
) {

    // Gets the current alias state only once
    internal fun publishFirst(): Single<List<AliasInfo>> =
        dao
            .aliases()
            .flatMapSingle { unsentAliases ->
                if (unsentAliases.isEmpty()) {
                    // An empty table sends nothing; publishChanges then starts from an empty list,
                    // so the first non-empty table value differs from it and is published.
                    Single.just(emptyList())
                } else {
                    // A Right result yields the list just sent, and a Left yields an empty list.
                    // After a failure, publishChanges therefore sees the same aliases as a change
                    // and sends them again.
                    identifyAliases(userIdStorage.userId(), unsentAliases)
                        .map { result -> result.map { unsentAliases }.getOrElse { emptyList() } }
                }
            }
            .first(emptyList())
            .onErrorReturn { listOf() }

    // Will observe changes to the alias list, and publish to backend
    // Will repeat publishing if anything changes (unless the value hasn't changed)
    // Skips the initial value
    internal fun publishChanges(initial: List<AliasInfo>): Completable =
        dao
            .aliases()
            .startWith(initial)
            .distinctUntilChanged()
            .skip(1)
            .filter { it.isNotEmpty() }
            .log(logger, "Attempting to publish aliases")
            .toObservable()
            .flatMapSingle { unsentAliases ->
                identifyAliases(userIdStorage.userId(), unsentAliases)
                    .flatMap { result -> result.fold({ Single.error<Either<Throwable, String>>(it) }, { Single.just(result) }) }
                    .compose(networkErrorHandler.retryWhenConnected())
                    .onErrorReturn { error -> Either.left(error) }
            }
            .ignoreElements()

    /**
     * Errors never end the Single: they become a Left holding the exception mapped through
     * errorAdapter. The first doOnSuccess writes a Right id to userIdStorage before the second one
     * logs the outcome.
     */
    private fun identifyAliases(userId: String, unsentAliases: List<AliasInfo>): Single<Either<Throwable, String>> =
        api.identify(IdentifyBody(userId, createAliasList(unsentAliases)))
            .compose(networkErrorHandler.logError { "Cannot identify aliases (userId: $userId, aliases: $unsentAliases" })
            .printDeveloperMessageOnError(logger, "setting identity")
            .printDeveloperMessageOnSuccess(logger) { "Identified user with aliases: ${unsentAliases.joinToString(", ") { it.tag }}" }
            .map { response -> Either.right(response.userId) as Either<Throwable, String> }
            .onErrorReturn { error -> Either.left(error.mapToPermutiveException(errorAdapter)) }
            .doOnSuccess { result ->
                result.fold(
                    ifLeft = {},
                    ifRight = { newUserId ->
                        logger.d { "Identified alias: $newUserId" }
                        userIdStorage.setUserId(newUserId)
                    }
                )
            }
            .doOnSuccess { result ->
                result.fold(
                    ifLeft = { logger.d(it) { "Error publishing alias" } },
                    ifRight = { logger.d { "Alias published: $it" } }
                )
            }

    /**
     * Stored aliases come first and provider entries follow, and each entry's position becomes its
     * index. For example, stored [email] with providers [email, appId] gives email at index 0 and
     * appId at index 1; the provider's email is dropped.
     */
    private fun createAliasList(aliases: List<AliasInfo>): List<AliasIdentity> =
        (aliasList(aliases) + providerList(aliases))
            .mapIndexed { index, alias ->
                AliasIdentity(alias.identity, alias.tag, index)
            }

    /**
     * The order of the DAO list is kept, so it sets the first indexes.
     */
    private fun aliasList(aliases: List<AliasInfo>): List<AliasEntry> = aliases
        .map { AliasEntry(it.tag, it.name) }

    // Provider identities whose tag is not already among the stored aliases
    private fun providerList(aliases: List<AliasInfo>): List<AliasEntry> = aliasProviders
        .asSequence()
        .filterNot { provider -> aliases.any { it.tag == provider.tag } }
        .mapNotNull { provider ->
            provider.identity
                .toOption()
                .map { AliasEntry(provider.tag, it) }
                .orNull()
        }
        .toList()

    internal data class AliasEntry(
        val tag: String,
        val identity: String
    )
}
