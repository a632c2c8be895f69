package network.api

import bond.precious.Precious

import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException

import network.data.apiclients.um.UmApiClient

suspend fun Precious.updateProfile(payload: UmProfilePayload): UmApiClient.UmProfile? {
    // Any failure but cancellation, in serializing or in the request, returns null instead of
    // throwing.
    return try {
        val payloadJson = Gson().toJson(payload)
        umApiClient.targetApi.updateProfile(payloadJson)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
