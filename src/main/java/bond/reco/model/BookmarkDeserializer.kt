/*
 * Gson deserializer that rewrites four numeric fields to plain ints before binding the whole
 * object into a Bookmark. The binding uses its own bare Gson instance rather than the context, so
 * it maps fields by reflection. It also avoids passing the object back through this deserializer.
 */
package bond.reco.model

import android.text.TextUtils

import zenvazo.log.Log

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class BookmarkDeserializer : JsonDeserializer<Bookmark> {

    private val gson: Gson = Gson()
    private val log: Log = Log.getInstance("Bond")

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Bookmark {
        // Throws if the element is not a JSON object. The object is then modified in place, so the
        // caller's tree changes too.
        val jsonObject: JsonObject = json.getAsJsonObject()
        // addProperty replaces any existing value or adds a missing key. For example, "12" becomes
        // 12, while a missing, null, empty, "abc" or "12.5" value becomes 0.
        jsonObject.addProperty(BookmarkDeserializer.Companion.CONTENT_ID, getNumber(jsonObject.get(BookmarkDeserializer.Companion.CONTENT_ID)))
        jsonObject.addProperty(BookmarkDeserializer.Companion.MEDIA_ID, getNumber(jsonObject.get(BookmarkDeserializer.Companion.MEDIA_ID)))
        jsonObject.addProperty(BookmarkDeserializer.Companion.SEASON, getNumber(jsonObject.get(BookmarkDeserializer.Companion.SEASON)))
        jsonObject.addProperty(BookmarkDeserializer.Companion.EPISODE, getNumber(jsonObject.get(BookmarkDeserializer.Companion.EPISODE)))
        return gson.fromJson(jsonObject, Bookmark::class.java)
    }

    private fun getNumber(jsonElement: JsonElement?): Int {
        var id: Int = 0
        try {
            // Checks for absent, JSON null and empty text before parsing, so those cases return 0
            // without throwing. A nested object or array fails in getAsString and lands in the
            // catch.
            if (jsonElement != null && !jsonElement.isJsonNull() && !TextUtils.isEmpty(jsonElement.getAsString())) {
                id = jsonElement.getAsString().toInt()
            }
        } catch (ex: Exception) {
            // Parse failures are logged and swallowed, leaving id at 0.
            log.e(ex.message!!, ex)
        }
        return id
    }

    companion object {
        private const val CONTENT_ID: String = "contentId"
        private const val MEDIA_ID: String = "mediaId"
        private const val SEASON: String = "season"
        private const val EPISODE: String = "episode"
    }
}
