/*
 * Adapts PageModule.providePageModel to Dagger's Factory interface. Each get call takes a
 * SessionManager from its provider and hands it, with the module, to the static providePageModel,
 * so this class keeps no instance of its own. The static helper throws a NullPointerException with
 * the given message if the module returns null, because the @Provides method is not marked
 * @Nullable.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvidePageModelFactory implements Factory<PageModel> {
  private final PageModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public PageModule_ProvidePageModelFactory(PageModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PageModel get() {
    return providePageModel(module, sessionManagerProvider.get());
  }

  public static PageModule_ProvidePageModelFactory create(PageModule module, Provider<SessionManager> sessionManagerProvider) {
    return new PageModule_ProvidePageModelFactory(module, sessionManagerProvider);
  }

  public static PageModel providePageModel(PageModule instance, SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.providePageModel(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
