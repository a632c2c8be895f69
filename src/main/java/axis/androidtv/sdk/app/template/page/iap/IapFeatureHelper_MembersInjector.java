/*
 * Gives an IapFeatureHelper its ContentActions through a single injected field. injectMembers
 * takes one value from the stored provider and passes it to injectContentActions, which a caller
 * can also use to set the field directly.
 */
package axis.androidtv.sdk.app.template.page.iap;

import axis.android.sdk.client.content.ContentActions;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of IapFeatureHelper.
 */
public final class IapFeatureHelper_MembersInjector implements MembersInjector<IapFeatureHelper> {
  private final Provider<ContentActions> contentActionsProvider;

  public IapFeatureHelper_MembersInjector(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  public static MembersInjector<IapFeatureHelper> create(Provider<ContentActions> contentActionsProvider) {
    return new IapFeatureHelper_MembersInjector(contentActionsProvider);
  }

  @Override
  public void injectMembers(IapFeatureHelper instance) {
    injectContentActions(instance, contentActionsProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper.contentActions")
  public static void injectContentActions(IapFeatureHelper instance, ContentActions contentActions) {
    // contentActions in IapFeatureHelper is written without any check, so it must be non-private,
    // and a null from the provider is kept.
    instance.contentActions = contentActions;
  }

}
