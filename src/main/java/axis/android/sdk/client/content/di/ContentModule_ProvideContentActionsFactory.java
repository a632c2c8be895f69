/*
 * Factory that produces ContentActions by delegating to ContentModule.provideContentActions. It
 * stores one Provider per dependency. Each get() call pulls a value from all eight providers in
 * parameter order and passes them, with the module, to the static provideContentActions, which
 * calls the module method and rejects a null result. The factory keeps no instance of its own, so
 * every get() builds a new ContentActions, and this class does nothing to reuse one.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.page.PageActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentActionsFactory implements Factory<ContentActions> {
  /**
   * Module whose provideContentActions method does the actual construction; it is passed through
   * to the static helper on each get().
   */
  private final ContentModule module;

  private final Provider<PageActions> pageActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<LinearActions> linearActionsProvider;

  private final Provider<WatchStatusModel> watchStatusModelProvider;

  /**
   * Stores the providers without calling them; a null provider only fails later, when get()
   * dereferences it.
   */
  public ContentModule_ProvideContentActionsFactory(
      ContentModule module,
      Provider<PageActions> pageActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ItemActions> itemActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<LinearActions> linearActionsProvider,
      Provider<WatchStatusModel> watchStatusModelProvider) {
    this.module = module;
    this.pageActionsProvider = pageActionsProvider;
    this.configActionsProvider = configActionsProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.listActionsProvider = listActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.linearActionsProvider = linearActionsProvider;
    this.watchStatusModelProvider = watchStatusModelProvider;
  }

  /**
   * Providers are queried here, not in the constructor, so dependencies are resolved only when a
   * ContentActions is requested; an exception from any provider propagates out of get() before the
   * module method runs.
   */
  @Override
  public ContentActions get() {
    return provideContentActions(
        module,
        pageActionsProvider.get(),
        configActionsProvider.get(),
        accountActionsProvider.get(),
        listActionsProvider.get(),
        itemActionsProvider.get(),
        profileActionsProvider.get(),
        linearActionsProvider.get(),
        watchStatusModelProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no checks on its arguments.
   */
  public static ContentModule_ProvideContentActionsFactory create(
      ContentModule module,
      Provider<PageActions> pageActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ItemActions> itemActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<LinearActions> linearActionsProvider,
      Provider<WatchStatusModel> watchStatusModelProvider) {
    return new ContentModule_ProvideContentActionsFactory(
        module,
        pageActionsProvider,
        configActionsProvider,
        accountActionsProvider,
        listActionsProvider,
        itemActionsProvider,
        profileActionsProvider,
        linearActionsProvider,
        watchStatusModelProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds all dependencies.
   * Preconditions.checkNotNull throws a NullPointerException carrying the quoted message if the
   * module method returns null; otherwise the result is returned unchanged.
   */
  public static ContentActions provideContentActions(
      ContentModule instance,
      PageActions pageActions,
      ConfigActions configActions,
      AccountActions accountActions,
      ListActions listActions,
      ItemActions itemActions,
      ProfileActions profileActions,
      LinearActions linearActions,
      WatchStatusModel watchStatusModel) {
    return Preconditions.checkNotNull(
        instance.provideContentActions(
            pageActions,
            configActions,
            accountActions,
            listActions,
            itemActions,
            profileActions,
            linearActions,
            watchStatusModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
