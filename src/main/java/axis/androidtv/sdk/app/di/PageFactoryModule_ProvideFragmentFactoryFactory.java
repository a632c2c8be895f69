/*
 * Supplies a PageFactory by calling PageFactoryModule.provideFragmentFactory with no arguments,
 * either through get() on the stored module or through the static provideFragmentFactory on a
 * given one; both throw a NullPointerException with the fixed message if the module returns null.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageFactoryModule_ProvideFragmentFactoryFactory
    implements Factory<PageFactory> {
  private final PageFactoryModule module;

  public PageFactoryModule_ProvideFragmentFactoryFactory(PageFactoryModule module) {
    this.module = module;
  }

  @Override
  public PageFactory get() {
    // Nothing is cached here, so each get() runs provideFragmentFactory again.
    return Preconditions.checkNotNull(
        module.provideFragmentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageFactoryModule_ProvideFragmentFactoryFactory create(PageFactoryModule module) {
    return new PageFactoryModule_ProvideFragmentFactoryFactory(module);
  }

  public static PageFactory provideFragmentFactory(PageFactoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
