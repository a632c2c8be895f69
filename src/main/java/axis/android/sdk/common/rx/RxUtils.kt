/*
 * Provides RxJava 2 helpers that move subscription work onto the io scheduler and deliver results
 * on the Android main thread, and transformers that run a callback when a stream terminates. Each
 * reactive type has its own nested object with a schedulers transformer and a cleanUp transformer,
 * meant to be applied through compose. Singles and Observables implement small contracts, and
 * their JvmStatic setSchedulers simply delegates to setSchedulersK.
 */
package axis.android.sdk.common.rx

import axis.android.sdk.common.objects.functional.Action
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.Response

object RxUtils {
    @JvmStatic
    fun <T> inBackground(observable: Observable<Response<T>>): Observable<Response<T>> = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The timer fires on the main thread, so a value of 500 completes 500 milliseconds after
     * subscription and downstream runs there.
     */
    @JvmStatic
    fun createDelayCompletable(delayMills: Int): Completable =
            Completable.timer(delayMills.toLong(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

    object Singles : SinglesContract {
        override fun <T> setSchedulersK(): SingleTransformer<T, T> = SingleTransformer {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        override fun <T> cleanUp(action: Action) = SingleTransformer<T, T> {
            // The action runs on success or error, before the signal passes downstream, but not
            // when the subscriber disposes early.
            it.doOnError { action.call() }.doOnSuccess { action.call() }
        }

        // Gives Java callers a static entry point while Kotlin callers can use the contract
        // method.
        @JvmStatic
        fun <T> setSchedulers(): SingleTransformer<T, T> = setSchedulersK()
    }

    object Observables : ObservablesContract {
        override fun <T> cleanUp(action: Action): ObservableTransformer<T, T> = ObservableTransformer {
            // The action runs once on completion or error, never per emitted item.
            it.doOnError { action.call() }.doOnComplete { action.call() }
        }

        override fun <T> setSchedulersK() = ObservableTransformer<T, T> { observable ->
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun <T> setSchedulers(): ObservableTransformer<T, T> = setSchedulersK()
    }

    object Flowables {
        fun <T> cleanUp(action: Action): FlowableTransformer<T, T> = FlowableTransformer {
            it.doOnError { action.call() }.doOnComplete { action.call() }
        }

        fun <T> setSchedulers(): FlowableTransformer<T, T> = FlowableTransformer {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    object Completables {
        /**
         * Either terminal event of the Completable triggers the action.
         */
        fun cleanUp(action: Action): CompletableTransformer = CompletableTransformer {
            it.doOnError { action.call() }.doOnComplete { action.call() }
        }

        @JvmStatic
        fun setSchedulers() = CompletableTransformer {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    object Maybes {
        fun <T> cleanUp(action: Action): MaybeTransformer<T, T> = io.reactivex.MaybeTransformer {
            // A Maybe that emits a value signals success rather than completion, so the action
            // here runs only on empty completion or error.
            it.doOnError { action.call() }.doOnComplete { action.call() }
        }

        fun <T> setSchedulers(): MaybeTransformer<T, T> = io.reactivex.MaybeTransformer {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    interface SinglesContract {
        fun <T> cleanUp(action: Action): SingleTransformer<T, T>

        fun <T> setSchedulersK(): SingleTransformer<T, T>
    }

    interface ObservablesContract {
        fun <T> cleanUp(action: Action): ObservableTransformer<T, T>

        fun <T> setSchedulersK(): ObservableTransformer<T, T>
    }
}
