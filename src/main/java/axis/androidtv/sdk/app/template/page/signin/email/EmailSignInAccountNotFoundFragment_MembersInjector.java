/*
 * Sets the two injectable fields of an EmailSignInAccountNotFoundFragment: its account helper and
 * its view setup handler. The injector holds one Provider for each. injectMembers takes a value
 * from each provider in turn and hands it to a public static setter, whose only work is assigning
 * the fragment's field. The static setters let one field be filled alone without building this
 * injector.
 */
package axis.androidtv.sdk.app.template.page.signin.email;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInAccountNotFoundViewSetupHandler;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of EmailSignInAccountNotFoundFragment.
 */
public final class EmailSignInAccountNotFoundFragment_MembersInjector implements MembersInjector<EmailSignInAccountNotFoundFragment> {
  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  private final Provider<EmailSignInAccountNotFoundViewSetupHandler> viewSetupHandlerProvider;

  public EmailSignInAccountNotFoundFragment_MembersInjector(Provider<TSNAccountHelper> tsnAccountHelperProvider, Provider<EmailSignInAccountNotFoundViewSetupHandler> viewSetupHandlerProvider) {
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
    this.viewSetupHandlerProvider = viewSetupHandlerProvider;
  }

  /**
   * Only forwards to the constructor, so each call makes a new injector.
   */
  public static MembersInjector<EmailSignInAccountNotFoundFragment> create(Provider<TSNAccountHelper> tsnAccountHelperProvider, Provider<EmailSignInAccountNotFoundViewSetupHandler> viewSetupHandlerProvider) {
    return new EmailSignInAccountNotFoundFragment_MembersInjector(tsnAccountHelperProvider, viewSetupHandlerProvider);
  }

  @Override
  public void injectMembers(EmailSignInAccountNotFoundFragment instance) {
    // Each injectMembers call asks both providers again, so injecting two fragments repeats the
    // lookups.
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
    injectViewSetupHandler(instance, viewSetupHandlerProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment.tsnAccountHelper")
  public static void injectTsnAccountHelper(EmailSignInAccountNotFoundFragment instance, TSNAccountHelper tsnAccountHelper) {
    instance.tsnAccountHelper = tsnAccountHelper;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.email.EmailSignInAccountNotFoundFragment.viewSetupHandler")
  public static void injectViewSetupHandler(EmailSignInAccountNotFoundFragment instance, EmailSignInAccountNotFoundViewSetupHandler viewSetupHandler) {
    // This is a direct field write, so the field has to be non-private in the fragment for this
    // line to compile.
    instance.viewSetupHandler = viewSetupHandler;
  }

}
