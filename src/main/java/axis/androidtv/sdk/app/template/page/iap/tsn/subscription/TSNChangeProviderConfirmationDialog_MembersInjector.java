/*
 * Supplies a TSNChangeProviderConfirmationDialog with a TSNAccountHelper. create builds an
 * injector around one provider. injectMembers reads a helper from it and writes it into the
 * dialog's tsnAccountHelper field through injectTsnAccountHelper.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNChangeProviderConfirmationDialog.
 */
public final class TSNChangeProviderConfirmationDialog_MembersInjector implements MembersInjector<TSNChangeProviderConfirmationDialog> {
  /**
   * Final and only read, so one injector can serve any number of dialogs.
   */
  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  public TSNChangeProviderConfirmationDialog_MembersInjector(Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  public static MembersInjector<TSNChangeProviderConfirmationDialog> create(Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    return new TSNChangeProviderConfirmationDialog_MembersInjector(tsnAccountHelperProvider);
  }

  @Override
  public void injectMembers(TSNChangeProviderConfirmationDialog instance) {
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNChangeProviderConfirmationDialog.tsnAccountHelper")
  public static void injectTsnAccountHelper(TSNChangeProviderConfirmationDialog instance, TSNAccountHelper tsnAccountHelper) {
    // The field in the dialog must stay non-private, since this static setter assigns it directly;
    // a null from the provider is stored unchanged.
    instance.tsnAccountHelper = tsnAccountHelper;
  }

}
