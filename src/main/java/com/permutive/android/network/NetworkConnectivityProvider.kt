/*
 * Exposes the device's connection type as an Observable of Status values.
 */
package com.permutive.android.network

import io.reactivex.Observable

interface NetworkConnectivityProvider {
    val observable: Observable<Status>

    enum class Status {
        WIFI,
        MOBILE,
        NOT_CONNECTED
    }
}
