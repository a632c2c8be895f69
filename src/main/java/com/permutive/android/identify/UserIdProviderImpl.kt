/*
 * Holds the current user id in memory and in a named repository, and publishes each value through
 * a BehaviorSubject. Construction loads the stored id, or generates, stores and publishes a new
 * one when none is found, so userId() is set before any call. setUserId persists the id first,
 * then updates memory and notifies subscribers.
 */
package com.permutive.android.identify

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption

import com.permutive.android.common.NamedRepositoryAdapter
import com.permutive.android.logging.Logger

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class UserIdProviderImpl(
    private val repository: NamedRepositoryAdapter<String>,
    private val logger: Logger,
    private val userIdGeneratorFunc: () -> String
) : UserIdStorage {
    private val userIdSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private lateinit var userId: String

    init {
        when (val r = repository.get().toOption()) {
            is Some<String> -> {
                userId = r.t
                userIdSubject.onNext(userId)
            }
            is None -> {
                logger.d { "USER: not found, generating" }
                newUserId()
            }
        }
    }

    override fun userIdObservable(): Observable<String> {
        // New subscribers receive the latest id at once, and consecutive equal ids are emitted
        // only once.
        return userIdSubject.distinctUntilChanged()
    }

    override fun userId(): String {
        return userId
    }

    override fun setUserId(id: String) {
        logger.d { "USER: update to: $id" }
        repository.store(id)
        userId = id
        userIdSubject.onNext(id)
    }

    internal fun newUserId() {
        logger.d { "USER: new user" }
        setUserId(userIdGeneratorFunc.invoke())
    }
}
