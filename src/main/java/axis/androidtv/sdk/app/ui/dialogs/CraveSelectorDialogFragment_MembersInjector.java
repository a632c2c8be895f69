/*
 * Dagger members injector for CraveSelectorDialogFragment. It injects nothing beyond the base
 * dialog fragment's resource provider.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CraveSelectorDialogFragment_MembersInjector
    implements MembersInjector<CraveSelectorDialogFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public CraveSelectorDialogFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CraveSelectorDialogFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new CraveSelectorDialogFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CraveSelectorDialogFragment instance) {
    // The superclass field is set through the base injector's static method. It reads the provider
    // once for each instance that is injected.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
