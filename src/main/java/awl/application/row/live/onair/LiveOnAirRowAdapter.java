/*
 * RecyclerView adapter for the on-air row. It creates one LiveOnAirItemLayout for each view holder
 * and, on bind, gives that tile the view model stored at its position. The adapter itself is
 * passed to each holder as its click listener.
 */
package awl.application.row.live.onair;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import awl.application.row.BaseRecyclerViewAdapter;

/**
 * Recycler adapter for the on-air row.
 */
public class LiveOnAirRowAdapter extends BaseRecyclerViewAdapter<LiveOnAirItemLayout.ViewModel, LiveOnAirRowAdapter.ViewHolder> {
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiveOnAirItemLayout onAirItemLayout = new LiveOnAirItemLayout(parent.getContext());

        return new ViewHolder(onAirItemLayout, LiveOnAirRowAdapter.this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base bind runs first; the tile then gets the view model from the base class's data
        // list at this position.
        super.onBindViewHolder(holder, position);

        LiveOnAirItemLayout layout = (LiveOnAirItemLayout) holder.itemView;

        layout.setViewModel(data.get(position));
    }

    static class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {
        public ViewHolder(@NonNull LiveOnAirItemLayout itemView, View.OnClickListener listener) {
            super(itemView, listener);
        }
    }
}
