/*
 * Turns SignInActivityModule.provideSignInNavigationViewModel into a Factory. It keeps the module,
 * and get() calls the static provideSignInNavigationViewModel. That method calls the module and
 * throws a NullPointerException with its message on a null result.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for SignInActivityModule.provideSignInNavigationViewModel().
 */
public final class SignInActivityModule_ProvideSignInNavigationViewModelFactory implements Factory<SignInNavigationViewModel> {
  private final SignInActivityModule module;

  public SignInActivityModule_ProvideSignInNavigationViewModelFactory(SignInActivityModule module) {
    this.module = module;
  }

  @Override
  public SignInNavigationViewModel get() {
    // There is no caching here, so each get() runs the module method again. Any sharing of one
    // navigation view model depends on what that method returns.
    return provideSignInNavigationViewModel(module);
  }

  public static SignInActivityModule_ProvideSignInNavigationViewModelFactory create(SignInActivityModule module) {
    return new SignInActivityModule_ProvideSignInNavigationViewModelFactory(module);
  }

  public static SignInNavigationViewModel provideSignInNavigationViewModel(SignInActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideSignInNavigationViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
