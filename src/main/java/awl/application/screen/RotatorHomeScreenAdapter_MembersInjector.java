/*
 * Supplies a RotatorHomeScreenAdapter with its Precious dependency through Dagger's
 * MembersInjector contract. Each injectMembers call takes a value from the stored provider and
 * writes it straight into the adapter's precious field.
 */
package awl.application.screen;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RotatorHomeScreenAdapter_MembersInjector implements MembersInjector<RotatorHomeScreenAdapter> {
  private final Provider<Precious> preciousProvider;

  public RotatorHomeScreenAdapter_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<RotatorHomeScreenAdapter> create(
      Provider<Precious> preciousProvider) {
    return new RotatorHomeScreenAdapter_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(RotatorHomeScreenAdapter instance) {
    injectPrecious(instance, preciousProvider.get());
  }

  /**
   * Static, so a caller that already holds a Precious can set the field without a provider.
   */
  public static void injectPrecious(RotatorHomeScreenAdapter instance, Precious precious) {
    instance.precious = precious;
  }
}
