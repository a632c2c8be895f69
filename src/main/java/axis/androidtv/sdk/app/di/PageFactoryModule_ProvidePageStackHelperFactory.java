/*
 * Supplies a PageStackStorageHelper by passing an Android Context to
 * PageFactoryModule.providePageStackHelper. get() fetches the Context from the stored Provider at
 * call time, while the static providePageStackHelper takes a Context directly. Both throw a
 * NullPointerException with the fixed message when the module returns null.
 */
package axis.androidtv.sdk.app.di;

import android.content.Context;

import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageFactoryModule_ProvidePageStackHelperFactory
    implements Factory<PageStackStorageHelper> {
  private final PageFactoryModule module;

  private final Provider<Context> contextProvider;

  public PageFactoryModule_ProvidePageStackHelperFactory(
      PageFactoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PageStackStorageHelper get() {
    // The Context is fetched on each call rather than captured at construction, so the helper is
    // built with whatever Context the Provider yields at that moment.
    return Preconditions.checkNotNull(
        module.providePageStackHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageFactoryModule_ProvidePageStackHelperFactory create(
      PageFactoryModule module, Provider<Context> contextProvider) {
    return new PageFactoryModule_ProvidePageStackHelperFactory(module, contextProvider);
  }

  public static PageStackStorageHelper providePageStackHelper(
      PageFactoryModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePageStackHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
