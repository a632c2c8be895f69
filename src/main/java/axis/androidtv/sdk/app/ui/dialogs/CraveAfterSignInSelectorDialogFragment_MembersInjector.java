/*
 * Dagger members injector for CraveAfterSignInSelectorDialogFragment. Its only injected dependency
 * is the resource provider field declared on the base dialog fragment, so it has nothing of its
 * own to set.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CraveAfterSignInSelectorDialogFragment_MembersInjector
    implements MembersInjector<CraveAfterSignInSelectorDialogFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public CraveAfterSignInSelectorDialogFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CraveAfterSignInSelectorDialogFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new CraveAfterSignInSelectorDialogFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CraveAfterSignInSelectorDialogFragment instance) {
    // Delegates to the base fragment's static injector because the field lives in the superclass.
    // The provider is queried on every injectMembers call.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
