/*
 * Uses the same pattern for ProfileLogin: each injectMembers call takes a Precious from the
 * provider and assigns it to the instance's precious field through injectPrecious, which can also
 * be called on its own.
 */
package awl.application.session;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLogin_MembersInjector implements MembersInjector<ProfileLogin> {
  private final Provider<Precious> preciousProvider;

  public ProfileLogin_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<ProfileLogin> create(Provider<Precious> preciousProvider) {
    return new ProfileLogin_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(ProfileLogin instance) {
    injectPrecious(instance, preciousProvider.get());
  }

  public static void injectPrecious(ProfileLogin instance, Precious precious) {
    instance.precious = precious;
  }
}
