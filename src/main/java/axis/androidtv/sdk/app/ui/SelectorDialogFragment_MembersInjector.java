/*
 * Gives a SelectorDialogFragment its AppResourceProvider, the single dependency it takes, by
 * calling the base dialog fragment's static injector with a value from the held Provider.
 */
package axis.androidtv.sdk.app.ui;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectorDialogFragment_MembersInjector implements MembersInjector<SelectorDialogFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public SelectorDialogFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SelectorDialogFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new SelectorDialogFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SelectorDialogFragment instance) {
    // get() is called at injection time rather than at construction, so the injector can exist
    // before any dialog instance does.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
