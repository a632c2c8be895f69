/*
 * Fills the Precious field of a RotatorHomeScreenPresenter for Dagger, fetching the value from a
 * provider at injection time.
 */
package awl.application.screen;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotatorHomeScreenPresenter_MembersInjector implements MembersInjector<RotatorHomeScreenPresenter> {
  private final Provider<Precious> preciousProvider;

  public RotatorHomeScreenPresenter_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<RotatorHomeScreenPresenter> create(
      Provider<Precious> preciousProvider) {
    return new RotatorHomeScreenPresenter_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(RotatorHomeScreenPresenter instance) {
    // Provider.get() runs on every injection, so each presenter receives whatever the binding
    // yields at that moment.
    injectPrecious(instance, preciousProvider.get());
  }

  public static void injectPrecious(RotatorHomeScreenPresenter instance, Precious precious) {
    // Direct assignment needs the field to be visible within this package.
    instance.precious = precious;
  }
}
