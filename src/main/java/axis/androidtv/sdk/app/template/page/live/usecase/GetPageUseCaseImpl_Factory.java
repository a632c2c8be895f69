/*
 * Builds a GetPageUseCaseImpl from a PageActions. get reads the stored provider and hands the
 * result to newInstance, which calls the constructor, so every get yields a separate use case.
 */
package axis.androidtv.sdk.app.template.page.live.usecase;

import axis.android.sdk.client.page.PageActions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Generated factory that builds GetPageUseCaseImpl through its @Inject constructor.
 */
public final class GetPageUseCaseImpl_Factory implements Factory<GetPageUseCaseImpl> {
  private final Provider<PageActions> pageActionsProvider;

  public GetPageUseCaseImpl_Factory(Provider<PageActions> pageActionsProvider) {
    this.pageActionsProvider = pageActionsProvider;
  }

  @Override
  public GetPageUseCaseImpl get() {
    return newInstance(pageActionsProvider.get());
  }

  /**
   * Only stores the provider; it is first read in get.
   */
  public static GetPageUseCaseImpl_Factory create(Provider<PageActions> pageActionsProvider) {
    return new GetPageUseCaseImpl_Factory(pageActionsProvider);
  }

  public static GetPageUseCaseImpl newInstance(PageActions pageActions) {
    return new GetPageUseCaseImpl(pageActions);
  }
}
