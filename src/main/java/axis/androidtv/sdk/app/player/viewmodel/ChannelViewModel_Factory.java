/*
 * Dagger factory that builds a ChannelViewModel, giving it the CAPIServices obtained from the
 * provider passed in at construction time.
 */
package axis.androidtv.sdk.app.player.viewmodel;

import capi.identity.services.CAPIServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final Provider<CAPIServices> capiServicesProvider;

  public ChannelViewModel_Factory(Provider<CAPIServices> capiServicesProvider) {
    this.capiServicesProvider = capiServicesProvider;
  }

  @Override
  public ChannelViewModel get() {
    // Reads the provider on each call, so every get() builds a new view model.
    return newInstance(capiServicesProvider.get());
  }

  public static ChannelViewModel_Factory create(Provider<CAPIServices> capiServicesProvider) {
    return new ChannelViewModel_Factory(capiServicesProvider);
  }

  /**
   * Lets callers build the view model directly when they already hold a CAPIServices instance.
   */
  public static ChannelViewModel newInstance(CAPIServices capiServices) {
    return new ChannelViewModel(capiServices);
  }
}
