/*
 * Turns each Cast message on this namespace from JSON into a string-keyed map and republishes it
 * through two Rx subjects. Being PublishSubjects, they only deliver messages that arrive after a
 * subscriber has subscribed.
 */
package awl.application.vidi

import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.CastDevice
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.PublishSubject

object BondCustomChannel : Cast.MessageReceivedCallback {

    val minimizeExpandedControlsActivity: PublishSubject<Boolean> = PublishSubject.create()
    val upNextData: PublishSubject<HashMap<String, Any>> = PublishSubject.create()

    override fun onMessageReceived(
            castDevice: CastDevice,
            nameSpace: String,
            data: String) {

        val gson = Gson()
        val type = object : TypeToken<HashMap<String, Any>>() {}.type
        val upNextMap = gson.fromJson<HashMap<String, Any>>(data, type)

        upNextData.onNext(upNextMap)

        // The full map is emitted first, so a subscriber to both sees the data before the
        // visibility flag. Without an "isVisible" key, nothing is emitted here.
        upNextMap["isVisible"]?.let {
            minimizeExpandedControlsActivity.onNext(it as Boolean)
        }
    }

    fun getNamespace(): String {
        return "urn:x-cast:com.example.vidi.cast.upnext"
    }
}
