/*
 * Stores and reads values in one private SharedPreferences file, with typed helpers for strings,
 * ints, booleans and JSON-serialised objects. saveObjectByKey and getObjectByKey use a Gson with
 * Joda DateTime and LocalDate adapters. The Parcelable helpers use a plain Gson, so a value should
 * be read back by the counterpart of the function that wrote it. Every accessor opens the file by
 * SHARED_PREFERENCE_NAME, and deleteSharedPreference removes that file from disk.
 */
@file:JvmName("SharedPreferenceUtil")

package axis.androidtv.sdk.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter
import axis.android.sdk.client.base.network.gson.LocalDateTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.json.JSONException
import java.io.File
import java.io.UnsupportedEncodingException

fun saveValueByKey(context: Context, key: String, value: String) {
    val preferenceEditor = getSharedPreference(context).edit()
    preferenceEditor.putString(key, value)
    // apply updates memory at once and persists asynchronously.
    preferenceEditor.apply()
}

fun saveIntValueByKey(context: Context, key: String, value: Int) {
    val preferenceEditor = getSharedPreference(context).edit()
    preferenceEditor.putInt(key, value)
    preferenceEditor.apply()

}

fun saveBooleanValueByKey(context: Context, key: String, value: Boolean) {
    val preferenceEditor = getSharedPreference(context).edit()
    preferenceEditor.putBoolean(key, value)
    // Unlike the other setters, commit writes to disk synchronously before returning.
    preferenceEditor.commit()

}

/**
 * putParcelable stores the value as a JSON string, so getValueByKey on the same key returns that
 * JSON.
 */
fun saveParcelableValueByKey(context: Context, key: String, value: Parcelable) {
    getSharedPreference(context).edit().apply {
        putParcelable(key, value)
    }.apply()
}

fun getValueByKey(context: Context, key: String): String? {
    return getSharedPreference(context).getString(key, null)
}

/**
 * A missing key reads as 0 here and as false in getBooleanValueByKey, so an absent value looks the
 * same as a stored default.
 */
fun getIntValueByKey(context: Context, key: String): Int {
    return getSharedPreference(context).getInt(key, 0)
}

fun getBooleanValueByKey(context: Context, key: String): Boolean {
    return getSharedPreference(context).getBoolean(key, false)
}

@Suppress("UNCHECKED_CAST")
fun <T> getParcelableValueByKey(context: Context, key: String, objClass: Class<T>): T? {
    getSharedPreference(context)
    val jsonString = getValueByKey(context, key)
    // A Gson parse error, or a result that is not a Parcelable, returns null instead of throwing.
    return if (jsonString != null) {
        try {
            val gson = Gson()
            gson.fromJson(jsonString, objClass) as Parcelable as T
        } catch (e: Exception) {
            return null
        }
    } else {
        null
    }
}

fun <T> getObjectByKey(context: Context, key: String, objClass: Class<T>): T? {
    val json = getValueByKey(context, key)
    // A missing key and an empty string both give null. Gson parse errors are not caught here.
    return if (json.isNullOrEmpty()) null else {
        val gsonBuilder = getGsonBuilder()
        gsonBuilder.fromJson(json, objClass)
    }
}

fun removeValueByKey(context: Context, key: String) {
    val preferenceEditor = getSharedPreference(context).edit()
    preferenceEditor.remove(key).apply()
}

@Throws(UnsupportedEncodingException::class, JSONException::class)
fun saveObjectByKey(context: Context, key: String, `object`: Any?) {
    // A null object is ignored, so any existing value for the key stays unchanged.
    `object` ?: return
    val preferenceEditor = getSharedPreference(context).edit()
    val gsonBuilder = getGsonBuilder()
    val json = gsonBuilder.toJson(`object`)
    preferenceEditor.putString(key, json)
    preferenceEditor.apply()
}

fun deleteSharedPreference(context: Context): Boolean {
    var deleted = false
    // Lists the app's shared_prefs directory and deletes every file whose name contains the
    // preference name. The result is the outcome of the last matching delete, or false when
    // nothing matches or the directory cannot be listed.
    val dir = File(context.filesDir.parent + "/shared_prefs/")
    val children = dir.listFiles()
    if (children != null) {
        for (child in children) {
            if (child.name.contains(SHARED_PREFERENCE_NAME)) {
                deleted = child.delete()
            }
        }
    }
    return deleted
}

private const val SHARED_PREFERENCE_NAME = "com.bell.firetv.shared.preference"

private fun getSharedPreference(context: Context): SharedPreferences {
    return context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
}

private fun getGsonBuilder(): Gson {
    return GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
            .create()
}

fun SharedPreferences.Editor.putParcelable(key: String, parcelable: Parcelable){
    val gson = Gson()
    this.putString(key, gson.toJson(parcelable))
}

/**
 * The receiver is not used. The JSON is read through getValueByKey with the given context, and any
 * parse error gives null.
 */
inline fun <reified T : Parcelable> SharedPreferences.getParcelable(context: Context, key: String): T?{
    var jsonString = getValueByKey(context, key)
    return try {
        val gson = Gson()
        gson.fromJson(jsonString, T::class.java)
    } catch (e: Exception) {
        null
    }
}
