/*
 * Supplies the injectable precious field of NavTabController from a provider; injectMembers takes
 * one Precious from the provider for each instance it fills.
 */
package awl.application.widget.tab;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NavTabController_MembersInjector implements MembersInjector<NavTabController> {
  private final Provider<Precious> preciousProvider;

  public NavTabController_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<NavTabController> create(Provider<Precious> preciousProvider) {
    return new NavTabController_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(NavTabController instance) {
    injectPrecious(instance, preciousProvider.get());
  }

  /**
   * Writes straight to the public field, which is why that field cannot be private.
   */
  public static void injectPrecious(NavTabController instance, Precious precious) {
    instance.precious = precious;
  }
}
