package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.service.model.ItemList;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds, by key, the entry properties of the pages shown and the item lists loaded for them.
 */
public class ListModel {

    private final Map<String, PageEntryProperties> entryProperties = new HashMap<>();
    private final Map<String, ItemList> itemLists = new HashMap<>();

    public void addEntryProperties(String key, PageEntryProperties pageEntryProperties) {
        entryProperties.put(key, pageEntryProperties);
    }

    public PageEntryProperties getEntryProperties(String key) {
        return entryProperties.get(key);
    }

    public ItemList getItemList(String listId) {
        return itemLists.get(listId);
    }
}
