/*
 * Supplies a PollingParamsProvider from SignInActivityModule.providePollingIntervalProvider. That
 * module method takes no arguments, so only the module is kept. get() calls the static form, which
 * calls the module each time and throws a NullPointerException with its message if the result is
 * null.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for SignInActivityModule.providePollingIntervalProvider().
 */
public final class SignInActivityModule_ProvidePollingIntervalProviderFactory implements Factory<PollingParamsProvider> {
  private final SignInActivityModule module;

  /**
   * The module reference is not checked here, so a null one fails on the first get().
   */
  public SignInActivityModule_ProvidePollingIntervalProviderFactory(SignInActivityModule module) {
    this.module = module;
  }

  @Override
  public PollingParamsProvider get() {
    return providePollingIntervalProvider(module);
  }

  public static SignInActivityModule_ProvidePollingIntervalProviderFactory create(SignInActivityModule module) {
    return new SignInActivityModule_ProvidePollingIntervalProviderFactory(module);
  }

  public static PollingParamsProvider providePollingIntervalProvider(SignInActivityModule instance) {
    return Preconditions.checkNotNull(instance.providePollingIntervalProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
