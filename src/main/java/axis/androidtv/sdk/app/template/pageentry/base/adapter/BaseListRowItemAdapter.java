/*
 * Base RecyclerView adapter for one row of item summaries taken from an ItemList. When every item
 * is an episode, or every item is a trailer, the constructor sets the row to show titles below the
 * artwork before creating a ListItemSummaryManager from the list, config helper and content
 * actions. Each view is inflated from the config helper's layout resource and turned into a holder
 * by the subclass's createViewHolder. Binding passes the position and holder to the manager, and
 * item ids are the positions themselves.
 */
package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.utils.ItemListUtilsKt;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

public abstract class BaseListRowItemAdapter extends
        BaseApptvAdapter<BaseListItemSummaryViewHolder> {
    public static final String TAG = BaseListRowItemAdapter.class.getSimpleName();
    protected final Fragment pageFragment;
    /**
     * This is a field initializer, so it runs after the superclass constructor and before the body
     * of this class's constructor.
     */
    protected final LayoutInflater layoutInflater = getLayoutInflater();
    protected final ListItemSummaryManager listItemSummaryManager;
    protected final ListItemConfigHelper listItemConfigHelper;
    private ItemList itemList;

    public BaseListRowItemAdapter(Fragment fragment,
                                  @NonNull ItemList itemList,
                                  @NonNull ListItemConfigHelper listItemConfigHelper,
                                  ContentActions contentActions) {
        this.itemList = itemList;
        this.pageFragment = fragment;
        this.listItemConfigHelper = listItemConfigHelper;
        // The property is set on the config helper before the manager is created, so the manager
        // and every holder built later see the below-title setting. A list that mixes types keeps
        // whatever row properties the helper already had.
        if (ItemListUtilsKt.areAllItemsTypeOf(itemList, ItemSummary.TypeEnum.EPISODE) || ItemListUtilsKt.areAllItemsTypeOf(itemList, ItemSummary.TypeEnum.TRAILER)) {
            Map<String, Object> values = new LinkedTreeMap<>();
            values.put(PropertyKey.ASSET_TITLE_POSITION.toString(), PropertyValue.BELOW.toString());
            listItemConfigHelper.setRowProperties(new PageEntryProperties(values));
        }
        listItemSummaryManager = new ListItemSummaryManager(itemList, listItemConfigHelper,
                contentActions);
    }

    @Override
    public BaseListItemSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view to the parent itself.
        View itemView = layoutInflater.inflate(listItemConfigHelper.getItemResourceId(), parent, false);
        return createViewHolder(pageFragment, itemView, listItemConfigHelper, viewType);
    }

    /**
     * Receives the row's view type unchanged, so a subclass can build different holders for
     * different types.
     */
    protected abstract BaseListItemSummaryViewHolder createViewHolder(Fragment fragment,
                                                                      View v,
                                                                      ListItemConfigHelper
                                                                              listItemConfigHelper,
                                                                      int viewType);

    @Override
    public void onBindViewHolder(final BaseListItemSummaryViewHolder holder, final int position) {
        // Binding is delegated entirely to the manager with this position and holder; the adapter
        // keeps no per-position state of its own.
        listItemSummaryManager.requestAt(position, holder);
    }

    @Override
    public int getItemCount() {
        // The count comes from the list's getSize, not from the length of its items collection.
        return itemList.getSize();
    }

    public ListItemSummaryManager getListItemSummaryManager() {
        return listItemSummaryManager;
    }

    public ItemList getItemList() {
        return itemList;
    }

    /**
     * Only this field changes: listItemSummaryManager keeps the list it was given at construction.
     */
    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
