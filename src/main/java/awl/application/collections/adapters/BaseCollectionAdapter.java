/*
 * Base RecyclerView adapter for collection lists that owns the backing list, an optional trailing
 * load-more row and click dispatch, while subclasses supply view holders and binding. The item
 * count is the data size, plus one while the load-more row is shown, and that row sits at index
 * data.size(). Clicks find the clicked item through the view's tag and hand it to the registered
 * callback.
 */
package awl.application.collections.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.collections.interfaces.CollectionViewCallbackInterface;
import awl.application.collections.viewholders.BaseCollectionViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectionAdapter<VM, VH extends BaseCollectionViewHolder> extends
    RecyclerView.Adapter<VH> implements View.OnClickListener {

  protected final List<VM> data = new ArrayList<>();
  protected CollectionViewCallbackInterface<VM> onContentRowItemClickListener;
  /**
   * View types returned by getItemViewType and checked in onCreateViewHolder. Any type other than
   * NORMAL_ITEM builds the load-more holder.
   */
  private final int NORMAL_ITEM = 0;
  private final int LOADMORE_ITEM = 1;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * To show a loading indicator at the end of show list.
   */
  View loadMoreView;
  private boolean isLoadMoreShowed = false;

  public List<VM> getData() {
    return data;
  }

  public void setData(List<VM> data) {
    this.data.clear();
    this.data.addAll(data);
    notifyDataSetChanged();
  }

  public void addAll(List<VM> data) {
    // The indicator is hidden before new items go in, so the new range starts where the load-more
    // row was. For example, with 20 items plus the indicator, adding 10 removes row 20 and then
    // inserts rows 20 to 29.
    hideAddMoreIndicator();
    if (data == null || data.isEmpty()) {
      return;
    }
    int insertPosition = this.data.size();
    this.data.addAll(data);
    notifyItemRangeInserted(insertPosition, data.size());
  }

  public void setOnContentRowItemClickListener( CollectionViewCallbackInterface listener) {
    this.onContentRowItemClickListener = listener;
  }

  public boolean getIsLoadingMoreShow() {
    return isLoadMoreShowed;
  }

  @Override
  public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == NORMAL_ITEM) {
      return getViewHolder(parent, viewType);
    } else {
      // The last inflated load-more view is kept so show and hide can toggle its visibility
      // directly.
      loadMoreView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.load_more_indicator, parent, false);
      return getLoadMoreViewHolder(loadMoreView);
    }
  }

  @Override
  public final void onBindViewHolder(VH vh, int position) {
    // Positions at or past the data size belong to the load-more row, which has nothing to bind.
    if (position >= data.size()) {
      return;
    }
    vh.itemView.setTag(R.id.item_position, position);
    onBind(vh, position);
  }

  @Override
  public int getItemCount() {
    return isLoadMoreShowed ? data.size() + 1 : data.size();
  }

  public void showLoadMoreIndicator() {
    if (isLoadMoreShowed) {
      return;
    }
    if (loadMoreView != null) {
      loadMoreView.setVisibility(View.VISIBLE);
    }
    isLoadMoreShowed = true;
    notifyItemInserted(data.size());
  }

  @Override
  public int getItemViewType(int position) {
    // With empty data every position is NORMAL_ITEM, so a lone load-more row at position 0 gets a
    // normal holder and onBindViewHolder skips it.
    return data.isEmpty() ? NORMAL_ITEM :
        (position >= data.size() ? LOADMORE_ITEM : NORMAL_ITEM);
  }

  public void hideAddMoreIndicator() {
    if (!isLoadMoreShowed) {
      return;
    }
    if (loadMoreView != null) {
      loadMoreView.setVisibility(View.GONE);
    }
    isLoadMoreShowed = false;
    notifyItemRemoved(data.size());
  }

  @Override
  public void onClick(View v) {
    if (onContentRowItemClickListener != null) {
      try {
        onContentRowItemClickListener.onContentRowItemClicked(v, getViewModelFromView(v));
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  protected VM getViewModelFromView(View v) {
    if (v == null || v.getTag() == null) {
      return null;
    }
    try {
      BaseCollectionViewHolder holder = (BaseCollectionViewHolder) v.getTag();
      // Expects the plain tag to be the view holder. A wrong tag type, or a position outside the
      // list such as -1 for a detached holder, throws here and yields null.
      return data.get(holder.getAdapterPosition());
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public void onViewRecycled(VH holder) {
    clearUI(holder);
    super.onViewRecycled(holder);
  }

  protected abstract void clearUI(VH vh);

  protected abstract VH getViewHolder(ViewGroup parent, int viewType);

  protected abstract void onBind(VH vh, int position);

  protected VH getLoadMoreViewHolder(View view) {
    return null;
  }
}
