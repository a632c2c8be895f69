package evdanix.awl.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import evdanix.awl.extensions.awl_qualifier.Datastore
import evdanix.awl.extensions.awl_qualifier.DatastoreType
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Singleton
class DeviceSettingsDataStoreRepo @Inject constructor(@Datastore(datastoreType = DatastoreType.SETTINGS) private val dataStore: DataStore<Preferences>) {

    /**
     * The flow below builds this positionally, so reordering these Boolean fields would silently
     * swap values.
     */
    data class SettingsData(
        val wifiStream: Boolean,
        val autoplay: Boolean,
        val wifiDownload: Boolean,
        val surroundSound: Boolean,
        val vidQuality: Int,
        val highQualityDownload: Boolean
    )

    /**
     * The key strings are the names persisted on disk. Renaming one orphans values already saved
     * under the old name.
     */
    private companion object {
        val WIFI_ONLY = booleanPreferencesKey("wifiStream") // Whether stream wifi only enabled
        val AUTOPLAY = booleanPreferencesKey("autoPlay") // Whether autoplay has been enabled
        val VID_QUALITY = intPreferencesKey("videoQuality") // Video quality value (-1 when not set)
        val SURROUND_SOUND = booleanPreferencesKey("surroundSound") // Whether Surround Sound has been enabled
        val WIFI_DOWNLOAD = booleanPreferencesKey("wifiDownload") // Whether download wifi only enabled
        val HIGH_QUALITY_DOWNLOAD = booleanPreferencesKey("highQualityDownload") // Whether downloading the highest quality possible
    }

    /**
     * A missing key falls back to false, or -1 for video quality, so a fresh install reads the
     * same as an IOException.
     */
    val settings: Flow<SettingsData> = dataStore.data
        .catch { exception ->
            // dataStore.data throws an IOException when it cannot read data
            if(exception is IOException) {
                // A read failure emits empty preferences rather than ending the flow, so
                // collectors get the defaults: every flag false and vidQuality -1.
                emit(emptyPreferences())
            } else {
                // Any other exception is rethrown and ends the flow for its collector.
                throw exception
            }
        }.map { preferences ->
            SettingsData(
                preferences[WIFI_ONLY] ?: false,
                preferences[AUTOPLAY] ?: false,
                preferences[WIFI_DOWNLOAD] ?: false,
                preferences[SURROUND_SOUND] ?: false,
                preferences[VID_QUALITY] ?: -1,
                preferences[HIGH_QUALITY_DOWNLOAD] ?: false
            )
        }

    /**
     * Saves Wifi only stream preferences data to DataStore Preferences
     *
     * @param wifiOnly
     */
    suspend fun saveWifiPrefs(wifiOnly: Boolean) {
        // Each save edits only its own key and leaves the others as stored.
        dataStore.edit {
            it[WIFI_ONLY] = wifiOnly
        }
    }

    /**
     * Saves AutoPlay preferences data to DataStore Preferences
     *
     * @param autoPlay
     */
    suspend fun saveAutoplayPrefs(autoPlay: Boolean) {
        dataStore.edit {
            it[AUTOPLAY] = autoPlay
        }
    }

    /**
     * Saves Video Quality preferences data to DataStore Preferences
     *
     * @param quality
     */
    suspend fun saveVidQualityPrefs(quality: Int) {
        // The value is stored unchecked. Saving -1 reads back the same as never having set it.
        dataStore.edit {
            it[VID_QUALITY] = quality
        }
    }

    /**
     * Saves Surround Sound preferences data to DataStore Preferences
     *
     * @param surroundSoundEnabled
     */
    suspend fun saveSurroundSoundPrefs(surroundSoundEnabled: Boolean) {
        dataStore.edit {
            it[SURROUND_SOUND] = surroundSoundEnabled
        }
    }

    /**
     * Saves High Quality Download preferences data to DataStore Preferences
     *
     * @param highQualityDownload
     */
    suspend fun saveHQDownloadPref(highQualityDownload: Boolean) {
        dataStore.edit {
            it[HIGH_QUALITY_DOWNLOAD] = highQualityDownload
        }
    }

    /**
     * Saves Wifi only download preferences data to DataStore Preferences
     *
     * @param wifiDownload
     */
    suspend fun saveWifiDownloadPrefs(wifiDownload: Boolean) {
        dataStore.edit {
            it[WIFI_DOWNLOAD] = wifiDownload
        }
    }
}
