/*
 * Sets a create-profile presenter's Precious and SessionManager fields from two providers, taking
 * one value from each provider on every injection. The static inject methods write a field
 * directly, so callers can also use them on their own with values they already hold.
 */
package awl.application.profile.login.create;

import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProfilePresenter_MembersInjector implements MembersInjector<CreateProfilePresenter> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sManagerProvider;

  public CreateProfilePresenter_MembersInjector(
      Provider<Precious> preciousProvider, Provider<SessionManager> sManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.sManagerProvider = sManagerProvider;
  }

  public static MembersInjector<CreateProfilePresenter> create(
      Provider<Precious> preciousProvider, Provider<SessionManager> sManagerProvider) {
    return new CreateProfilePresenter_MembersInjector(preciousProvider, sManagerProvider);
  }

  @Override
  public void injectMembers(CreateProfilePresenter instance) {
    // Precious is fetched and set before SessionManager. Each injection calls get on both
    // providers, so whether instances are shared across presenters depends on those providers.
    injectPrecious(instance, preciousProvider.get());
    injectSManager(instance, sManagerProvider.get());
  }

  public static void injectPrecious(CreateProfilePresenter instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectSManager(CreateProfilePresenter instance, SessionManager sManager) {
    instance.sManager = sManager;
  }
}
