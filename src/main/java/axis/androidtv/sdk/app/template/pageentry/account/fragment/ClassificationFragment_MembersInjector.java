/*
 * Injects dependencies into a ClassificationFragment for Dagger. It holds a provider of the app
 * resource provider and, on each injection, sets the fragment's inherited resourceProvider field
 * through the base dialog fragment's injector. Injection must happen before the fragment builds
 * its view, which reads that field.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationFragment_MembersInjector
    implements MembersInjector<ClassificationFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  public ClassificationFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Factory that wraps the given provider.
   */
  public static MembersInjector<ClassificationFragment> create(
      Provider<AppResourceProvider> resourceProvider) {
    return new ClassificationFragment_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ClassificationFragment instance) {
    // Fetches a value from the provider on every call, so what each fragment gets depends on the
    // provider's scope.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
