/*
 * Clears a user's stored events as the user id stream emits, doing the work on the io scheduler.
 */
package com.permutive.android.event

import com.permutive.android.common.pairWithPrevious
import com.permutive.android.event.db.EventDao
import com.permutive.android.identify.UserIdProvider

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class EventPurger(
    private val userIdStorage: UserIdProvider,
    private val eventDao: EventDao
) {

    /**
     * Each pair from pairWithPrevious is cut down to its first element, and that user's events are
     * cleared; ignoreElements then drops the emitted values, so only completion or error reaches
     * the subscriber.
     */
    internal fun monitor(): Completable = userIdStorage
        .userIdObservable()
        .pairWithPrevious() // we want to know when the user id has changed
        .map { it.first }
        .doOnNext { eventDao.clearEventsOfUser(it) }
        .subscribeOn(Schedulers.io())
        .ignoreElements()
}
