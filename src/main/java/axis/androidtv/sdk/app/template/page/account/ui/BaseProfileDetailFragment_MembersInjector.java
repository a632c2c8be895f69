/*
 * Injects a BaseProfileDetailFragment's dependencies. Each injectMembers call fetches a resource
 * provider and a ProfileDetailViewModel from their providers and writes them into the fragment,
 * first the dialog base class's field and then the view model.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProfileDetailFragment_MembersInjector implements MembersInjector<BaseProfileDetailFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<ProfileDetailViewModel> viewModelProvider;

  public BaseProfileDetailFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<ProfileDetailViewModel> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BaseProfileDetailFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ProfileDetailViewModel> viewModelProvider) {
    return new BaseProfileDetailFragment_MembersInjector(resourceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BaseProfileDetailFragment instance) {
    // The inherited resource field is set through the dialog base class's injector. get() runs on
    // every injection, so whether fragments share an instance depends on the provider.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Because it is static, other injectors can call it without an instance, the same way this class
   * calls the dialog base's injector.
   */
  public static void injectViewModel(BaseProfileDetailFragment instance,
      ProfileDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
