/*
 * Extension functions on AwlNetwork that read, add to and remove from the profile watchlist
 * through recoApiClient's target API. Each one turns any exception into null or false instead of
 * throwing. isInWatchList calls getWatchlist, so every check fetches the full list.
 */
package evdanix.awl.network.api

import android.util.Log
import com.google.gson.Gson
import evdanix.awl.network.AwlNetwork
import evdanix.awl.network.data.apiclients.reco.RecoApiClient

suspend fun AwlNetwork.getWatchlist() : List<RecoApiClient.WatchList.Item>? {
    try {
        return recoApiClient.getTargetApi().getProfileWatchlist()
    } catch (e: Exception) {
        return null
    }
}

suspend fun AwlNetwork.addToWatchList(mediaId: Int) : Boolean {
    try {
        val jsonObject = HashMap<String, Int>().apply { put("mediaId", mediaId) }
        val gson = Gson()
        val jsonifiedData = gson.toJson(jsonObject)
        recoApiClient.getTargetApi().addToWatchlist(jsonifiedData)
        return true
    } catch (e: Exception) {
        Log.e("AWLNETWORK", e.localizedMessage ?: "An error occurred adding to watchlist.")
        e.printStackTrace()
        return false
    }
}

/**
 * Unlike adding, removal sends a JSON array holding one object; for example, mediaId 5 gives
 * [{"mediaId":5}].
 */
suspend fun AwlNetwork.removeFromWatchList(mediaId: Int) : Boolean {
    try {
        val gson = Gson()
        val movieOject = HashMap<String, Int>().apply { put("mediaId", mediaId) }
        val jsonifiedData = gson.toJson(listOf(movieOject))
        recoApiClient.getTargetApi().deleteFromWatchlist(jsonifiedData)
        return true
    } catch (e: Exception) {
        return false
    }
}

/**
 * A failed fetch gives null, which reads here as false, the same as absent; whether Item matches
 * depends on how it defines equality.
 */
suspend fun AwlNetwork.isInWatchList(mediaId: Int) : Boolean {
    val watchlist = getWatchlist()
    return watchlist?.contains(RecoApiClient.WatchList.Item(mediaId)) ?: false
}
