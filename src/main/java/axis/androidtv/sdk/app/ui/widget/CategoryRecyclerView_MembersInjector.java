/*
 * Dagger members injector that fills the activityProvider field of CategoryRecyclerView. It reads
 * a fresh value from its Provider on each injectMembers call, and the static
 * injectActivityProvider writes that value straight into the field.
 */
package axis.androidtv.sdk.app.ui.widget;

import axis.androidtv.sdk.app.home.AppResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryRecyclerView_MembersInjector implements MembersInjector<CategoryRecyclerView> {
  private final Provider<AppResourceProvider> activityProvider;

  public CategoryRecyclerView_MembersInjector(Provider<AppResourceProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<CategoryRecyclerView> create(
      Provider<AppResourceProvider> activityProvider) {
    return new CategoryRecyclerView_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(CategoryRecyclerView instance) {
    injectActivityProvider(instance, activityProvider.get());
  }

  public static void injectActivityProvider(
      CategoryRecyclerView instance, AppResourceProvider activityProvider) {
    instance.activityProvider = activityProvider;
  }
}
