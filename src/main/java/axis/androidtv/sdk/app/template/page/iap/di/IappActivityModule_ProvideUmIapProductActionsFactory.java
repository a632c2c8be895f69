/*
 * Supplies UmBundleStorePlanActions by handing a UmRestClient from its provider to
 * IappActivityModule.provideUmIapProductActions and rejecting a null result.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.androidtv.sdk.um.services.client.actions.UmBundleStorePlanActions;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IappActivityModule_ProvideUmIapProductActionsFactory implements Factory<UmBundleStorePlanActions> {
  private final IappActivityModule module;

  private final Provider<UmRestClient> clientProvider;

  public IappActivityModule_ProvideUmIapProductActionsFactory(IappActivityModule module,
      Provider<UmRestClient> clientProvider) {
    // Nothing is resolved or null-checked when the factory is built.
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public UmBundleStorePlanActions get() {
    // The client provider is queried again on every call, not at construction.
    return provideUmIapProductActions(module, clientProvider.get());
  }

  public static IappActivityModule_ProvideUmIapProductActionsFactory create(IappActivityModule module, Provider<UmRestClient> clientProvider) {
    return new IappActivityModule_ProvideUmIapProductActionsFactory(module, clientProvider);
  }

  public static UmBundleStorePlanActions provideUmIapProductActions(IappActivityModule instance,
      UmRestClient client) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUmIapProductActions(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
