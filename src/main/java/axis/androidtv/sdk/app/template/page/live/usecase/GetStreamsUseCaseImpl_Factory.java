/*
 * Builds a GetStreamsUseCaseImpl from a CAPIServices, a SessionManager and a ContentActions. get
 * reads the three stored providers in that order and passes the values to newInstance, which calls
 * the constructor with them in the same order, so each get returns a new use case.
 */
package axis.androidtv.sdk.app.template.page.live.usecase;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import capi.identity.services.CAPIServices;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Generated factory that builds GetStreamsUseCaseImpl through its @Inject constructor.
 */
public final class GetStreamsUseCaseImpl_Factory implements Factory<GetStreamsUseCaseImpl> {
  private final Provider<CAPIServices> capiServicesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ContentActions> contentActionsProvider;

  /**
   * The three provider types all differ, so a mix-up in argument order does not compile.
   */
  public GetStreamsUseCaseImpl_Factory(Provider<CAPIServices> capiServicesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ContentActions> contentActionsProvider) {
    this.capiServicesProvider = capiServicesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public GetStreamsUseCaseImpl get() {
    // Providers are read left to right; if one throws, the ones after it are not asked and nothing
    // is built.
    return newInstance(capiServicesProvider.get(), sessionManagerProvider.get(), contentActionsProvider.get());
  }

  public static GetStreamsUseCaseImpl_Factory create(Provider<CAPIServices> capiServicesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ContentActions> contentActionsProvider) {
    return new GetStreamsUseCaseImpl_Factory(capiServicesProvider, sessionManagerProvider, contentActionsProvider);
  }

  public static GetStreamsUseCaseImpl newInstance(CAPIServices capiServices, SessionManager sessionManager, ContentActions contentActions) {
    return new GetStreamsUseCaseImpl(capiServices, sessionManager, contentActions);
  }
}
