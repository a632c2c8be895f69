/*
 * Supplies a String token to Dagger's graph. Each get() pulls a BrandConfiguration from its
 * provider and hands it to RepoModule.INSTANCE.provideBasicToken. The static provideBasicToken can
 * also be called directly with a configuration already in hand.
 */
package evdanix.awl.repositories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class RepoModule_ProvideBasicTokenFactory implements Factory<String> {
  private final Provider<BrandConfiguration> brandConfigProvider;

  public RepoModule_ProvideBasicTokenFactory(Provider<BrandConfiguration> brandConfigProvider) {
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public String get() {
    // The configuration is resolved on every call, so a token is computed again each time get()
    // runs.
    return provideBasicToken(brandConfigProvider.get());
  }

  public static RepoModule_ProvideBasicTokenFactory create(
      Provider<BrandConfiguration> brandConfigProvider) {
    return new RepoModule_ProvideBasicTokenFactory(brandConfigProvider);
  }

  public static String provideBasicToken(BrandConfiguration brandConfig) {
    // checkNotNullFromProvides throws if the module returns null, so a missing token fails here
    // and not later inside a consumer.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideBasicToken(brandConfig));
  }
}
