/*
 * Builds view and click beacon URLs from the list entry's items and sends a beacon as a GET
 * request. Each URL gets a fresh random value in a configured cache query parameter. Each read of
 * trackViewBeaconUrl or trackClickBeaconUrl recomputes the URL, so two reads give different random
 * values. Callers pass one of these URLs to sendBeaconTrackRequest and subscribe to the returned
 * Completable.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewmodel

import android.net.Uri
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel
import axis.androidtv.sdk.app.utils.getCacheQueryParameter
import axis.androidtv.sdk.app.utils.getClickingBeaconUrl
import axis.androidtv.sdk.app.utils.getTrackingBeaconUrl
import axis.androidtv.sdk.app.utils.replaceUriParameter
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.net.URLDecoder
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

open class BaseBrandedViewModel(val listEntryViewModel: ListEntryViewModel) {
    /**
     * Returns url unchanged when the configured parameter name is null or empty, or when url is
     * empty. Otherwise it trims url, passes the parameter name and a value in 0..2147483646 to
     * replaceUriParameter, and URL-decodes the whole result as UTF-8.
     */
    private fun addRandomNumberToBeaconUrl(url: String): String {
        val newRandomNumber = Random.nextInt(Int.MAX_VALUE).toString()

        val keyParam = getCacheQueryParameter(listEntryViewModel.contentActions.configActions.configModel.general)
        var decodedUrl = url

        if (!keyParam.isNullOrEmpty()) {
            if (url.isNotEmpty()) {
                decodedUrl = URLDecoder.decode(
                    Uri.parse(url.trim()).replaceUriParameter(keyParam, newRandomNumber).toString(),
                    "UTF-8"
                )
            }
        }

        return decodedUrl
    }

    val trackViewBeaconUrl: String
        get() = addRandomNumberToBeaconUrl(getTrackingBeaconUrl(listEntryViewModel.itemList))

    val trackClickBeaconUrl: String
        get() = addRandomNumberToBeaconUrl(getClickingBeaconUrl(listEntryViewModel.itemList))

    fun sendBeaconTrackRequest(url: String): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            val request = OkHttp3Instrumentation.build(Request.Builder().url(url).get())
            val httpClientBuilder = OkHttpClient.Builder()
            val logging = HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY)
            httpClientBuilder.addInterceptor(logging)
            // execute() blocks the subscribing thread, so where the call runs depends on the
            // schedulers composed in below. Any HTTP status completes the Completable; only
            // exceptions thrown by the call reach onError. The response is closed at once because
            // its body is never read.
            try {
                OkHttp3Instrumentation.newCall(httpClientBuilder.build(), request).execute().close()
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.compose(RxUtils.Completables.setSchedulers())
    }
}
