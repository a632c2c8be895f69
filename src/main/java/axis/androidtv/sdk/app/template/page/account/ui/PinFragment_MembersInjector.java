/*
 * Injects a PinFragment, which needs only the dialog base class's resource provider. Each
 * injectMembers call fetches a value from the provider and hands it to the base injector's static
 * setter.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public PinFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<PinFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new PinFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(PinFragment instance) {
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
