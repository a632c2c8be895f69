/*
 * Binds watch-history items to list rows and lets the swipe-to-delete list remove and restore rows
 * by position. The constructor resolves a LanguageManager through a Hilt entry point, and onBind
 * uses it to format the watched date and time of each row. The adapter itself is handed to every
 * view holder as its click listener. removeAt and putBackAt each change the backing list and then
 * send the matching RecyclerView notification, so the list and its animations stay in step.
 */
package awl.application.watchhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import awl.application.R;
import awl.application.collections.adapters.BaseCollectionAdapter;

import bond.precious.model.content.WatchHistoryItem;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.core.session.LanguageManager;

import java.util.Date;

/**
 * Watchhistory adapter with the fields Title, Subtitle, Date watched and Time watched
 */
public class WatchHistoryAdapter extends BaseCollectionAdapter<WatchHistoryItem, WatchHistoryViewHolder> {

    /**
     * Hilt entry point that lets this class, which is not itself injected, fetch the
     * singleton-scoped LanguageManager.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface WatchHistoryAdapterEntryPoint{
        LanguageManager languageManager();
    }

    private final WatchHistoryAdapterEntryPoint entryPoint;

    WatchHistoryAdapter(@NonNull Context context) {
        super();
        // The entry point is resolved once, here; onBind then calls languageManager() through it
        // for each row it binds.
        entryPoint =
                EntryPointAccessors.fromApplication(
                        context.getApplicationContext(), WatchHistoryAdapterEntryPoint.class);
    }

    @Override
    protected void clearUI(@NonNull WatchHistoryViewHolder holder) {
        //do nothing
    }

    @Override
    protected WatchHistoryViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.watch_history_list_item, parent, false);
        // Passing this as a View.OnClickListener means the adapter type must implement that
        // interface.
        return new WatchHistoryViewHolder(view, this);
    }

    @Override
    protected WatchHistoryViewHolder getLoadMoreViewHolder(View view){
        return new WatchHistoryViewHolder(view, this);
    }

    @Override
    protected void onBind(@NonNull WatchHistoryViewHolder holder, int position) {
        WatchHistoryItem watchHistoryItem = data.get(position);
        holder.title.setText(watchHistoryItem.getShowTitle());
        String subTitle = watchHistoryItem.getTitle();
        // A recycled holder may still be GONE from an earlier item, so the else branch sets
        // VISIBLE again explicitly.
        if (subTitle == null){
            holder.subTitle.setVisibility(View.GONE);
        }else {
            holder.subTitle.setText(subTitle);
            holder.subTitle.setVisibility(View.VISIBLE);
        }
        Date dateWatched = watchHistoryItem.getDateWatched();
        // A null date clears the text rather than leaving a recycled row's old value showing.
        if (dateWatched != null) {
            holder.dateWatched.setText(entryPoint.languageManager().getConvertedDate(dateWatched));
        } else {
            holder.dateWatched.setText("");
        }
        Date timeWatched = watchHistoryItem.getTimeWatched();
        if (timeWatched != null) {
            holder.timeWatched.setText(
                    entryPoint.languageManager().getConvertedTime(timeWatched));
        } else {
            holder.timeWatched.setText("");
        }
    }

    public WatchHistoryItem getBookmarkAtPosition(int position) {
        // Returns null for any out-of-range position, for example -1 when a swiped holder has no
        // adapter position.
        return (position >= 0 && position < data.size()) ? data.get(position) : null;
    }

    public void removeAt(int position) {
        // There is no bounds check, so position must lie in 0..size-1.
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void putBackAt(int position, @NonNull WatchHistoryItem item) {
        // position must lie in 0..size; a position equal to size appends the item.
        data.add(position, item);
        notifyItemInserted(position);
    }
}
