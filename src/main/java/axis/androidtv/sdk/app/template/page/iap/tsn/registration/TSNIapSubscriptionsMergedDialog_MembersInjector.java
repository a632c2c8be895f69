/*
 * Sets the tsnAccountHelper field of a TSNIapSubscriptionsMergedDialog. The injector keeps one
 * provider. injectMembers asks it for a helper and passes it to injectTsnAccountHelper, the only
 * place this injector writes the field.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.registration;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNIapSubscriptionsMergedDialog.
 */
public final class TSNIapSubscriptionsMergedDialog_MembersInjector implements MembersInjector<TSNIapSubscriptionsMergedDialog> {
  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  public TSNIapSubscriptionsMergedDialog_MembersInjector(Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  public static MembersInjector<TSNIapSubscriptionsMergedDialog> create(Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    return new TSNIapSubscriptionsMergedDialog_MembersInjector(tsnAccountHelperProvider);
  }

  @Override
  public void injectMembers(TSNIapSubscriptionsMergedDialog instance) {
    // If the provider throws, the dialog's field stays unset and the exception leaves
    // injectMembers.
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapSubscriptionsMergedDialog.tsnAccountHelper")
  public static void injectTsnAccountHelper(TSNIapSubscriptionsMergedDialog instance, TSNAccountHelper tsnAccountHelper) {
    // Direct assignment with no null check.
    instance.tsnAccountHelper = tsnAccountHelper;
  }

}
