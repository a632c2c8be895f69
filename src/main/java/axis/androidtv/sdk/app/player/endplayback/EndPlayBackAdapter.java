/*
 * Supplies the row of suggested items shown when playback ends. The related list held by the
 * player view model becomes the adapter's data, and each item appears as an image card. The list
 * config helper, shared by all holders, sets the image type and width. Its click listener, when
 * present, receives the tapped item. A focused card gets a highlight background and an unfocused
 * one a transparent background.
 */
package axis.androidtv.sdk.app.player.endplayback;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;

import java.util.ArrayList;
import java.util.List;

public class EndPlayBackAdapter extends BaseApptvAdapter<EndPlayBackAdapter.EndPlayBackViewHolder> {

  private ListItemConfigHelper listItemConfigHelper;
  /**
   * Fetched from the view model only once, in the constructor.
   */
  private List<ItemSummary> items;

  public EndPlayBackAdapter(PlayerViewModel playerViewModel,
      ListItemConfigHelper listItemConfigHelper) {
    this.listItemConfigHelper = listItemConfigHelper;
    ItemList relatedList = playerViewModel.getRelatedList();
    // Without a related list the adapter shows zero items instead of failing in getItemCount.
    this.items = relatedList != null ? relatedList.getItems() : new ArrayList<>();
    setHasStableIds(true);
  }

  @Override
  public EndPlayBackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = getLayoutInflater().inflate(R.layout.exo_end_playback_suggest_item, parent, false);
    return new EndPlayBackViewHolder(view);
  }

  @Override
  public void onBindViewHolder(EndPlayBackViewHolder holder, int position) {
    ItemSummary itemSummary = items.get(position);
    holder.bindData(itemSummary);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  class EndPlayBackViewHolder extends BaseApptvViewHolder {

    private ImageContainer imageContainer;

    EndPlayBackViewHolder(View itemView) {
      super(itemView);
      imageContainer = itemView.findViewById(R.id.img_container);
      imageContainer.setFocusable(true);
      // Sizing is requested once per holder, since the image type and width come from the shared
      // helper and do not vary by item.
      imageContainer.requestAspectSizing(listItemConfigHelper.getImageType(),
          listItemConfigHelper.getCalculatedItemWidth());
      imageContainer.setOnFocusChangeListener((view, hasFocus) -> onFocusChange(hasFocus));
    }

    void bindData(ItemSummary itemSummary) {
      imageContainer.getImageView().setVisibility(View.VISIBLE);
      imageContainer.loadImage(itemSummary.getImages(), listItemConfigHelper.getImageType(),
          listItemConfigHelper.getCalculatedItemWidth());
      // The listener is replaced on every bind, so a recycled holder reports its current item. A
      // click is ignored when the helper has no item click listener.
      imageContainer.setOnClickListener(view -> {
        if (listItemConfigHelper.getItemClickListener() != null) {
          listItemConfigHelper.getItemClickListener().call(itemSummary, null, null);
        }
      });
    }

    void onFocusChange(boolean hasFocus) {
      imageContainer.setBackground(
          ResourcesCompat.getDrawable(getResources(), hasFocus
              ? R.drawable.image_card_view_selected
              : R.color.transparent, null));
    }
  }
}
