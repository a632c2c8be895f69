/*
 * Field injector for UpsellItemLayout. injectMembers pulls an AuthManager from the provider and
 * writes it straight into the layout's public authManager field.
 */
package awl.application.row.upsell;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class UpsellItemLayout_MembersInjector implements MembersInjector<UpsellItemLayout> {
  private final Provider<AuthManager> authManagerProvider;

  public UpsellItemLayout_MembersInjector(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<UpsellItemLayout> create(
      Provider<AuthManager> authManagerProvider) {
    return new UpsellItemLayout_MembersInjector(authManagerProvider);
  }

  @Override
  public void injectMembers(UpsellItemLayout instance) {
    // The provider is queried on every injection, so whether layouts share one AuthManager depends
    // on how that binding is scoped.
    injectAuthManager(instance, authManagerProvider.get());
  }

  @InjectedFieldSignature("awl.application.row.upsell.UpsellItemLayout.authManager")
  public static void injectAuthManager(UpsellItemLayout instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
