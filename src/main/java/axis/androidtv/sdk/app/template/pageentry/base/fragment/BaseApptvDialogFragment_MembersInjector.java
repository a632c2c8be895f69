/*
 * Fills the resourceProvider field of a BaseApptvDialogFragment from a Dagger Provider.
 * injectMembers calls get() once per injection and hands the value to the static setter, which a
 * caller holding a ready AppResourceProvider can also call directly.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import axis.androidtv.sdk.app.home.AppResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApptvDialogFragment_MembersInjector
    implements MembersInjector<BaseApptvDialogFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public BaseApptvDialogFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<BaseApptvDialogFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new BaseApptvDialogFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(BaseApptvDialogFragment instance) {
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectResourceProvider(BaseApptvDialogFragment instance,
      AppResourceProvider resourceProvider) {
    // Writes the field directly, so the field has to stay visible to this class in the same
    // package.
    instance.resourceProvider = resourceProvider;
  }
}
