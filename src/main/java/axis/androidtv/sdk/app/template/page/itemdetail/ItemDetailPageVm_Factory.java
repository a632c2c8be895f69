/*
 * Builds ItemDetailPageVm instances for Dagger, taking a ContentActions from the provider on each
 * get() and passing it to the constructor; create and newInstance are static entry points for
 * making the factory or a view model directly.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailPageVm_Factory implements Factory<ItemDetailPageVm> {
  private final Provider<ContentActions> contentActionsProvider;

  public ItemDetailPageVm_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ItemDetailPageVm get() {
    return newInstance(contentActionsProvider.get());
  }

  public static ItemDetailPageVm_Factory create(Provider<ContentActions> contentActionsProvider) {
    return new ItemDetailPageVm_Factory(contentActionsProvider);
  }

  public static ItemDetailPageVm newInstance(ContentActions contentActions) {
    return new ItemDetailPageVm(contentActions);
  }
}
