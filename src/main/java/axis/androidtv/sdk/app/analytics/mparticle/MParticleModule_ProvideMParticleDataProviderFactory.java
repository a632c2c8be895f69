/*
 * Dagger factory for the MParticleDataProvider, which the module builds from a token data
 * provider, a profile model and config actions. create stores the module and the three Providers.
 * get pulls one value from each provider and passes them, in that order, to the static provide
 * method, which calls the module and rejects a null result.
 */
package axis.androidtv.sdk.app.analytics.mparticle;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.config.ConfigActions;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for MParticleModule.provideMParticleDataProvider().
 */
public final class MParticleModule_ProvideMParticleDataProviderFactory implements Factory<MParticleDataProvider> {
  /**
   * Module whose provideMParticleDataProvider method builds the result. The factory only supplies
   * its arguments.
   */
  private final MParticleModule module;

  private final Provider<TokenDataProvider> tokenDataProviderProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<ConfigActions> configActionsProvider;

  public MParticleModule_ProvideMParticleDataProviderFactory(MParticleModule module, Provider<TokenDataProvider> tokenDataProviderProvider, Provider<ProfileModel> profileModelProvider, Provider<ConfigActions> configActionsProvider) {
    this.module = module;
    this.tokenDataProviderProvider = tokenDataProviderProvider;
    this.profileModelProvider = profileModelProvider;
    this.configActionsProvider = configActionsProvider;
  }

  /**
   * All three providers are asked for a value on every call. The factory keeps no result, so any
   * sharing of the data provider depends on the providers' scoping.
   */
  @Override
  public MParticleDataProvider get() {
    return provideMParticleDataProvider(module, tokenDataProviderProvider.get(), profileModelProvider.get(), configActionsProvider.get());
  }

  public static MParticleModule_ProvideMParticleDataProviderFactory create(MParticleModule module, Provider<TokenDataProvider> tokenDataProviderProvider, Provider<ProfileModel> profileModelProvider, Provider<ConfigActions> configActionsProvider) {
    return new MParticleModule_ProvideMParticleDataProviderFactory(module, tokenDataProviderProvider, profileModelProvider, configActionsProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with this message, so a data provider
   * reaching the controller and trackers is never null.
   */
  public static MParticleDataProvider provideMParticleDataProvider(MParticleModule instance, TokenDataProvider tokenDataProvider, ProfileModel profileModel, ConfigActions configActions) {
    return Preconditions.checkNotNull(instance.provideMParticleDataProvider(tokenDataProvider, profileModel, configActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
