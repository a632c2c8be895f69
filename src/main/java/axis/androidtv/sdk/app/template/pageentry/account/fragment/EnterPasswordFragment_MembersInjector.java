/*
 * Injects dependencies into an EnterPasswordFragment for Dagger. It holds a provider of the app
 * resource provider and, per injection, sets the fragment's inherited resourceProvider field
 * through the base dialog fragment's injector. Injection has to precede any use of that field by
 * the fragment.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPasswordFragment_MembersInjector
    implements MembersInjector<EnterPasswordFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public EnterPasswordFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Factory that wraps the given provider.
   */
  public static MembersInjector<EnterPasswordFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new EnterPasswordFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(EnterPasswordFragment instance) {
    // A value is taken from the provider on every injection, so whether fragments share it depends
    // on the provider's scope.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
