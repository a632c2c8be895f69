/*
 * Builds the Preferences DataStore kept in the file awl_jwt_token_data_store and provides it as an
 * unqualified Hilt singleton. Before its first read, the jwtToken and refreshToken entries move
 * over from the appSession SharedPreferences.
 */
package evdanix.awl.core.dagger

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object JwtTokenModule {

    @Provides
    @Singleton
    fun provideDataStore(
        @ApplicationContext ctx: Context
    ): DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler {
                emptyPreferences()
            },
            migrations = listOf(
                SharedPreferencesMigration(
                    context = ctx,
                    sharedPreferencesName = "appSession",
                    setOf("jwtToken", "refreshToken"),
                )
            ),
            produceFile = { ctx.preferencesDataStoreFile("awl_jwt_token_data_store") }
        )

    }
}
