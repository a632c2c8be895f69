/*
 * Keeps the shared ConnectivityModel updated from two reactive sources: network changes reported
 * by the OS, and periodic internet reachability checks. The constructor seeds an initial state
 * from ControlAssistance and immediately starts observing the network. Both subscriptions live in
 * one CompositeDisposable, so clearing it stops both. Whichever source reports last decides the
 * current state in ConnectivityModel.
 */
package axis.android.sdk.common.network

import android.content.Context
import android.net.NetworkInfo

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.ControlAssistance

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

class ConnectivityManager(context: Context) {
    /**
     * Holds both the network subscription from observeNetwork and the internet subscription from
     * observeInternet.
     */
    private val internetLookupDisposables = CompositeDisposable()

    init {
        // Seeds the state synchronously, so ConnectivityModel has a value before the first
        // asynchronous network event arrives.
        ConnectivityModel.updateConnectivityState(
            if (ControlAssistance.isNetworkAvailable(context))
                ConnectivityModel.State.CONNECTED
            else
                ConnectivityModel.State.DISCONNECTED
        )
        observeNetwork(context)
    }

    @ExperimentalTime
    fun observeInternet() {
        // Clearing first prevents duplicate internet subscriptions on repeated calls. It also
        // disposes the network subscription started in init, so observeNetwork must be called
        // again if type and state updates should continue.
        clearSubscriptions()
        val oInternetConnectivity = ReactiveNetwork.observeInternetConnectivity()
                .compose(RxUtils.Observables.setSchedulers())
        internetLookupDisposables.add(oInternetConnectivity.subscribe({ isAvailable ->
            AxisLogger.instance().d("Connectivity Manager: result $isAvailable")
            if (!isAvailable) {
                AxisLogger.instance().d("Connectivity Manager: result disconnected")
                ConnectivityModel.updateConnectivityState(ConnectivityModel.State.DISCONNECTED)
            } else {
                // Once the internet is reachable, ConnectivityModel.isPoorConnectivity decides
                // between POOR_CONNECTIVITY and CONNECTED.
                if (ConnectivityModel.isPoorConnectivity()) {
                    ConnectivityModel.updateConnectivityState(ConnectivityModel.State.POOR_CONNECTIVITY)
                    AxisLogger.instance().d("Connectivity Manager: result poor connectivity")
                } else {
                    ConnectivityModel.updateConnectivityState(ConnectivityModel.State.CONNECTED)
                }
            }
            // This runs for every result, including disconnected ones. It stores the current
            // wall-clock time in epoch milliseconds as a Duration.
            ConnectivityModel.responseTimeMillis =
                Calendar.getInstance().timeInMillis.toDuration(DurationUnit.MILLISECONDS)
        }) { throwable -> AxisLogger.instance().e("Internet changes could not be identified", throwable) })
    }

    fun clearSubscriptions() {
        // clear() keeps the container usable for the subscriptions added afterwards
        internetLookupDisposables.clear()
    }

    /**
     * Runs a one-shot reachability check on the io scheduler and delivers the result on the main
     * thread. It neither updates ConnectivityModel nor joins internetLookupDisposables, so the
     * caller owns the subscription.
     */
    fun isInternetAvailable(): Single<Boolean> {
        return ReactiveNetwork.checkInternetConnectivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun observeNetwork(context: Context) {
        val oConnectivity = ReactiveNetwork.observeNetworkConnectivity(context)
                .compose(RxUtils.Observables.setSchedulers())
        // Each call adds another subscription, so calling this twice without clearing makes every
        // network change update the model twice.
        internetLookupDisposables.add(oConnectivity
                .subscribe({ connectivity: Connectivity ->
                    AxisLogger.instance()
                            .i("Network changed: " + connectivity.type() + ", " + connectivity.state())
                    // The type is set before the state, so anything that reacts to the state
                    // change already sees the matching type.
                    updateConnectionType(connectivity.type())
                    updateConnectionState(connectivity.state())
                }) { throwable -> AxisLogger.instance().e("Connection changes could not be identified", throwable) })
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    internal fun updateConnectionType(type: Int) {
        // Values of android.net.ConnectivityManager.TYPE_WIFI, TYPE_MOBILE and TYPE_ETHERNET
        ConnectivityModel.type =
            when (type) {
                1 -> ConnectivityModel.Type.WIFI
                0 -> ConnectivityModel.Type.MOBILE
                9 -> ConnectivityModel.Type.ETHERNET
                else -> ConnectivityModel.Type.UNKNOWN
            }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    internal fun updateConnectionState(state: NetworkInfo.State) {
        // CONNECTING and UNKNOWN fall into the else branch, which only logs and leaves the
        // previous state in place.
        when (state) {
            NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTING, NetworkInfo.State.SUSPENDED -> {
                ConnectivityModel.updateConnectivityState(ConnectivityModel.State.DISCONNECTED)
            }
            NetworkInfo.State.CONNECTED -> {
                ConnectivityModel.updateConnectivityState(ConnectivityModel.State.CONNECTED)
            }
            else -> {
                AxisLogger.instance().d("Connectivity Manager: state unrecognised")
            }
        }
    }
}
