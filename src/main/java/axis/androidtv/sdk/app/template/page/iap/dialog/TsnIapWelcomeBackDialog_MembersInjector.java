/*
 * Sets the injectable fields of a TsnIapWelcomeBackDialog under Dagger's MembersInjector contract.
 * It holds one AppResourceProvider provider, and each injectMembers call passes a fresh get()
 * result to the base dialog fragment's injector for the inherited field.
 */
package axis.androidtv.sdk.app.template.page.iap.dialog;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TsnIapWelcomeBackDialog_MembersInjector implements MembersInjector<TsnIapWelcomeBackDialog> {
  private final Provider<AppResourceProvider> resourceProvider;

  public TsnIapWelcomeBackDialog_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<TsnIapWelcomeBackDialog> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new TsnIapWelcomeBackDialog_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(TsnIapWelcomeBackDialog instance) {
    // The only field this dialog receives is the inherited one, so the base injector does all the
    // work.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
