/*
 * Fills the tsnAccountHelper field of a TSNapSubscriptionsMergedFragment from one stored provider.
 * injectMembers gets a value from the provider and passes it to the static setter, which can also
 * be called directly with any helper, for example in a test.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNapSubscriptionsMergedFragment.
 */
public final class TSNapSubscriptionsMergedFragment_MembersInjector implements MembersInjector<TSNapSubscriptionsMergedFragment> {
  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  public TSNapSubscriptionsMergedFragment_MembersInjector(Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  public static MembersInjector<TSNapSubscriptionsMergedFragment> create(Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    return new TSNapSubscriptionsMergedFragment_MembersInjector(tsnAccountHelperProvider);
  }

  @Override
  public void injectMembers(TSNapSubscriptionsMergedFragment instance) {
    // The provider is asked on every injection, so a fragment injected again gets whatever it
    // returns at that point, and that value replaces the old helper.
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNapSubscriptionsMergedFragment.tsnAccountHelper")
  public static void injectTsnAccountHelper(TSNapSubscriptionsMergedFragment instance, TSNAccountHelper tsnAccountHelper) {
    instance.tsnAccountHelper = tsnAccountHelper;
  }

}
