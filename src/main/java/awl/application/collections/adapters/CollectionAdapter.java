/*
 * Binds CollectionsItemLayout view models into collection tiles inflated from the collections_item
 * layout, loading each thumbnail at the image view's current width. Recycling and clearUI both
 * blank the image, and clearUI also blanks the title.
 */
package awl.application.collections.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import awl.application.R;
import awl.application.collections.CollectionsItemLayout;
import awl.application.collections.viewholders.CollectionViewHolder;
import awl.application.util.PicassoUtils;

public class CollectionAdapter extends BaseCollectionAdapter<CollectionsItemLayout.ViewModel, CollectionViewHolder> {

  private Resources resources;

  @Override
  protected CollectionViewHolder getViewHolder(ViewGroup parent, int viewType) {
    // Resources are captured once from the first parent's context and kept for the adapter's
    // lifetime.
    if (null == resources) {
      resources = parent.getContext().getResources();
    }
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collections_item, parent, false);
    return new CollectionViewHolder(view, this);
  }

  @Override
  protected void onBind(CollectionViewHolder holder, int position) {
    CollectionsItemLayout.ViewModel viewModel = data.get(position);
    PicassoUtils.load(viewModel.getImageUrl(), holder.getImageView().getWidth(), holder.getImageView());
    holder.textCollectionsTitle.setText(viewModel.getTitle());
  }

  @Override
  public void onViewRecycled(CollectionViewHolder holder) {
    // super.onViewRecycled runs clearUI first, so the image is blanked before this extra reset.
    super.onViewRecycled(holder);
    if (holder.getImageView() != null) {
      holder.getImageView().setImageDrawable(null);
    }
  }

  @Override
  protected CollectionViewHolder getLoadMoreViewHolder(View view) {
    // The load-more row reuses the collection holder type, wrapping the load_more_indicator view
    // that the base class inflates.
    return new CollectionViewHolder(view, this);
  }

  @Override
  protected void clearUI(CollectionViewHolder vh) {
    if (null != vh.getImageView()) {
      vh.getImageView().setImageDrawable(null);
    }

    if (null != vh.textCollectionsTitle) {
      vh.textCollectionsTitle.setText(null);
    }
  }
}
