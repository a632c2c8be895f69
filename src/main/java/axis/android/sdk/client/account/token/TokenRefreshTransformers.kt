/*
 * Builds Observable, Single and Completable transformers that retry once through
 * TokenRefreshRetryFunction after an invalid-token failure. Each application of a transformer
 * creates a new retry function, so each composed stream gets its own single retry.
 */
package axis.android.sdk.client.account.token

import io.reactivex.BackpressureStrategy
import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import kotlin.jvm.JvmStatic

object TokenRefreshTransformers {

    @JvmStatic
    fun <T> createObservableTransformer(tokenRefreshModel: TokenRefreshModel): ObservableTransformer<T, T> {
        // The retry function takes a Flowable of errors, so the Observable becomes a Flowable and
        // then an Observable again. LATEST keeps only the newest item if downstream falls behind.
        return ObservableTransformer { observable ->
            observable
                .toFlowable(BackpressureStrategy.LATEST)
                .retryWhen(TokenRefreshRetryFunction(tokenRefreshModel))
                .toObservable()
        }
    }

    @JvmStatic
    fun <T> createSingleTransformer(tokenRefreshModel: TokenRefreshModel): SingleTransformer<T, T> {
        return SingleTransformer { observable ->
            observable
                .retryWhen(TokenRefreshRetryFunction(tokenRefreshModel))
        }
    }

    @JvmStatic
    fun createCompletableTransformer(tokenRefreshModel: TokenRefreshModel): CompletableTransformer {
        return CompletableTransformer { observable ->
            observable
                .retryWhen(TokenRefreshRetryFunction(tokenRefreshModel))
        }
    }
}
