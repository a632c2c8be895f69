/*
 * Serves EmailSignInAccountNotFoundViewSetupHandler instances by delegating to a
 * SignInActivityModule. Each get() call asks the module for a handler and rejects a null result.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInAccountNotFoundViewSetupHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInActivityModule_ProvideEmailSignInAccountNotFoundViewSetupHandlerFactory implements Factory<EmailSignInAccountNotFoundViewSetupHandler> {
  /**
   * The module instance whose provide method creates the handler; it is fixed when the factory is
   * built.
   */
  private final SignInActivityModule module;

  public SignInActivityModule_ProvideEmailSignInAccountNotFoundViewSetupHandlerFactory(
      SignInActivityModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every get(); this class keeps no cached instance, so any reuse
   * depends on the component or the module.
   */
  @Override
  public EmailSignInAccountNotFoundViewSetupHandler get() {
    return provideEmailSignInAccountNotFoundViewSetupHandler(module);
  }

  /**
   * Static counterpart of the constructor, used when the component is built.
   */
  public static SignInActivityModule_ProvideEmailSignInAccountNotFoundViewSetupHandlerFactory create(
      SignInActivityModule module) {
    return new SignInActivityModule_ProvideEmailSignInAccountNotFoundViewSetupHandlerFactory(module);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with the given message, so a null handler never reaches the code that asked for it.
   */
  public static EmailSignInAccountNotFoundViewSetupHandler provideEmailSignInAccountNotFoundViewSetupHandler(
      SignInActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideEmailSignInAccountNotFoundViewSetupHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
