/*
 * Builds SmartIdViewModel from an ApiHandler, SessionManager, ContentActions and SmartIdService by
 * calling ViewModelModule's provider method. The factory keeps the module and four providers, and
 * neither the constructor nor create() resolves any of them. get() resolves them in parameter
 * order and passes them through the static helper, which delegates to the module and throws if the
 * module returns null.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.home.viewmodel.SmartIdViewModel;
import axis.androidtv.sdk.smartid.services.actions.SmartIdService;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for ViewModelModule.providesSmartIdViewModel().
 */
public final class ViewModelModule_ProvidesSmartIdViewModelFactory implements Factory<SmartIdViewModel> {
  /**
   * This module instance is reused by every get().
   */
  private final ViewModelModule module;

  /**
   * These are held as providers, so each get() asks its binding for a value instead of using one
   * captured at construction.
   */
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<SmartIdService> smartIdServiceProvider;

  public ViewModelModule_ProvidesSmartIdViewModelFactory(ViewModelModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ContentActions> contentActionsProvider, Provider<SmartIdService> smartIdServiceProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contentActionsProvider = contentActionsProvider;
    this.smartIdServiceProvider = smartIdServiceProvider;
  }

  @Override
  public SmartIdViewModel get() {
    // Resolution order is api handler, session manager, content actions, then smart id service. An
    // exception from any provider aborts the build before the module method runs.
    return providesSmartIdViewModel(module, apiHandlerProvider.get(), sessionManagerProvider.get(), contentActionsProvider.get(), smartIdServiceProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ViewModelModule_ProvidesSmartIdViewModelFactory create(ViewModelModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ContentActions> contentActionsProvider, Provider<SmartIdService> smartIdServiceProvider) {
    return new ViewModelModule_ProvidesSmartIdViewModelFactory(module, apiHandlerProvider, sessionManagerProvider, contentActionsProvider, smartIdServiceProvider);
  }

  /**
   * Direct entry point for callers that already hold the four dependencies. The parameter order
   * must match the module method.
   */
  public static SmartIdViewModel providesSmartIdViewModel(ViewModelModule instance, ApiHandler apiHandler, SessionManager sessionManager, ContentActions contentActions, SmartIdService smartIdService) {
    // A null return surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSmartIdViewModel(apiHandler, sessionManager, contentActions, smartIdService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
