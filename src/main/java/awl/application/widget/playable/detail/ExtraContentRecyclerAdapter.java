/*
 * Shows a list of promo items (trailers and extras) in a RecyclerView, in one of two row layouts
 * chosen once by the constructor flag. Each row's holder looks up its views by id, so both layouts
 * must contain the same four view ids. Binding records the item and listener on the holder and
 * fills the views. Only a tap on the thumbnail reaches the listener, which receives the item bound
 * at that moment.
 */
package awl.application.widget.playable.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.util.PicassoUtils;

import bond.precious.model.details.SimplePromoContent;

import java.util.List;

public class ExtraContentRecyclerAdapter extends RecyclerView.Adapter<ExtraContentRecyclerAdapter.EpisodeHolder>
{
    private List<SimplePromoContent> trailers;
    private OnTrailerClickListener onTrailerClickListener;
    private boolean gridFlag;

    /**
     * The list is kept as given, not copied, and must be non-null because getItemCount calls size
     * on it.
     */
    public ExtraContentRecyclerAdapter(List<SimplePromoContent> trailers, OnTrailerClickListener onTrailerClickListener, boolean isGrid)
    {
        this.trailers = trailers;
        this.onTrailerClickListener = onTrailerClickListener;
        this.gridFlag = isGrid;
    }

    @Override
    public EpisodeHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView;
        if (gridFlag)
        {
            itemView = LayoutInflater.from(parent.getContext())
                                     .inflate(R.layout.trailer_extra_collection_item, parent, false);
        }
        else
        {
            itemView = LayoutInflater.from(parent.getContext())
                                              .inflate(R.layout.trailers_and_extras_item, parent, false);
        }
        return new EpisodeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EpisodeHolder holder, int position)
    {
        // The holder is bound before the null check, so a null entry still replaces the recycled
        // holder's item with null but leaves its views unchanged.
        SimplePromoContent promo = trailers.get(position);
        holder.bind(promo, onTrailerClickListener);
        if (promo != null)
        {
            // The image view's width at bind time is passed to the loader as the target size.
            PicassoUtils.load(promo.getImageUrl(), holder.image.getImageView().getWidth(), holder.image.getImageView());
            // Progress is reset to 0 for each bind, so a recycled row never shows a bar carried
            // over from another item.
            holder.image.setVideoWatchedProgress(0);
            holder.title.setText(promo.getTitle());
            holder.description.setText(promo.getDescription());
            holder.length.setText(promo.getLength());
        }
    }

    @Override
    public int getItemCount()
    {
        return trailers.size();
    }

    public interface OnTrailerClickListener
    {
        void OnTrailerClick(View view, SimplePromoContent trailer);
    }


    static class EpisodeHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private VideoPlayImageLayout image;
        private TextView title;
        private TextView description;
        private TextView length;
        private OnTrailerClickListener listener;
        private SimplePromoContent item;

        EpisodeHolder(View itemView)
        {
            super(itemView);
            image = itemView.findViewById(R.id.trailers_and_extras_thumbnail);
            title = itemView.findViewById(R.id.trailers_and_extras_name);
            description = itemView.findViewById(R.id.trailers_and_extras_description);
            length = itemView.findViewById(R.id.trailers_and_extras_length);
            image.setOnClickListener(this);
        }

        /**
         * The holder is reused for different positions, so the stored item must be replaced on
         * every bind for onClick to report the row now shown.
         */
        public void bind(SimplePromoContent trailersAndExtra, OnTrailerClickListener listener)
        {
            this.listener = listener;
            this.item = trailersAndExtra;
        }

        @Override
        public void onClick(View view)
        {
            listener.OnTrailerClick(view, item);
        }
    }
}
