/*
 * Makes NetworkWatcher available app-wide, built over the application context. With no scope
 * annotation, each request builds a new watcher.
 */
package evdanix.awl.core.util.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import evdanix.awl.core.util.NetworkWatcher

@Module
@InstallIn(SingletonComponent::class)
object NetworkWatcherModule {

    @Provides
    fun provideNetworkWatcher(@ApplicationContext context: Context): NetworkWatcher = NetworkWatcher(context)
}
