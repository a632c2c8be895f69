/*
 * Fills the authManager field of a CraveRepackagingSettingsFragment from a Provider of
 * AuthManager. create wraps the provider in a new injector. On each call, injectMembers fetches a
 * value from the provider and passes it to the static injectAuthManager. That method writes the
 * field directly, so the field has to be reachable from this package.
 */
package awl.application.profile.menu;

import dagger.MembersInjector;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CraveRepackagingSettingsFragment_MembersInjector implements MembersInjector<CraveRepackagingSettingsFragment> {
  private final Provider<AuthManager> authManagerProvider;

  public CraveRepackagingSettingsFragment_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<CraveRepackagingSettingsFragment> create(
      Provider<AuthManager> authManagerProvider) {
    return new CraveRepackagingSettingsFragment_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(CraveRepackagingSettingsFragment instance) {
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(CraveRepackagingSettingsFragment instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}
