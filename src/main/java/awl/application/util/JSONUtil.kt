package awl.application.util

import org.json.JSONArray

/**
 * Reads JSON arrays into plain lists.
 */
object JSONUtil {
    /** The elements of the array as strings, in order; an absent array gives an empty list. */
    @JvmStatic
    fun getListFromJSONArray(jsonArray: JSONArray?): List<String> =
        jsonArray?.let { array -> (0 until array.length()).map { array.get(it).toString() } } ?: emptyList()
}
