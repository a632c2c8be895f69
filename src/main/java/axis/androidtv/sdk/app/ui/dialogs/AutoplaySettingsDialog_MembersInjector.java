/*
 * Dagger members injector that fills an AutoplaySettingsDialog's injected fields from two
 * providers. injectMembers first passes the resource provider's value to the base dialog
 * fragment's static injector, because that field is declared on the superclass, and then sets the
 * dialog's own view model field. Each provider's get() is called once per injectMembers call.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoplaySettingsDialog_MembersInjector implements MembersInjector<AutoplaySettingsDialog> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<ProfileDetailViewModel> viewModelProvider;

  public AutoplaySettingsDialog_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<ProfileDetailViewModel> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AutoplaySettingsDialog> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ProfileDetailViewModel> viewModelProvider) {
    return new AutoplaySettingsDialog_MembersInjector(resourceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AutoplaySettingsDialog instance) {
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so generated code can set the field without building an injector instance. The value
   * is assigned as given, with no null check.
   */
  public static void injectViewModel(AutoplaySettingsDialog instance,
      ProfileDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
