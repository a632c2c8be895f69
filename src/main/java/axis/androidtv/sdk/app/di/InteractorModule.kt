/*
 * Dagger module that builds interactor objects by wrapping SDK action objects, a token provider or
 * the Context, all taken from the graph. Only the device-actions interactor is @Singleton, so the
 * component keeps one instance of it; the other three methods are unscoped and run again on every
 * injection.
 */
package axis.androidtv.sdk.app.di

import android.content.Context

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.device.DeviceActions
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.interactor.DeviceActionsInteractor
import axis.androidtv.sdk.app.interactor.GoogleSearchInteractor
import axis.androidtv.sdk.app.interactor.NetworkInteractor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class InteractorModule {

    /**
     * Unscoped, so each injection point gets its own AccountInteractor, though all share whatever
     * AccountActions and TokenDataProvider the graph supplies.
     */
    @Provides
    internal fun providesAccountInteractor(accountActions: AccountActions,
                                           tokenDataProvider: TokenDataProvider): AccountInteractor {
        return AccountInteractor(accountActions, tokenDataProvider)
    }

    @Provides
    internal fun providesNetworkInteractor(context: Context): NetworkInteractor {
        // The anonymous object keeps the injected Context and calls NetworkUtils on every method
        // call, so network type and carrier are read fresh each time rather than cached.
        return object : NetworkInteractor {
            override fun getNetworkType(): String {
                return NetworkUtils.getNetworkType(context)
            }

            override fun getNetworkCarrier(): String {
                return NetworkUtils.getNetworkCarrier(context)
            }
        }

    }

    @Provides
    fun providesGoogleSearchInteractor(listActions: ListActions?) : GoogleSearchInteractor {
        return GoogleSearchInteractor(listActions)
    }

    @Provides
    @Singleton
    fun provideDeviceActionsInteractor(deviceActions: DeviceActions): DeviceActionsInteractor{
        return DeviceActionsInteractor(deviceActions)
    }

}
