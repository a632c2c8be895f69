/*
 * Dagger module that supplies DeviceActions. @Singleton gives one instance per component using
 * this module, built from the injected ApiHandler, SessionManager and TokenRefreshModel.
 */
package axis.android.sdk.client.device

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.client.base.network.ApiHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DeviceModule {
    @Provides
    @Singleton
    fun provideDeviceActions(apiHandler: ApiHandler, sessionManager: SessionManager, tokenRefreshModel: TokenRefreshModel) =
            DeviceActions(apiHandler, sessionManager, tokenRefreshModel)
}
