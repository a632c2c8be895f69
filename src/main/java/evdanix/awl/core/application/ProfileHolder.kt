/*
 * Keeps a profile list and one current profile as two string entries in a preferences DataStore.
 * Saving turns the value into Gson JSON, then a kotlinx JSON string literal, then Base64. Reading
 * maps the store's data flow back through these steps in reverse.
 */
package evdanix.awl.core.application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import bond.SimpleProfile

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import evdanix.awl.extensions.awl_qualifier.Datastore
import evdanix.awl.extensions.awl_qualifier.DatastoreType
import evdanix.awl.extensions.decodeFromBase64
import evdanix.awl.extensions.encodeToBase64
import evdanix.awl.extensions.orDef

import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
@OptIn(ExperimentalStdlibApi::class)
class ProfileHolder @Inject constructor(
    @Datastore(datastoreType = DatastoreType.PROFILES) private val dataStore: @JvmSuppressWildcards DataStore<Preferences>,
    internal val gson: Gson
) {
    /**
     * Held while saving and while building a read flow, but not while that flow is later
     * collected.
     */
    private val mutex = Mutex()
    /**
     * Used only by secureMap for decoding. secureEdit encodes with the default Json, and for a
     * plain String both give the same literal.
     */
    internal val json = Json { encodeDefaults = true }

    suspend fun saveProfiles(profiles: List<SimpleProfile>) {
        mutex.withLock {
            val profilesJson = gson.toJson(profiles)
            // For example, Gson output {"id":1} becomes the quoted literal "{\"id\":1}", and that
            // literal is Base64-encoded before it is stored.
            dataStore.secureEdit(profilesJson) { preferences, encodedValue -> preferences[PROFILES_KEY] = encodedValue }
        }
    }

    suspend fun getProfiles(): Flow<List<SimpleProfile>> {
        mutex.withLock {
            // The Gson parse below gets null when secureMap emits null for an empty entry.
            return dataStore.data.secureMap<String> { it[PROFILES_KEY].orDef() }.map {
                // The TypeToken keeps the SimpleProfile element type that a plain List class
                // literal would lose.
                val typeToken: Type = object : TypeToken<ArrayList<SimpleProfile>>() {}.type
                gson.fromJson<List<SimpleProfile>>(it, typeToken)
            }
        }
    }

    suspend fun saveCurrentProfile(profile: SimpleProfile) {
        mutex.withLock {
            val profileJson = gson.toJson(profile)
            dataStore.secureEdit(profileJson) { preferences, encodedValue -> preferences[CURRENT_PROFILES_KEY] = encodedValue }
        }
    }

    suspend fun getCurrentProfile(): Flow<SimpleProfile?> {
        mutex.withLock {
            return dataStore.data.secureMap<String> { it[CURRENT_PROFILES_KEY].orDef() }.map {
                gson.fromJson(it, SimpleProfile::class.java)
            }
        }
    }

    /**
     * Clears every key in this DataStore without taking the mutex.
     */
    suspend fun nuke() {
        dataStore.edit { it.clear() }
    }

    private suspend inline fun <reified T> DataStore<Preferences>.secureEdit(
        value: T,
        crossinline editStore: (MutablePreferences, String) -> Unit
    ) {
        edit {
            val encryptedValue = encodeToBase64(Json.encodeToString(value))
            editStore.invoke(it, encryptedValue)
        }
    }

    // Emits null for an empty value and the raw stored value when it cannot be decoded.
    private inline fun <reified T> Flow<Preferences>.secureMap(crossinline fetchValue: (Preferences) -> String): Flow<T?> {
        return this.map {
            var item: Any? = null
            // fetchValue runs twice per emission, and the check stops an empty entry from reaching
            // the Base64 decoder.
            if (fetchValue(it).isNotEmpty()) {
                val value = fetchValue(it)
                item = value
                try {
                    item = json.decodeFromString<T>(decodeFromBase64(value))
                } catch (_: Exception) {
                    // The raw stored string is kept, so undecodable data reaches the Gson parse
                    // unchanged.
                    item = item as T
                }
            }
            return@map item as T?
        }
    }

    /**
     * The key names must stay the same, or values saved under the old names are no longer read.
     */
    private companion object {
        val PROFILES_KEY: Preferences.Key<String> = stringPreferencesKey("profiles_key")
        val CURRENT_PROFILES_KEY: Preferences.Key<String> = stringPreferencesKey("current_profiles_key")
    }
}
