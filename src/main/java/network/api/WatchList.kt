/*
 * Extension functions on Precious that read and change the profile watchlist through
 * recoApiClient.targetApi. Each call turns a thrown exception into a null or false result instead
 * of passing it on.
 */
package network.api

import android.util.Log
import bond.precious.Precious
import com.google.gson.Gson
import network.data.apiclients.reco.RecoApiClient

suspend fun Precious.getWatchlist() : List<RecoApiClient.WatchList.Item>? {
    return try {
        return this.recoApiClient.targetApi
            .getProfileWatchlist()
    } catch (ex: Exception) {
        null
    }
}

suspend fun Precious.addToWatchList(mediaId: Int): Boolean {
    return try {
        val curParam = hashMapOf("mediaId" to mediaId)
        val gson = Gson().toJson(curParam)

        this.recoApiClient.targetApi.addToWatchlist(gson)

        return true
    } catch (ex: Exception) {
        Log.e("AWLNETWORK", ex.localizedMessage ?: "An error occurred adding to watchlist.")
        ex.printStackTrace()

        return false
    }
}

suspend fun Precious.removeFromWatchList(mediaId: Int): Boolean {
    return try {
        // The delete body is a JSON array holding one object, e.g. [{"mediaId":42}], while
        // addToWatchList sends a bare object such as {"mediaId":42}.
        val curParam = listOf(
            hashMapOf("mediaId" to mediaId)
        )
        val gson = Gson().toJson(curParam)

        this.recoApiClient.targetApi.deleteFromWatchlist(gson)

        true
    } catch (ex: Exception) {
        false
    }
}

suspend fun Precious.isInWatchList(mediaId: Int): Boolean {
    val response = this.getWatchlist()

    // A null fetch or an empty list gives false; a match depends on how Item compares with one
    // built from mediaId alone.
    return response?.contains(RecoApiClient.WatchList.Item(mediaId)) ?: false
}
