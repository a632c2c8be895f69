/*
 * Hands a TsnAccountFragment the account helper and the subscriptions helper it declares as
 * injected fields. create or the constructor keeps one provider for each field, and injectMembers
 * asks each provider for a value and passes it to the matching static setter, the account helper
 * first and then the subscriptions helper. Either static setter can also be called alone to set
 * one field.
 */
package axis.androidtv.sdk.app.template.page.account.ui.tsn;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TsnAccountFragment.
 */
public final class TsnAccountFragment_MembersInjector implements MembersInjector<TsnAccountFragment> {
  /**
   * Read once per injectMembers call; whether each call yields a new helper depends on how this
   * provider is bound.
   */
  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  private final Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider;

  public TsnAccountFragment_MembersInjector(Provider<TSNAccountHelper> tsnAccountHelperProvider, Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider) {
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
    this.tsnSubscriptionsHelperProvider = tsnSubscriptionsHelperProvider;
  }

  public static MembersInjector<TsnAccountFragment> create(Provider<TSNAccountHelper> tsnAccountHelperProvider, Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider) {
    return new TsnAccountFragment_MembersInjector(tsnAccountHelperProvider, tsnSubscriptionsHelperProvider);
  }

  @Override
  public void injectMembers(TsnAccountFragment instance) {
    // The argument is evaluated first, so the provider runs even for a null instance, and the call
    // then fails at the field write.
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
    injectTsnSubscriptionsHelper(instance, tsnSubscriptionsHelperProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment.tsnAccountHelper")
  public static void injectTsnAccountHelper(TsnAccountFragment instance, TSNAccountHelper tsnAccountHelper) {
    // Writes the field directly, so tsnAccountHelper in TsnAccountFragment must stay non-private.
    instance.tsnAccountHelper = tsnAccountHelper;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment.tsnSubscriptionsHelper")
  public static void injectTsnSubscriptionsHelper(TsnAccountFragment instance, TSNSubscriptionsHelper tsnSubscriptionsHelper) {
    instance.tsnSubscriptionsHelper = tsnSubscriptionsHelper;
  }

}
