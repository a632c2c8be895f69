/*
 * Supplies a single device identifier as a DeviceId.
 */
package com.permutive.android.engine

internal interface DeviceIdProvider {
    val deviceId: DeviceId
}
