/*
 * Gives a PlayerErrorStateFragment its dependencies for Dagger by holding one provider for the app
 * resource provider.
 */
package axis.androidtv.sdk.app.player.dialog;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerErrorStateFragment_MembersInjector
    implements MembersInjector<PlayerErrorStateFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public PlayerErrorStateFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PlayerErrorStateFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new PlayerErrorStateFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PlayerErrorStateFragment instance) {
    // The value is taken from the provider at injection time and stored through the base dialog
    // fragment's injector, because the field is declared on that base class.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
