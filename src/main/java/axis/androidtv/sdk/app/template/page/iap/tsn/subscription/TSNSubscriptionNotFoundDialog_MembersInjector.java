/*
 * Sets the tsnSubscriptionsHelper property of a TSNSubscriptionNotFoundDialog, which the dialog's
 * upgrade button uses. injectMembers reads one helper from the stored provider and assigns it
 * through injectTsnSubscriptionsHelper.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription;

import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNSubscriptionNotFoundDialog.
 */
public final class TSNSubscriptionNotFoundDialog_MembersInjector implements MembersInjector<TSNSubscriptionNotFoundDialog> {
  private final Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider;

  public TSNSubscriptionNotFoundDialog_MembersInjector(Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider) {
    this.tsnSubscriptionsHelperProvider = tsnSubscriptionsHelperProvider;
  }

  public static MembersInjector<TSNSubscriptionNotFoundDialog> create(Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider) {
    return new TSNSubscriptionNotFoundDialog_MembersInjector(tsnSubscriptionsHelperProvider);
  }

  @Override
  public void injectMembers(TSNSubscriptionNotFoundDialog instance) {
    // This must run before the upgrade button is clicked; until then the lateinit property is
    // unset and reading it throws.
    injectTsnSubscriptionsHelper(instance, tsnSubscriptionsHelperProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscriptionNotFoundDialog.tsnSubscriptionsHelper")
  public static void injectTsnSubscriptionsHelper(TSNSubscriptionNotFoundDialog instance, TSNSubscriptionsHelper tsnSubscriptionsHelper) {
    // Writes the Kotlin lateinit property's field directly, which works because lateinit exposes
    // its backing field with the property's visibility.
    instance.tsnSubscriptionsHelper = tsnSubscriptionsHelper;
  }

}
