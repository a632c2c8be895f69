/*
 * Hands AmazonCapabilitiesManager instances to Dagger by calling the module's provider method with
 * an AccountInteractor taken from its Provider. get() resolves the interactor and asks the module
 * on every call. The static create and provide methods let a component build the factory or call
 * the module directly.
 */
package axis.androidtv.sdk.app.amazon;

import axis.androidtv.sdk.app.interactor.AccountInteractor;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for AmazonCapabilitiesModule.provideAmazonCapabilitiesManager().
 */
public final class AmazonCapabilitiesModule_ProvideAmazonCapabilitiesManagerFactory implements Factory<AmazonCapabilitiesManager> {
  private final AmazonCapabilitiesModule module;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public AmazonCapabilitiesModule_ProvideAmazonCapabilitiesManagerFactory(AmazonCapabilitiesModule module, Provider<AccountInteractor> accountInteractorProvider) {
    this.module = module;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public AmazonCapabilitiesManager get() {
    // The interactor is fetched from its provider on each call, so its scope decides whether the
    // same instance is reused.
    return provideAmazonCapabilitiesManager(module, accountInteractorProvider.get());
  }

  public static AmazonCapabilitiesModule_ProvideAmazonCapabilitiesManagerFactory create(AmazonCapabilitiesModule module, Provider<AccountInteractor> accountInteractorProvider) {
    return new AmazonCapabilitiesModule_ProvideAmazonCapabilitiesManagerFactory(module, accountInteractorProvider);
  }

  public static AmazonCapabilitiesManager provideAmazonCapabilitiesManager(AmazonCapabilitiesModule instance, AccountInteractor accountInteractor) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being handed on.
    return Preconditions.checkNotNull(instance.provideAmazonCapabilitiesManager(accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
