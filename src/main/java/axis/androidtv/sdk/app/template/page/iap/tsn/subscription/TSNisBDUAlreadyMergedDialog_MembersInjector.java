/*
 * Fills the tsnAccountHelper field of a TSNisBDUAlreadyMergedDialog. create or the constructor
 * keeps the provider. injectMembers takes one value from it per call and stores it through the
 * static setter, which writes the field directly, so the field cannot be private.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNisBDUAlreadyMergedDialog.
 */
public final class TSNisBDUAlreadyMergedDialog_MembersInjector implements MembersInjector<TSNisBDUAlreadyMergedDialog> {
  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  public TSNisBDUAlreadyMergedDialog_MembersInjector(Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  public static MembersInjector<TSNisBDUAlreadyMergedDialog> create(Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    return new TSNisBDUAlreadyMergedDialog_MembersInjector(tsnAccountHelperProvider);
  }

  @Override
  public void injectMembers(TSNisBDUAlreadyMergedDialog instance) {
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog.tsnAccountHelper")
  public static void injectTsnAccountHelper(TSNisBDUAlreadyMergedDialog instance, TSNAccountHelper tsnAccountHelper) {
    // There is no null check: whatever the caller passes, null included, becomes the dialog's
    // helper.
    instance.tsnAccountHelper = tsnAccountHelper;
  }

}
