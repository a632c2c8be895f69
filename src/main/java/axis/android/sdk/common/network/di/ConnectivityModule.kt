/*
 * Dagger module that builds one ConnectivityManager per component from the Application, because
 * the provider is scoped @Singleton.
 */
package axis.android.sdk.common.network.di

import android.app.Application
import axis.android.sdk.common.network.ConnectivityManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConnectivityModule {

    @Singleton
    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
            ConnectivityManager(application)
}
