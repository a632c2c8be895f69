/*
 * Turns Android Resources into the share action URL host String by delegating to
 * ShowPageViewModelModule.INSTANCE.shareActionUrlHostString. get resolves Resources from its
 * Provider each time. checkNotNullFromProvides throws a NullPointerException rather than passing
 * on null if the module yields no String.
 */
package evdanix.awl.ui.component.showpage.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowPageViewModelModule_ShareActionUrlHostStringFactory implements Factory<String> {
  private final Provider<Resources> resourcesProvider;

  public ShowPageViewModelModule_ShareActionUrlHostStringFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    return shareActionUrlHostString(resourcesProvider.get());
  }

  public static ShowPageViewModelModule_ShareActionUrlHostStringFactory create(
      Provider<Resources> resourcesProvider) {
    return new ShowPageViewModelModule_ShareActionUrlHostStringFactory(resourcesProvider);
  }

  /**
   * Static form for callers that already hold a Resources object.
   */
  public static String shareActionUrlHostString(Resources resources) {
    return Preconditions.checkNotNullFromProvides(ShowPageViewModelModule.INSTANCE.shareActionUrlHostString(resources));
  }
}
