/*
 * Sends a profile update as JSON and turns every failure except coroutine cancellation into a null
 * result.
 */
package evdanix.awl.network.api

import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException

import evdanix.awl.network.AwlNetwork
import evdanix.awl.network.data.apiclients.um.UmApiClient

suspend fun AwlNetwork.updateProfile(payload: UmProfilePayload): UmApiClient.UmProfile? {
    try {
        val gson = Gson()
        // Gson serializes the payload, so the property names of UmProfilePayload become the JSON
        // keys.
        val str = gson.toJson(payload).toString()
        val targetApi = umApiClient.targetApi
        return targetApi.updateProfile(str)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being swallowed as null.
        throw e
    } catch (e: Exception) {
        // Any failure of the update is reported as a null profile
    }
    return null
}
