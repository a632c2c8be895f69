/*
 * Sets the presenter's Precious field through Dagger's MembersInjector: the injector holds a
 * provider, and each injectMembers call fetches a value and passes it to the static
 * injectPrecious, which assigns it.
 */
package awl.application.row.live.onair;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveOnAirContentItemPresenter_MembersInjector implements MembersInjector<LiveOnAirContentItemPresenter> {
  private final Provider<Precious> preciousProvider;

  public LiveOnAirContentItemPresenter_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<LiveOnAirContentItemPresenter> create(
      Provider<Precious> preciousProvider) {
    return new LiveOnAirContentItemPresenter_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(LiveOnAirContentItemPresenter instance) {
    // The provider is queried on every call, so its scope decides whether presenters share one
    // Precious.
    injectPrecious(instance, preciousProvider.get());
  }

  public static void injectPrecious(LiveOnAirContentItemPresenter instance, Precious precious) {
    // Direct assignment requires the field to stay non-private.
    instance.precious = precious;
  }
}
