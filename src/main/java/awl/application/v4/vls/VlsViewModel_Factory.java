/*
 * Creates a fresh VlsViewModel on each get from a VlsModel provider and a SessionManager provider.
 * newInstance is the direct construction path for callers that already hold both values.
 */
package awl.application.v4.vls;

import dagger.internal.Factory;

import evdanix.awl.core.session.SessionManager;

import javax.inject.Provider;

public final class VlsViewModel_Factory implements Factory<VlsViewModel> {
  private final Provider<VlsModel> modelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VlsViewModel_Factory(Provider<VlsModel> modelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.modelProvider = modelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VlsViewModel get() {
    // The model is fetched first; if its provider throws, the session manager is never requested.
    return newInstance(modelProvider.get(), sessionManagerProvider.get());
  }

  public static VlsViewModel_Factory create(Provider<VlsModel> modelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VlsViewModel_Factory(modelProvider, sessionManagerProvider);
  }

  public static VlsViewModel newInstance(VlsModel model, SessionManager sessionManager) {
    return new VlsViewModel(model, sessionManager);
  }
}
