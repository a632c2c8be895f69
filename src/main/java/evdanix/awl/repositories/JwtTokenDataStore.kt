/*
 * Keeps the JWT access and refresh tokens and the access token's expiry in a Preferences DataStore
 * for IJwtTokenManager. Writes of tokens go through secureEdit, which JSON-encodes and encrypts
 * them with ISecurityUtil before storing. Reads go through secureMap, which decrypts and decodes
 * the current snapshot. The expiry is stored unencrypted, and the basic token comes from the
 * constructor and is never persisted.
 */
package evdanix.awl.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.network.core.ISecurityUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class JwtTokenDataStore @Inject constructor(
    private val basicToken: String,
    private val dataStore: DataStore<Preferences>,
    private val security: ISecurityUtil
) : IJwtTokenManager {

    /**
     * Used only for decoding in secureMap; secureEdit encodes with the default Json instance, so
     * these settings don't apply on the write side.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private companion object {
        private val ACCESS_JWT_KEY = stringPreferencesKey("jwtToken")
        private val REFRESH_JWT_KEY = stringPreferencesKey("refreshToken")
        private val ACCESS_JWT_EXPIRATION_KEY = longPreferencesKey("jwtTokenExpirationTime")
    }

    override suspend fun saveAccessJwt(token: String) {
        dataStore.secureEdit(token) { storedPrefs, encrypted ->
            storedPrefs[ACCESS_JWT_KEY] = encrypted
        }
    }

    override suspend fun saveRefreshJwt(token: String) {
        dataStore.secureEdit(token) { storedPrefs, encrypted ->
            storedPrefs[REFRESH_JWT_KEY] = encrypted
        }
    }

    // expiresIn is in seconds from now; the stored value is the moment of expiry in milliseconds.
    override suspend fun saveExpiresIn(expiresIn: Int) {
        dataStore.edit { storedPrefs ->
            storedPrefs[ACCESS_JWT_EXPIRATION_KEY] = System.currentTimeMillis() + expiresIn * 1000L
        }
    }

    override suspend fun getAccessTokenExpirationTime(): Long? {
        // first() reads one snapshot and returns instead of observing changes; the result is null
        // if no expiry was ever saved or after clearAllTokens.
        return dataStore.data.map { storedPrefs -> storedPrefs[ACCESS_JWT_EXPIRATION_KEY] }.first()
    }

    override suspend fun getAccessJwt(): String? {
        // The token was saved as a JSON string literal, so decoding as String removes the quotes
        // added on save.
        return dataStore.data.secureMap<String> { storedPrefs ->
            storedPrefs[ACCESS_JWT_KEY]
        }.first()
    }

    override suspend fun getBasicToken(): String {
        return basicToken
    }

    override suspend fun getRefreshJwt(): String? {
        return dataStore.data.secureMap<String> { storedPrefs ->
            storedPrefs[REFRESH_JWT_KEY]
        }.first()
    }

    override suspend fun clearAllTokens() {
        // clear() removes every key in this DataStore, not only the three token keys above.
        dataStore.edit { storedPrefs -> storedPrefs.clear() }
    }

    // Stores the value JSON-encoded and encrypted.
    private suspend inline fun <reified T> DataStore<Preferences>.secureEdit(
        value: T,
        crossinline editStore: (MutablePreferences, String) -> Unit
    ) {
        edit { storedPrefs ->
            editStore(storedPrefs, security.encrypt(Json.encodeToString(value)))
        }
    }

    // Emits null for a missing or empty value; falls back to the stored value when it cannot be decrypted or decoded.
    private inline fun <reified T> Flow<Preferences>.secureMap(
        crossinline fetchValue: (Preferences) -> String?
    ): Flow<T?> {
        return map { preferences ->
            val keyValue = fetchValue(preferences).orDef()
            if (keyValue.isNotEmpty()) {
                try {
                    json.decodeFromString<T>(
                        security.decrypt(keyValue)
                    )

                } catch (e: Exception) {
                    keyValue as T
                }

            } else null

        }
    }

}
