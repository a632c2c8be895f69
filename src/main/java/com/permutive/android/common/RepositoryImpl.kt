/*
 * Stores string key-value pairs in private SharedPreferences named per organisation, and on
 * construction migrates the stored data to schema version 26.
 */
package com.permutive.android.common

import android.content.Context
import android.content.SharedPreferences

class RepositoryImpl(
    organisationId: String,
    context: Context
) : Repository {

    /**
     * Because init calls migrate, the preferences are opened during construction even though this
     * property is lazy.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("permutive-$organisationId", Context.MODE_PRIVATE)
    }

    init {
        migrate()
    }

    override fun store(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun get(key: String): String? = sharedPreferences.getString(key, null)

    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    override fun version(): Int = sharedPreferences.getInt(KEY_VERSION, 0)

    private fun migrate() {
        val version = version()

        // A missing version reads as 0 and wipes everything but the user id. Versions 1 to 24 drop
        // only the configuration, 25 keeps everything, and anything above 26 is wiped like 0.
        // Every path except 26 then records version 26.
        if (version < 26) {
            if (version == 0) {
                resetWithOnlyUserId()
            } else if (version <= 24) {
                removeConfig()
            }
            setVersion(26)
        } else if (version > 26) {
            resetWithOnlyUserId()
            setVersion(26)
        }
    }

    private fun setVersion(version: Int) {
        sharedPreferences.edit().putInt(KEY_VERSION, version).apply()
    }

    private fun resetWithOnlyUserId() {
        // The user id is read before clearing so that it is the one value kept. If no id was
        // stored, null is written back.
        val userId = get(KEY_USER_ID)
        clear()
        store(KEY_USER_ID, userId)
    }

    private fun removeConfig() {
        sharedPreferences.edit().remove(KEY_CONFIGURATION).apply()
    }

    companion object {
        private const val KEY_VERSION = "version"
        private const val KEY_CONFIGURATION = "configuration"
        private const val KEY_USER_ID = "userId"
    }
}
