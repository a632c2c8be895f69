/*
 * Sets the precious field of a RotatorLiveScreenAdapter, either through injectMembers using the
 * stored provider or directly through the static injectPrecious.
 */
package awl.application.screen.live;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotatorLiveScreenAdapter_MembersInjector
    implements MembersInjector<RotatorLiveScreenAdapter> {
  private final Provider<Precious> preciousProvider;

  public RotatorLiveScreenAdapter_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<RotatorLiveScreenAdapter> create(
      Provider<Precious> preciousProvider) {
    return new RotatorLiveScreenAdapter_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(RotatorLiveScreenAdapter instance) {
    // Calls get on each injection rather than at construction, so every instance receives whatever
    // the provider yields at that moment.
    injectPrecious(instance, preciousProvider.get());
  }

  public static void injectPrecious(RotatorLiveScreenAdapter instance, Precious precious) {
    // A null precious is stored as given.
    instance.precious = precious;
  }
}
