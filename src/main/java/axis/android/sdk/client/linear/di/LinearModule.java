/*
 * Dagger module that supplies one LinearModel and one LinearActions per component. The actions are
 * built from that model plus the injected API handler, session manager and account model.
 */
package axis.android.sdk.client.linear.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LinearModule {

  /**
   * 60 * 60 * 1000 = 3,600,000 ms, which is one hour. This is passed to LinearModel as its cache
   * expiry.
   */
  private static final Long CACHE_EXPIRATION_TIME_MILLIS = 60 * 60 * 1000L;

  @Provides
  @Singleton
  LinearModel provideLinearModel() {
    return new LinearModel(CACHE_EXPIRATION_TIME_MILLIS);
  }

  @Provides
  @Singleton
  LinearActions provideLinearActions(ApiHandler apiHandler,
                                     SessionManager sessionManager,
                                     AccountModel accountModel,
                                     LinearModel linearModel) {
    return new LinearActions(accountModel, apiHandler, sessionManager, linearModel);
  }

}
