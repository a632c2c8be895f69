/*
 * Sets the `precious` field of a `ProfileChooserPresenter` for Dagger. `injectMembers` takes one
 * value from the stored provider on each call and hands it to the static `injectPrecious`, which
 * writes the field directly.
 */
package awl.application.profile.login.chooser;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileChooserPresenter_MembersInjector implements MembersInjector<ProfileChooserPresenter> {
  private final Provider<Precious> preciousProvider;

  public ProfileChooserPresenter_MembersInjector(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  public static MembersInjector<ProfileChooserPresenter> create(Provider<Precious> preciousProvider) {
    return new ProfileChooserPresenter_MembersInjector(preciousProvider);
  }

  @Override
  public void injectMembers(ProfileChooserPresenter instance) {
    injectPrecious(instance, preciousProvider.get());
  }

  public static void injectPrecious(ProfileChooserPresenter instance, Precious precious) {
    instance.precious = precious;
  }
}
