/*
 * Sets the injectable fields of a CraveIapWelcomeBackDialog under Dagger's MembersInjector
 * contract. It holds one AppResourceProvider provider and takes a value from it on each
 * injectMembers call. That value goes to the base dialog fragment's injector, which sets the
 * inherited field.
 */
package axis.androidtv.sdk.app.template.page.iap.dialog;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CraveIapWelcomeBackDialog_MembersInjector implements MembersInjector<CraveIapWelcomeBackDialog> {
  private final Provider<AppResourceProvider> resourceProvider;

  public CraveIapWelcomeBackDialog_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CraveIapWelcomeBackDialog> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new CraveIapWelcomeBackDialog_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CraveIapWelcomeBackDialog instance) {
    // get() is called again on every injection, so whether two dialogs share one
    // AppResourceProvider depends on how that binding is scoped.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
