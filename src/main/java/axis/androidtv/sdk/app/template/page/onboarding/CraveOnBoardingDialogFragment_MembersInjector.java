/*
 * Supplies a dialog fragment's dependencies by pulling one value from each of two providers and
 * handing it to the superclass injectors. The resource provider goes through the base dialog
 * fragment's injector, and the view model factory goes through the custom page dialog's injector,
 * so both fields land on inherited members.
 */
package axis.androidtv.sdk.app.template.page.onboarding;

import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CraveOnBoardingDialogFragment_MembersInjector
    implements MembersInjector<CraveOnBoardingDialogFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CraveOnBoardingDialogFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CraveOnBoardingDialogFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CraveOnBoardingDialogFragment_MembersInjector(
        resourceProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks the providers again, so whether two fragments share an instance depends on how
   * each provider is scoped. The base-class field is filled before the subclass field.
   */
  @Override
  public void injectMembers(CraveOnBoardingDialogFragment instance) {
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(
            instance, resourceProvider.get());
    CustomPageDialogFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
  }
}
