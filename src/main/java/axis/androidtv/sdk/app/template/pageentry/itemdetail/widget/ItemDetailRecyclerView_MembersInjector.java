/*
 * Dagger members injector that fills `activityProvider` on `ItemDetailRecyclerView`. `create`
 * wraps a Provider, and `injectMembers` assigns the value through the superclass injector and then
 * through the static setter here.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.widget;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailRecyclerView_MembersInjector implements MembersInjector<ItemDetailRecyclerView> {
  private final Provider<AppResourceProvider> activityProvider;

  public ItemDetailRecyclerView_MembersInjector(Provider<AppResourceProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ItemDetailRecyclerView> create(
      Provider<AppResourceProvider> activityProvider) {
    return new ItemDetailRecyclerView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(ItemDetailRecyclerView instance) {
    // Sets the field declared by `CategoryRecyclerView` first, then the one declared in this
    // subclass. Each takes its value from a separate `get()` call on the provider.
    CategoryRecyclerView_MembersInjector.injectActivityProvider(instance, activityProvider.get());
    injectActivityProvider(instance, activityProvider.get());
  }

  public static void injectActivityProvider(ItemDetailRecyclerView instance,
      AppResourceProvider activityProvider) {
    instance.activityProvider = activityProvider;
  }
}
