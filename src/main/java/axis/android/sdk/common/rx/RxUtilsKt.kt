@file:JvmName("RxUtilsKt")

package axis.android.sdk.common.rx

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Resubscribes after an error with a delay of [delayInSeconds], until the error count reaches [retryCount].
 */
fun <T> Single<T>.retryWhenError(retryCount: Int, delayInSeconds: Long) : Single<T> = this.retryWhen{
    // Numbers errors from 1. With retryCount 3, the first two are retried after the delay and the
    // third is rethrown.
    it.zipWith(Flowable.range(1, retryCount))
    {e, count -> Pair(e, count)}
            .flatMap{
                (first, second) ->
                if (second < retryCount) {
                    Flowable.timer(delayInSeconds, TimeUnit.SECONDS)
                }
                else {
                    Flowable.error<Long>(first)
                }
            }

}
