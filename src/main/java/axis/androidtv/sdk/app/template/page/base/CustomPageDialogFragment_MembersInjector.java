/*
 * Sets a CustomPageDialogFragment's resource provider and ViewModelFactory from two providers, as
 * a dagger MembersInjector. The resource field belongs to BaseApptvDialogFragment and is set
 * through that class's helper, while the factory field is set by this class's own static helper.
 */
package axis.androidtv.sdk.app.template.page.base;

import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomPageDialogFragment_MembersInjector implements MembersInjector<CustomPageDialogFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CustomPageDialogFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomPageDialogFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CustomPageDialogFragment_MembersInjector(resourceProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the base-class field first, then this class's viewModelFactory.
   */
  @Override
  public void injectMembers(CustomPageDialogFragment instance) {
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, like the other injectors' helpers, so an injector for a subclass can reuse
   * it; it writes the given value straight into the field.
   */
  public static void injectViewModelFactory(CustomPageDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
