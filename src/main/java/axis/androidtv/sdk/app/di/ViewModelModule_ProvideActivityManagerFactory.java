/*
 * Supplies an AppActivityManager by calling ViewModelModule.provideActivityManager with no
 * arguments, through get() on the stored module or through the static provideActivityManager on a
 * given one. Both paths throw a NullPointerException with the fixed message if the module returns
 * null.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.models.AppActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideActivityManagerFactory
    implements Factory<AppActivityManager> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideActivityManagerFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public AppActivityManager get() {
    // Nothing is cached here, so each get() calls provideActivityManager again.
    return Preconditions.checkNotNull(
        module.provideActivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModelModule_ProvideActivityManagerFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvideActivityManagerFactory(module);
  }

  public static AppActivityManager provideActivityManager(ViewModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
