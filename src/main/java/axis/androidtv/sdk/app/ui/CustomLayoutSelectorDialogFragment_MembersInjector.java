/*
 * Fills the resource provider of a CustomLayoutSelectorDialogFragment by handing a value from its
 * Provider to the base dialog fragment's static injector; that is the only member this injector
 * sets.
 */
package axis.androidtv.sdk.app.ui;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomLayoutSelectorDialogFragment_MembersInjector implements MembersInjector<CustomLayoutSelectorDialogFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public CustomLayoutSelectorDialogFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CustomLayoutSelectorDialogFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new CustomLayoutSelectorDialogFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CustomLayoutSelectorDialogFragment instance) {
    // The base dialog's helper takes this fragment as its parameter type, so one assignment
    // routine serves every dialog subclass; fields declared on this fragment would need their own
    // call here.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
