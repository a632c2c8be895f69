/*
 * Reports whether the wrapped array's element at an index is a JSON object.
 */
package app.log

import org.json.JSONArray
import org.json.JSONObject

class JsonArrayObjectCheck(private val jsonArray: JSONArray) : (Int) -> Boolean {

    override fun invoke(index: Int): Boolean {
        // opt returns null for an out-of-range index, so that case yields false.
        val obj = jsonArray.opt(index)

        return obj is JSONObject
    }
}
