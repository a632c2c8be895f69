/*
 * Dagger Factory that builds the AwlRemoteConfigRepo from two Retrofit instances and a
 * LanguageManager, each taken from its own provider, by calling
 * AppModule.INSTANCE.provideAwlRemoteConfigRepo. Dagger wires this factory through create(), and
 * the static provide method lets the module step be called directly.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AwlRemoteConfigRepo;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideAwlRemoteConfigRepoFactory implements Factory<AwlRemoteConfigRepo> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * This is the second Retrofit dependency, passed as the second argument. Both fields share one
   * type, so the two are told apart only by position, and swapping them in create() still
   * compiles.
   */
  private final Provider<Retrofit> privacyRetrofitProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public AppModule_ProvideAwlRemoteConfigRepoFactory(Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> privacyRetrofitProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.privacyRetrofitProvider = privacyRetrofitProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public AwlRemoteConfigRepo get() {
    return provideAwlRemoteConfigRepo(retrofitProvider.get(), privacyRetrofitProvider.get(), languageManagerProvider.get());
  }

  public static AppModule_ProvideAwlRemoteConfigRepoFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> privacyRetrofitProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new AppModule_ProvideAwlRemoteConfigRepoFactory(retrofitProvider, privacyRetrofitProvider, languageManagerProvider);
  }

  public static AwlRemoteConfigRepo provideAwlRemoteConfigRepo(Retrofit retrofit,
      Retrofit privacyRetrofit, LanguageManager languageManager) {
    // A null module result raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAwlRemoteConfigRepo(retrofit, privacyRetrofit, languageManager));
  }
}
