/*
 * Shows launchable items in a RecyclerView, kept in order by a SortedList whose callback redraws
 * the whole adapter on any insert, removal or change. Callers fill the list through
 * getLaunchItems, and the callback updates the view without further calls. Each position is bound
 * by an X4ItemViewHolder, or by an X4LinkItemViewHolder for the last visible slot when the row is
 * capped and more items exist. Stable ids are handed out per component name of each item's intent,
 * so an app keeps its id while it moves within the sorted order.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.adapter;

import android.content.ComponentName;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.launcher.apps.LaunchItem;
import axis.androidtv.sdk.app.template.pageentry.launcher.view.X4ItemViewHolder;
import axis.androidtv.sdk.app.template.pageentry.launcher.view.X4LinkItemViewHolder;

import java.util.Map;
import java.util.Objects;

public class X4ItemAdapter extends BaseApptvAdapter<X4ItemViewHolder> {
    /**
     * View types returned by getItemViewType; only the last slot of a capped row can get
     * X4_LINK_ITEM.
     */
    private static final int X4_LINK_ITEM = 1;
    private static final int X4_STANDARD_ITEM = 0;
    // track all the component name with unique long value
    private final Map<ComponentName, Long> itemIdMap = new ArrayMap<>();
    // start from 0
    private long nextItemId = 0;

    private Action1<Integer> itemClickListener;
    private Action1<Integer> itemFocusListener;

    /**
     * When true the row shows at most 23 entries, and the 23rd becomes a link tile if more items
     * are hidden behind it.
     */
    private final boolean limitMaxCount;
    private final SortedList<LaunchItem> launchItems;

    private ListItemConfigHelper listItemConfigHelper;

    public X4ItemAdapter(Action1<Integer> clickListener, Action1<Integer> focusListener, ListItemConfigHelper listItemConfigHelper, boolean limitMaxCount) {
        this.itemClickListener = clickListener;
        this.itemFocusListener = focusListener;
        this.listItemConfigHelper = listItemConfigHelper;
        this.limitMaxCount = limitMaxCount;

        launchItems = initLaunchItems();
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public X4ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = getLayoutInflater();
        // Both view types inflate the same layout; they differ only in the holder class, and the
        // link variant draws its own image and title.
        if (viewType == X4_LINK_ITEM) {
            View layout = inflater.inflate(listItemConfigHelper.getItemResourceId(), parent, false);
            return new X4LinkItemViewHolder(layout, itemClickListener, itemFocusListener, listItemConfigHelper);
        } else {
            View layout = inflater.inflate(listItemConfigHelper.getItemResourceId(), parent, false);
            return new X4ItemViewHolder(layout, itemClickListener, itemFocusListener, listItemConfigHelper);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull X4ItemViewHolder holder, int position) {
        holder.bind(launchItems.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Example with limitMaxCount set: 30 items give position 22 the link type, while exactly
        // 23 items keep it standard because nothing is hidden.
        return limitMaxCount && position == 22
                && launchItems.size() > 23
                ? X4_LINK_ITEM
                : X4_STANDARD_ITEM;
    }

    @Override
    public int getItemCount() {
        // With the cap, 23 or more items report 23 rows, so only positions 0 to 22 are bound and
        // the rest of the sorted list stays out of view.
        if (limitMaxCount && launchItems.size() >= 23) {
            return 23;
        } else {
            return launchItems.size();
        }
    }

    @Override
    public long getItemId(int position) {
        ComponentName componentName = launchItems
                .get(position)
                .getIntent()
                .getComponent();

        // Ids are assigned the first time a component is seen, counting up from 0, and entries are
        // never removed, so a component that leaves and returns gets its old id back.
        Long itemId = itemIdMap.get(componentName);
        if (itemId == null) {
            itemId = nextItemId;
            nextItemId++;
            itemIdMap.put(componentName, itemId);
        }
        return itemId;
    }

    public SortedList<LaunchItem> getLaunchItems() {
        return launchItems;
    }

    private SortedList<LaunchItem> initLaunchItems() {
        // The callback is tied to this adapter, so edits made through getLaunchItems reach the
        // RecyclerView without the caller notifying it.
        return new SortedList<>(LaunchItem.class, new SortedListAdapterCallback<LaunchItem>(this) {
            @Override
            public int compare(LaunchItem o1, LaunchItem o2) {
                return o1.compareTo(o2);
            }

            @Override
            public boolean areContentsTheSame(LaunchItem oldItem, LaunchItem newItem) {
                return oldItem.areContentsTheSame(newItem);
            }

            @Override
            public boolean areItemsTheSame(LaunchItem item1, LaunchItem item2) {
                // SortedList places entries with compare and matches an existing entry with this
                // check, which relies on LaunchItem.equals.
                return Objects.equals(item1, item2);
            }

            @Override
            public void onInserted(int position, int count) {
                // A full refresh, rather than a ranged notification, also rebinds position 22,
                // whose view type depends on the total size when the row is capped.
                notifyDataSetChanged();
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onChanged(int position, int count) {
                notifyDataSetChanged();
            }
        });
    }
}
