/*
 * Builds an AwlRemoteConfigRepo from a Retrofit instance and two strings, brand and environment.
 * get() reads all three providers on every call and constructs a new repo each time, so any
 * sharing has to come from wrapping this factory in a caching provider. create only bundles the
 * providers, while newInstance is the plain constructor call that get() relies on.
 */
package awl.core.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwlRemoteConfigRepo_Factory implements Factory<AwlRemoteConfigRepo> {
  private final Provider<Retrofit> _retrofitProvider;

  private final Provider<String> _brandProvider;

  private final Provider<String> _environmentProvider;

  public AwlRemoteConfigRepo_Factory(Provider<Retrofit> _retrofitProvider,
      Provider<String> _brandProvider, Provider<String> _environmentProvider) {
    this._retrofitProvider = _retrofitProvider;
    this._brandProvider = _brandProvider;
    this._environmentProvider = _environmentProvider;
  }

  @Override
  public AwlRemoteConfigRepo get() {
    // Brand and environment are both Strings, so the compiler would not catch swapped positions;
    // the order here must match the constructor's parameters.
    return newInstance(_retrofitProvider.get(), _brandProvider.get(), _environmentProvider.get());
  }

  public static AwlRemoteConfigRepo_Factory create(Provider<Retrofit> _retrofitProvider,
      Provider<String> _brandProvider, Provider<String> _environmentProvider) {
    return new AwlRemoteConfigRepo_Factory(_retrofitProvider, _brandProvider, _environmentProvider);
  }

  public static AwlRemoteConfigRepo newInstance(Retrofit _retrofit, String _brand,
      String _environment) {
    return new AwlRemoteConfigRepo(_retrofit, _brand, _environment);
  }
}
