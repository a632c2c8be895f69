/*
 * Factory for ListModel. Each get() calls ContentModule.provideListModel through the static
 * helper, which rejects a null result with a NullPointerException, so every call yields a new
 * ListModel and this class reuses none.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.content.listentry.ListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_ProvideListModelFactory implements Factory<ListModel> {
  private final ContentModule module;

  public ContentModule_ProvideListModelFactory(ContentModule module) {
    this.module = module;
  }

  @Override
  public ListModel get() {
    return provideListModel(module);
  }

  public static ContentModule_ProvideListModelFactory create(ContentModule module) {
    return new ContentModule_ProvideListModelFactory(module);
  }

  public static ListModel provideListModel(ContentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideListModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
