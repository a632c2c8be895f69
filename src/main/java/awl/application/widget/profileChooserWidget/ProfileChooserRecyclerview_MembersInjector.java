/*
 * Fills the authManager field of a ProfileChooserRecyclerview through Dagger's MembersInjector
 * contract. The constructor, or create, stores a Provider. Each injectMembers call asks that
 * Provider for an AuthManager and hands it to the static injectAuthManager, which assigns the
 * field directly. The field must therefore be visible from this package.
 */
package awl.application.widget.profileChooserWidget;

import dagger.MembersInjector;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileChooserRecyclerview_MembersInjector implements MembersInjector<ProfileChooserRecyclerview> {
  private final Provider<AuthManager> authManagerProvider;

  public ProfileChooserRecyclerview_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<ProfileChooserRecyclerview> create(
      Provider<AuthManager> authManagerProvider) {
    return new ProfileChooserRecyclerview_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(ProfileChooserRecyclerview instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // Provider's scope.
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectAuthManager(ProfileChooserRecyclerview instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }
}
