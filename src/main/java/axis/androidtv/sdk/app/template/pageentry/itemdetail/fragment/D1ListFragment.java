/*
 * Episode list for the D1 template of a season. It reuses the base season list flow and supplies
 * the season_item_fragment layout, d1_list_row_item rows and the injected ItemActions.
 * onCreateView builds the view through getContainerLayout, which gives the episode list a vertical
 * GridLayoutManager after the base class has bound the views.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import javax.inject.Inject;

public class D1ListFragment extends BaseSeasonListFragment {

  private static final int COUNT_GRID_SPAN_MOBILE = 1;
  private static final int COUNT_GRID_SPAN_COUNT_TABLET = 3;

  @Inject
  ItemActions itemActions;

  public static D1ListFragment newInstance() {
    return new D1ListFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return getContainerLayout(inflater, container);
  }

  @Override
  protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
    // The super call must come first because it binds episodeListView through ButterKnife; before
    // it, the field is null.
    View view = super.getContainerLayout(inflater, container);
    int spanCount = COUNT_GRID_SPAN_MOBILE;

    GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
            spanCount, RecyclerView.VERTICAL, false);
    // The manager is built with a span count of 1 and then set to 3 before it is attached, so the
    // list lays out three columns and prefetches four items.
    layoutManager.setInitialPrefetchItemCount(COUNT_PREFETCH_ITEM);
    layoutManager.setSpanCount(COUNT_GRID_SPAN_COUNT_TABLET);

    episodeListView.setLayoutManager(layoutManager);
    return view;
  }

  @Override
  protected PageEntryTemplate getTemplate() {
    return PageEntryTemplate.D1;
  }

  @Override
  public ItemActions getItemActions() {
    return itemActions;
  }

  @Override
  public int getEpisodeItemLayout() {
    return R.layout.d1_list_row_item;
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.season_item_fragment;
  }

  @Override
  protected int getLayoutId() {
    return 0;
  }

  @Override
  public int getListItemColumnCount() {
    return R.integer.d1_column_count;
  }
}
