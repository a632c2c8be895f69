package awl.application.row;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class implementation of a recycler-view adapter.
 *
 */
public abstract class BaseRecyclerViewAdapter<VM, VH extends BaseRecyclerViewAdapter.ViewHolder>
        extends RecyclerView.Adapter<VH>
        implements View.OnClickListener {

    /**
     * Final and owned by the adapter. Callers of getData() change this list directly and must
     * notify the adapter themselves.
     */
    protected final List<VM> data = new ArrayList<>();

    protected OnContentRowItemClickListener<VM> onContentRowItemClickListener;

    /**
     * The latest configuration for this adapter. Useful when setting up stateful
     * views.
     */
    protected Configuration configuration;

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    public List<VM> getData() {
        return data;
    }

    /**
     * Copies the elements rather than keeping the caller's list. A null list throws from addAll
     * after the data has already been cleared.
     */
    public void setData(List<VM> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Stores the bind-time position as a tag that onClick reads back. An override that skips this
     * call leaves onClick with no position to unbox.
     */
    public void onBindViewHolder(final VH holder, final int position) {
        // Set the (optionally available) configuration received in onConfigurationChanged()
        // on the ViewItem.
        if (configuration != null) {
            if (holder.itemView instanceof AbstractItemLayout) {
                ((AbstractItemLayout) holder.itemView).onConfigurationChanged(configuration);
            }
        }

        // Add dataSetPosition tag to item view
        holder.itemView.setTag(R.id.item_position, position);
    }

    public void setOnContentRowItemClickListener(OnContentRowItemClickListener onContentRowItemClickListener) {
        this.onContentRowItemClickListener = onContentRowItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return super.getItemViewType(position);
    }


    @Override
    public void onClick(View v) {

        // Clicks are dropped while no row-item listener is set.
        if(onContentRowItemClickListener != null) {

            // Read the data-set position stored on the item view.
            int position = (int) v.getTag(R.id.item_position);

            // Pass callback to container
            onContentRowItemClickListener.onContentRowItemClicked(v, data.get(position));
        }
    }

    /**
     * To be overridden by adapters that subclass this adapter.
     * Be sure to call super implementation!!!
     *
     * @param config the new configuration of the view class that requested the most up to date
     *               configuration value after the configuration change.
     */
    public void onConfigurationChanged(final Configuration config) {
        this.configuration = config;
    }

    /**
     * Base class implementation of a recycler view holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The given listener is set on the item view. Passing the adapter routes clicks to onClick
         * above.
         */
        public ViewHolder(AbstractItemLayout itemView, View.OnClickListener onClickListener) {
            super(itemView);
            itemView.setOnClickListener(onClickListener);
        }
    }
}
