/*
 * Supplies a PageEntriesTrackHelper by calling PageFactoryModule.providePageEntriesTrackHelper
 * with no arguments, through get() on the stored module or through the static
 * providePageEntriesTrackHelper on a given one. Both paths throw a NullPointerException with the
 * fixed message when the module returns null.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageFactoryModule_ProvidePageEntriesTrackHelperFactory
    implements Factory<PageEntriesTrackHelper> {
  private final PageFactoryModule module;

  public PageFactoryModule_ProvidePageEntriesTrackHelperFactory(PageFactoryModule module) {
    this.module = module;
  }

  @Override
  public PageEntriesTrackHelper get() {
    // Nothing is cached here, so each get() asks the module for a helper again.
    return Preconditions.checkNotNull(
        module.providePageEntriesTrackHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageFactoryModule_ProvidePageEntriesTrackHelperFactory create(
      PageFactoryModule module) {
    return new PageFactoryModule_ProvidePageEntriesTrackHelperFactory(module);
  }

  public static PageEntriesTrackHelper providePageEntriesTrackHelper(PageFactoryModule instance) {
    return Preconditions.checkNotNull(
        instance.providePageEntriesTrackHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
