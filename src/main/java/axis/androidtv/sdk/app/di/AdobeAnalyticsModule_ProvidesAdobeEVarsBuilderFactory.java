/*
 * Supplies AdobeEVarsBuilder to the graph by calling
 * AdobeAnalyticsModule.providesAdobeEVarsBuilder with an AccountInteractor and a ResourceProvider.
 * get pulls a value from each provider on every call and passes both to the static helper, which
 * delegates to the module and rejects a null result. Nothing is cached here, so each get returns
 * whatever the module method returns for that call. Any single-instance behaviour has to come from
 * a scoping wrapper around this factory.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEVarsBuilder;
import axis.androidtv.sdk.app.interactor.AccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdobeAnalyticsModule_ProvidesAdobeEVarsBuilderFactory implements Factory<AdobeEVarsBuilder> {
  /**
   * Module instance whose provides method is called; it carries whatever state that method uses.
   */
  private final AdobeAnalyticsModule module;

  /**
   * Resolved on each get rather than at construction, so the dependency need not exist when this
   * factory is built.
   */
  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AdobeAnalyticsModule_ProvidesAdobeEVarsBuilderFactory(AdobeAnalyticsModule module,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.accountInteractorProvider = accountInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdobeEVarsBuilder get() {
    return providesAdobeEVarsBuilder(module, accountInteractorProvider.get(), resourceProvider.get());
  }

  /**
   * Same as the constructor; it offers a static entry point when wiring factories together.
   */
  public static AdobeAnalyticsModule_ProvidesAdobeEVarsBuilderFactory create(
      AdobeAnalyticsModule module, Provider<AccountInteractor> accountInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AdobeAnalyticsModule_ProvidesAdobeEVarsBuilderFactory(module, accountInteractorProvider, resourceProvider);
  }

  /**
   * Static so code that already holds the dependencies can call the module without a factory.
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null.
   */
  public static AdobeEVarsBuilder providesAdobeEVarsBuilder(AdobeAnalyticsModule instance,
      AccountInteractor accountInteractor, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.providesAdobeEVarsBuilder(accountInteractor, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
