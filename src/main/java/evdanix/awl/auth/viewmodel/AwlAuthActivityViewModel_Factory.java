/*
 * Builds AwlAuthActivityViewModel instances from five Providers. get() fetches a value from each
 * Provider on every call and passes them to newInstance, which calls the view model's constructor
 * in the same argument order. create wraps the Providers in a new factory, and each get() call
 * yields a separate view model object.
 */
package evdanix.awl.auth.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import evdanix.awl.auth.repository.AwlAuthRepository;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.AwlRemoteConfigRepo;
import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class AwlAuthActivityViewModel_Factory implements Factory<AwlAuthActivityViewModel> {
  /**
   * Supplies the Context given to the view model as its first argument, named app there.
   */
  private final Provider<Context> appProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<AwlAuthRepository> authRepoProvider;

  public AwlAuthActivityViewModel_Factory(Provider<Context> appProvider,
      Provider<AppData> appDataProvider,
      Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AwlAuthRepository> authRepoProvider) {
    this.appProvider = appProvider;
    this.appDataProvider = appDataProvider;
    this.awlRemoteConfigRepoProvider = awlRemoteConfigRepoProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public AwlAuthActivityViewModel get() {
    return newInstance(appProvider.get(), appDataProvider.get(), awlRemoteConfigRepoProvider.get(), brandConfigurationProvider.get(), authRepoProvider.get());
  }

  public static AwlAuthActivityViewModel_Factory create(Provider<Context> appProvider,
      Provider<AppData> appDataProvider,
      Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AwlAuthRepository> authRepoProvider) {
    return new AwlAuthActivityViewModel_Factory(appProvider, appDataProvider, awlRemoteConfigRepoProvider, brandConfigurationProvider, authRepoProvider);
  }

  /**
   * Static path that needs no Providers; its parameter order must match the view model
   * constructor's.
   */
  public static AwlAuthActivityViewModel newInstance(Context app, AppData appData,
      AwlRemoteConfigRepo awlRemoteConfigRepo, BrandConfiguration brandConfiguration,
      AwlAuthRepository authRepo) {
    return new AwlAuthActivityViewModel(app, appData, awlRemoteConfigRepo, brandConfiguration, authRepo);
  }
}
