/*
 * Groups content-related action objects in one singleton holder so callers can reach page, config,
 * account, list, item, profile and linear actions and the watch status model from a single place.
 * The three constructor arguments are fixed at construction. The other five are set afterwards
 * through chained setters that each return this, as ContentModule does. Until its setter runs,
 * each of those getters returns null.
 */
package axis.android.sdk.client.content;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.page.PageActions;

import javax.inject.Singleton;

/**
 * Represents interconnected content related actions
 */
@Singleton
public class ContentActions {
    private final PageActions pageActions;
    private final ConfigActions configActions;
    private final AccountActions accountActions;
    /**
     * Left non-final so the fluent setters below can assign them after construction; each stays
     * null until set.
     */
    private ListActions listActions;
    private ItemActions itemActions;
    private ProfileActions profileActions;
    private LinearActions linearActions;
    private WatchStatusModel watchStatusModel;

    public ContentActions(PageActions pageActions, ConfigActions configActions, AccountActions accountActions) {
        this.pageActions = pageActions;
        this.configActions = configActions;
        this.accountActions = accountActions;
    }

    public PageActions getPageActions() {
        return pageActions;
    }

    public ConfigActions getConfigActions() {
        return configActions;
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    public ListActions getListActions() {
        return listActions;
    }

    /**
     * Replaces any earlier value and returns this so calls can be chained, e.g. new
     * ContentActions(p, c, a).listActions(l).itemActions(i).
     */
    public ContentActions listActions(ListActions listActions) {
        this.listActions = listActions;
        return this;
    }

    public ItemActions getItemActions() {
        return itemActions;
    }

    public ContentActions itemActions(ItemActions itemActions) {
        this.itemActions = itemActions;
        return this;
    }

    public ProfileActions getProfileActions() {
        return profileActions;
    }

    public ContentActions profileActions(ProfileActions profileActions) {
        this.profileActions = profileActions;
        return this;
    }

    public LinearActions getLinearActions() {
        return linearActions;
    }

    public ContentActions linearActions(LinearActions linearActions) {
        this.linearActions = linearActions;
        return this;
    }

    /**
     * Same chaining pattern as the other setters; getWatchStatusModel returns whatever was last
     * passed here, or null if nothing was.
     */
    public ContentActions watchStatusModel(WatchStatusModel watchStatusModel) {
        this.watchStatusModel = watchStatusModel;
        return this;
    }

    public WatchStatusModel getWatchStatusModel() {
        return watchStatusModel;
    }
}
