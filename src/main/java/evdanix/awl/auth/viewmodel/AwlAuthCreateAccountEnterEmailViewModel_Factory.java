/*
 * Builds AwlAuthCreateAccountEnterEmailViewModel instances from an AppData Provider and a
 * UserCredentialsStorage Provider. get() fetches both on each call and routes them through
 * newInstance, so every call constructs a new view model.
 */
package evdanix.awl.auth.viewmodel;

import dagger.internal.Factory;

import evdanix.awl.auth.util.UserCredentialsStorage;
import evdanix.awl.core.application.AppData;

import javax.inject.Provider;

public final class AwlAuthCreateAccountEnterEmailViewModel_Factory implements Factory<AwlAuthCreateAccountEnterEmailViewModel> {
  private final Provider<AppData> appDataProvider;

  private final Provider<UserCredentialsStorage> userCredentialsStorageProvider;

  public AwlAuthCreateAccountEnterEmailViewModel_Factory(Provider<AppData> appDataProvider,
      Provider<UserCredentialsStorage> userCredentialsStorageProvider) {
    this.appDataProvider = appDataProvider;
    this.userCredentialsStorageProvider = userCredentialsStorageProvider;
  }

  @Override
  public AwlAuthCreateAccountEnterEmailViewModel get() {
    return newInstance(appDataProvider.get(), userCredentialsStorageProvider.get());
  }

  public static AwlAuthCreateAccountEnterEmailViewModel_Factory create(
      Provider<AppData> appDataProvider,
      Provider<UserCredentialsStorage> userCredentialsStorageProvider) {
    return new AwlAuthCreateAccountEnterEmailViewModel_Factory(appDataProvider, userCredentialsStorageProvider);
  }

  /**
   * Takes already-built objects instead of Providers and passes them on unchecked.
   */
  public static AwlAuthCreateAccountEnterEmailViewModel newInstance(AppData appData,
      UserCredentialsStorage userCredentialsStorage) {
    return new AwlAuthCreateAccountEnterEmailViewModel(appData, userCredentialsStorage);
  }
}
