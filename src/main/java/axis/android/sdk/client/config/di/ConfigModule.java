/*
 * Dagger module that binds a single ConfigModel and a single ConfigActions per component; the
 * ConfigActions binding receives that same ConfigModel instance from provideConfigModel, plus the
 * API handler, account model and session manager from other bindings.
 */
package axis.android.sdk.client.config.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ConfigModule {

    @Provides
    @Singleton
    ConfigModel provideConfigModel() {
        return new ConfigModel();
    }

    @Provides
    @Singleton
    ConfigActions provideConfigActions(ApiHandler apiHandler, AccountModel accountModel,
                                       ConfigModel configModel, SessionManager sessionManager) {
        return new ConfigActions(apiHandler, accountModel, configModel, sessionManager);
    }
}
