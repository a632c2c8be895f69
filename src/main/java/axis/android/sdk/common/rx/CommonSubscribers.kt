/*
 * Supplies ready-made RxJava consumers for Single, Completable, Observable, Maybe and Flowable,
 * with one nested object per type. Each group offers doNothingOnError, which ignores every signal,
 * and listenToError, which forwards only errors to an Action1. Each call returns a new disposable
 * consumer, which RxJava allows to be subscribed only once.
 */
package axis.android.sdk.common.rx

import axis.android.sdk.common.objects.functional.Action1
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber
import kotlin.jvm.JvmStatic

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * the nested objects.
 */
class CommonSubscribers private constructor() {

    object Singles {

        /**
         * Drops both the value and the error, so a failure ends the subscription silently.
         */
        @JvmStatic
        fun <T : Any> doNothingOnError(): DisposableSingleObserver<T> {
            return object : DisposableSingleObserver<T>() {
                override fun onSuccess(t: T) {

                }

                override fun onError(e: Throwable) {

                }
            }
        }

        /**
         * Only errors reach the caller; the success value is discarded, which suits a Single run
         * for its side effects.
         */
        @JvmStatic
        fun <T : Any> listenToError(onError: Action1<Throwable>): DisposableSingleObserver<T> {
            return object : DisposableSingleObserver<T>() {
                override fun onSuccess(t: T) {

                }

                override fun onError(e: Throwable) {
                    onError.call(e)
                }
            }
        }

        /**
         * Forwards each outcome to its own callback; only one of the two runs, since a Single
         * signals once.
         */
        @JvmStatic
        fun <T : Any> listenToSuccessAndError(onSuccess: Action1<T>, onError: Action1<Throwable>): DisposableSingleObserver<T> {
            return object : DisposableSingleObserver<T>() {
                override fun onSuccess(t: T) {
                    onSuccess.call(t)
                }

                override fun onError(e: Throwable) {
                    onError.call(e)
                }
            }
        }
    }

    object Completables {

        @JvmStatic
        fun doNothingOnError(): DisposableCompletableObserver {
            return object : DisposableCompletableObserver() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            }
        }

        fun listenToError(onError: Action1<Throwable>): DisposableCompletableObserver {
            return object : DisposableCompletableObserver() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    onError.call(e)
                }
            }
        }
    }

    object Observables {

        /**
         * Drops every item, the error and completion; the source keeps running until it ends or
         * the observer is disposed.
         */
        @JvmStatic
        fun <T : Any> doNothingOnError(): DisposableObserver<T> {
            return object : DisposableObserver<T>() {
                override fun onNext(t: T) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            }
        }

        /**
         * Items and completion are ignored and only an error is forwarded; from Java it is called
         * through INSTANCE.
         */
        fun <T : Any> listenToError(onError: Action1<Throwable>): DisposableObserver<T> {
            return object : DisposableObserver<T>() {
                override fun onNext(t: T) {

                }

                override fun onError(e: Throwable) {
                    onError.call(e)
                }

                override fun onComplete() {

                }
            }
        }
    }

    object Maybes {

        /**
         * A Maybe ends in one of success, empty completion or error, and this observer ignores all
         * three.
         */
        @JvmStatic
        fun <T : Any> doNothingOnError(): DisposableMaybeObserver<T> {
            return object : DisposableMaybeObserver<T>() {
                override fun onSuccess(t: T) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            }
        }

        /**
         * A value and empty completion are both ignored, so the caller cannot tell them apart;
         * only errors are forwarded.
         */
        fun <T : Any> listenToError(onError: Action1<Throwable>): DisposableMaybeObserver<T> {
            return object : DisposableMaybeObserver<T>() {
                override fun onSuccess(t: T) {

                }

                override fun onError(e: Throwable) {
                    onError.call(e)
                }

                override fun onComplete() {

                }
            }
        }
    }

    /**
     * DisposableSubscriber requests Long.MAX_VALUE items on start by default, so the Flowable is
     * drained without backpressure limits and every item is dropped.
     */
    object Flowables {

        @JvmStatic
        fun <T : Any> doNothingOnError(): DisposableSubscriber<T> {
            return object : DisposableSubscriber<T>() {
                override fun onNext(t: T) {

                }

                override fun onError(t: Throwable) {

                }

                override fun onComplete() {

                }
            }
        }

        /**
         * Uses the same unbounded request; only the terminal error is passed to onError.
         */
        fun <T : Any> listenToError(onError: Action1<Throwable>): DisposableSubscriber<T> {
            return object : DisposableSubscriber<T>() {
                override fun onNext(t: T) {

                }

                override fun onError(t: Throwable) {
                    onError.call(t)
                }

                override fun onComplete() {

                }
            }
        }
    }
}
