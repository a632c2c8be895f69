/*
 * Shows the watch-history list with swipe-to-delete and undo. A swipe removes the row locally and
 * shows a snackbar. The delete request is sent only when the snackbar is dismissed without undo,
 * or when another swipe happens while the snackbar is still showing. One pending item and its
 * position are held in fields: undo reinserts that item, and failToDelete reinserts an item after
 * the server rejects the delete.
 */
package awl.application.watchhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.collections.adapters.BaseCollectionAdapter;
import awl.application.collections.viewholders.BaseCollectionViewHolder;
import awl.application.collections.views.BaseCollectionView;
import awl.application.widget.swipetodelete.SwipeToDeleteCallback;
import awl.application.widget.swipetodelete.SwipeToDeletePresenterInerface;

import bond.precious.model.content.WatchHistoryItem;

import com.google.android.material.snackbar.Snackbar;

public class WatchHistoryView extends BaseCollectionView<WatchHistoryItem> {
    /**
     * Created on the first swipe and reused after that; its callbacks read the fields below when
     * they run.
     */
    private Snackbar snackbar;
    /**
     * Position of the most recent swipe; undo and failToDelete both use it.
     */
    private int currentDeletePosition = -1;
    /**
     * Item removed from the list but not yet sent for deletion; null when nothing is pending.
     */
    private WatchHistoryItem deletingItem = null;

    public WatchHistoryView(Context context) {
        super(context);
    }

    public WatchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected BaseCollectionAdapter<WatchHistoryItem, ? extends BaseCollectionViewHolder> initAdapter() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getContext()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // handles swipe-action and deletes bookmarked item from the list
                deleteItem(viewHolder.getAdapterPosition());
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        // The swipe handler is attached to this list while the adapter is being created.
        itemTouchHelper.attachToRecyclerView(this);
        return new WatchHistoryAdapter(getContext());
    }


    private void deleteItem(final int position) {
        if (snackbar == null) {
            // The snackbar is anchored to this list's parent view.
            snackbar = Snackbar.make((View) getParent(), R.string.watch_history_delete_message, Snackbar.LENGTH_SHORT);
            snackbar.setActionTextColor(
                    ContextCompat.getColor(getContext(), R.color.swipe_to_delete_background_color));
            snackbar.setAction(R.string.watch_history_delete_undo, view -> {
                // undo is selected, restore the deleted item
                if (deletingItem != null) {
                    ((WatchHistoryAdapter) adapter).putBackAt(currentDeletePosition, deletingItem);
                    // Clearing the pending item makes the later onDismissed call skip the delete
                    // request.
                    deletingItem = null;
                }
            });
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // try to remove the bookmark only if it has not been deleted yet
                    if (deletingItem != null) {
                        // This sends the delete only when undo was not pressed, because undo sets
                        // deletingItem to null.
                        sendDeleteRequest(deletingItem);
                        deletingItem = null;
                    }
                }
            });
        }

        // A second swipe would overwrite the pending item, so the earlier item is sent now. For
        // example, swiping the row at position 3 and then the row at 5 sends the delete for the
        // first item immediately, while the second item waits for the snackbar.
        if (deletingItem!=null && snackbar.isShown()){
            // we have currently a deleting item
            // we have not removed it yet, remove it now
            sendDeleteRequest(deletingItem);
            deletingItem = null;
        }

        currentDeletePosition = position;
        // Saved before removeAt so that undo and onDismissed can still reach the removed item.
        deletingItem = ((WatchHistoryAdapter) adapter).getBookmarkAtPosition(currentDeletePosition);


        // show the snackbar
        snackbar.show();
        ((WatchHistoryAdapter) adapter).removeAt(currentDeletePosition);
    }

    /**
     * The item is reinserted at the most recent swipe position.
     */
    public void failToDelete(WatchHistoryItem bookmark) {
        ((WatchHistoryAdapter) adapter).putBackAt(currentDeletePosition, bookmark);
    }

    /**
     * When the item is null or there is no presenter callback, nothing is sent.
     */
    private void sendDeleteRequest(WatchHistoryItem item) {
        if (item != null && presenterCallback != null) {
            ((SwipeToDeletePresenterInerface<WatchHistoryItem>) presenterCallback).remove(item);
            // If the list is empty once the delete has been sent, the empty notice is shown.
            if (adapter != null && adapter.getItemCount() == 0)
                showEmptyNotice();
        }
    }
}
