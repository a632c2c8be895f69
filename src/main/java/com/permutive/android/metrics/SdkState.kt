/*
 * SDK lifecycle states; only Stopped carries data, an optional error.
 */
package com.permutive.android.metrics

sealed class SdkState {
    object Starting : SdkState()
    object Idle : SdkState()
    object Running : SdkState()
    data class Stopped(val error: Throwable?) : SdkState()
}
