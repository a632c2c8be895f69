/*
 * Lets subclasses keep objects in a named preference file as JSON: saveData serializes with Gson
 * under a key, and getData parses that string back into the given class, or returns null when none
 * is stored.
 */
package evdanix.awl.core.util

import android.content.Context
import zenvazo.persistence.Preferences
import com.google.gson.Gson

open class BasePref(
    applicationContext: Context,
    prefName: String,
) {
    protected val pref = Preferences(applicationContext, prefName)
    protected val gson = Gson()

    protected fun saveData(key: String, data: Any) {
        pref.putString(key, gson.toJson(data))
    }

    protected fun <T> getData(key: String, clazz: Class<T>): T? {
        val data = pref.getString(key)
        return if (data != null) gson.fromJson(data, clazz) else null
    }
}
