/*
 * Sets the inherited resource-provider field of any IapWelcomeBackDialog, whatever its ViewBinding
 * type. The value is read from the stored provider on each injectMembers call and passed to the
 * base dialog fragment's injector.
 */
package axis.androidtv.sdk.app.template.page.iap.dialog;

import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IapWelcomeBackDialog_MembersInjector<T extends ViewBinding> implements MembersInjector<IapWelcomeBackDialog<T>> {
  private final Provider<AppResourceProvider> resourceProvider;

  public IapWelcomeBackDialog_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * T is only inferred from the caller's target type. Injection touches nothing typed by T, so one
   * injector body serves every binding type.
   */
  public static <T extends ViewBinding> MembersInjector<IapWelcomeBackDialog<T>> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new IapWelcomeBackDialog_MembersInjector<T>(resourceProvider);
  }

  @Override
  public void injectMembers(IapWelcomeBackDialog<T> instance) {
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
