/*
 * Supplies two application-wide Preferences DataStores as Hilt singletons, one on the "settings"
 * file and one on the "profile" file. Both share the type DataStore<Preferences>, so only the
 * Datastore qualifier tells an injection site which one it gets.
 */
package evdanix.awl.core.dagger

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.extensions.awl_qualifier.Datastore
import evdanix.awl.extensions.awl_qualifier.DatastoreType
import javax.inject.Singleton

@Module
object DeviceSettingsModule {

    /**
     * The delegate keeps one DataStore per file name for the process and is read through the
     * application context.
     */
    private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

    private val Context.profileDataStore: DataStore<Preferences> by preferencesDataStore(name = "profile")

    @Datastore(datastoreType = DatastoreType.SETTINGS)
    @Provides
    @Singleton
    fun provideDeviceSettingsDataStore(@ApplicationContext ctx: Context): DataStore<Preferences> {
        return ctx.settingsDataStore
    }

    @Datastore(datastoreType = DatastoreType.PROFILES)
    @Provides
    @Singleton
    fun provideProfileDataStore(@ApplicationContext ctx: Context): DataStore<Preferences> {
        return ctx.profileDataStore
    }

}
