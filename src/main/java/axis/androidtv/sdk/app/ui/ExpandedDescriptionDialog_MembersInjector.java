/*
 * Supplies an ExpandedDescriptionDialog with its AppResourceProvider through Dagger's
 * MembersInjector contract, reusing the base dialog fragment's static inject method.
 */
package axis.androidtv.sdk.app.ui;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandedDescriptionDialog_MembersInjector implements MembersInjector<ExpandedDescriptionDialog> {
  private final Provider<AppResourceProvider> resourceProvider;

  public ExpandedDescriptionDialog_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ExpandedDescriptionDialog> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new ExpandedDescriptionDialog_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ExpandedDescriptionDialog instance) {
    // provider.get() runs on every injectMembers call, not once at construction, so the provider
    // can be bound before any dialog exists.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
