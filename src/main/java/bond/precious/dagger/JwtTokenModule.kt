/*
 * Builds the single Preferences DataStore that holds JWT tokens in the file
 * awl_jwt_token_data_store.
 */
package bond.precious.dagger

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

    /**
     * Singleton scope keeps one DataStore per file, which DataStore requires. A corrupt file is
     * replaced with empty preferences instead of failing reads. On first access, only the jwtToken
     * and refreshToken keys are copied from the appSession SharedPreferences.
     */
    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext ctx: Context): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        ),
        produceFile = { ctx.preferencesDataStoreFile("awl_jwt_token_data_store") },
        migrations = listOf(
            SharedPreferencesMigration(
                ctx,
                "appSession",
                //from old session data store, the tokens we are interested in
                setOf(
                    "jwtToken",
                    "refreshToken"
                )
            )
        )
    )
}
