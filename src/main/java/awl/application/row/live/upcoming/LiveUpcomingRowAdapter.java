/*
 * Adapter for the upcoming row. Each holder wraps a new LiveUpcomingItemLayout and uses this
 * adapter as its click listener, and binding gives the card the view model at its position.
 */
package awl.application.row.live.upcoming;

import android.view.View;
import android.view.ViewGroup;

import awl.application.row.AbstractItemLayout;
import awl.application.row.BaseRecyclerViewAdapter;

public class LiveUpcomingRowAdapter
        extends BaseRecyclerViewAdapter<LiveUpcomingItemLayout.ViewModel, LiveUpcomingRowAdapter.ViewHolder> {

    static class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        ViewHolder(AbstractItemLayout itemView, View.OnClickListener clickListener) {
            super(itemView, clickListener);
        }
    }

    @Override
    public LiveUpcomingRowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the adapter as the click listener sends every card's clicks through the base
        // adapter.
        return new LiveUpcomingRowAdapter.ViewHolder(new LiveUpcomingItemLayout(parent.getContext())
                , LiveUpcomingRowAdapter.this);
    }

    @Override
    public void onBindViewHolder(LiveUpcomingRowAdapter.ViewHolder holder, int position) {
        // The base binding runs first; then the card receives the view model at the same position.
        super.onBindViewHolder(holder, position);

        ((LiveUpcomingItemLayout) holder.itemView).setViewModel(data.get(position));
    }
}
