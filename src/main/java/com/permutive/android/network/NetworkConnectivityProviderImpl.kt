/*
 * Turns system connectivity broadcasts into one shared stream of connection status. The first
 * subscriber registers a receiver and gets the current status at once. Each later broadcast
 * re-reads the active network. Repeats are dropped, and the receiver is unregistered when the last
 * subscriber leaves.
 */
package com.permutive.android.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import arrow.core.getOrElse
import arrow.core.toOption
import com.permutive.android.errorreporting.ErrorReporter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class NetworkConnectivityProviderImpl(
    context: Context,
    private val errorReporter: ErrorReporter
) : NetworkConnectivityProvider {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * refCount shares one receiver registration among all subscribers and disposes it at zero
     * subscribers. replay(1) hands a late subscriber the last status instead of making it wait for
     * the next broadcast.
     */
    override val observable: Observable<NetworkConnectivityProvider.Status> =
        Observable
            .create<NetworkConnectivityProvider.Status> { emitter ->
                val messageReceiver = createBroadcastReceiver(emitter)

                context.registerReceiver(
                    messageReceiver,
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                )

                // Runs on disposal, pairing with the registration above. A failure is reported
                // instead of thrown from the disposal path.
                emitter.setCancellable {
                    try {
                        @Suppress("TooGenericExceptionCaught")
                        context.unregisterReceiver(messageReceiver)
                    } catch (t: Exception) {
                        errorReporter.report("Error unregistering receiver", t)
                    }
                }

                // Seeds the stream with the present status. If a broadcast then reports the same
                // value, distinctUntilChanged drops it.
                if (!emitter.isDisposed) {
                    emitter.onNext(getCurrentStatus(connectivityManager))
                }
            }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.single())
            .replay(1)
            .refCount()
            .observeOn(Schedulers.io())

    private fun createBroadcastReceiver(emitter: ObservableEmitter<NetworkConnectivityProvider.Status>): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                @Suppress("TooGenericExceptionCaught")
                try {
                    // Moving the emission onto the single scheduler serialises it with the initial
                    // one, since an ObservableEmitter must not be called concurrently.
                    Completable
                        .fromCallable {
                            if (!emitter.isDisposed) {
                                emitter.onNext(getCurrentStatus(connectivityManager))
                            }
                        }
                        .subscribeOn(Schedulers.single())
                        .subscribeBy(
                            onError = { errorReporter.report("Error emitting connectivity status", it) },
                            onComplete = { }
                        )
                } catch (t: Throwable) {
                    errorReporter.report("Unhandled error when receiving connectivity", t)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun getCurrentStatus(connectivityManager: ConnectivityManager) = connectivityManager
        .activeNetworkInfo
        .toOption()
        .map {
            // Only TYPE_WIFI maps to WIFI, and any other connected type counts as MOBILE. A null
            // activeNetworkInfo gives NOT_CONNECTED.
            when (it.type) {
                ConnectivityManager.TYPE_WIFI -> NetworkConnectivityProvider.Status.WIFI
                else -> NetworkConnectivityProvider.Status.MOBILE
            }
        }
        .getOrElse { NetworkConnectivityProvider.Status.NOT_CONNECTED }
}
