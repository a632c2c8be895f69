/*
 * Classifies a CapiApiException by its response code string.
 */
@file:JvmName("CapiExceptionTypeKt")

package axis.androidtv.sdk.app.player.exception

import axis.android.sdk.common.exceptions.CapiApiException

fun CapiApiException.isGeoRestrictionsError() = responseCode == CapiExceptionType.Capi403DOT72.value

/**
 * True for any code that begins with 5, such as 503.
 */
fun CapiApiException.isErr5xx() = responseCode.startsWith(CapiExceptionType.Capi5XX.value)
