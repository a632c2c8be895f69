/*
 * Supplies a SignInClickListenerHandler by calling
 * SignInActivityModule.provideSignInClickListenerHandler with no arguments. get() goes through the
 * static form, which throws a NullPointerException with its message if the module returns null.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.model.SignInClickListenerHandler;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for SignInActivityModule.provideSignInClickListenerHandler().
 */
public final class SignInActivityModule_ProvideSignInClickListenerHandlerFactory implements Factory<SignInClickListenerHandler> {
  private final SignInActivityModule module;

  public SignInActivityModule_ProvideSignInClickListenerHandlerFactory(SignInActivityModule module) {
    this.module = module;
  }

  @Override
  public SignInClickListenerHandler get() {
    // Nothing is cached here, so each get() calls the module again.
    return provideSignInClickListenerHandler(module);
  }

  public static SignInActivityModule_ProvideSignInClickListenerHandlerFactory create(SignInActivityModule module) {
    // Same as the constructor, so each call builds another factory around the module.
    return new SignInActivityModule_ProvideSignInClickListenerHandlerFactory(module);
  }

  public static SignInClickListenerHandler provideSignInClickListenerHandler(SignInActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideSignInClickListenerHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
