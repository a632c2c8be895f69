/*
 * Shows a channel detail page as a scrolling list within the shared detail-page flow. setupLayout
 * binds the views and attaches a custom layout manager. The base bindPage creates the entry
 * adapter and gives it to the list that getRecyclerView returns, and this class then moves focus
 * to the list. The page view model comes from the injected factory and is scoped to this fragment.
 * The page has no hero image, so both hero hooks do nothing.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class ChannelDetailFragment extends DetailBaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;

    @BindView(R.id.rv_list)
    CategoryRecyclerView recyclerView;

    @Override
    public void onMainAction(String id) {
        // On the "back_to_top" action the list jumps to its first row. Focus then goes to the
        // first adapter view holder whose item view has a nonzero height, meaning one already laid
        // out. Holders of height zero are skipped, and if none qualifies, focus stays where it
        // was.
        if ("back_to_top".equals(id)) {
            recyclerView.scrollToPosition(0);
            if (pageEntryAdapter != null && pageEntryAdapter.getViewHolders().size() > 0) {
                for (int i = 0; i < pageEntryAdapter.getViewHolders().size(); i++) {
                    RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) pageEntryAdapter.getViewHolders().get(i);
                    if (vh.itemView.getHeight() > 0) {
                        vh.itemView.requestFocus();
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void bindPage() {
        super.bindPage();
        recyclerView.requestFocus();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected void setupLayout() {
        unbinder = ButterKnife.bind(this, rootView);

        CustomLayoutManager customLayoutManager
                = new CustomLayoutManager(getContext());
        recyclerView.setLayoutManager(customLayoutManager);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return new ViewModelProvider(ChannelDetailFragment.this, viewModelFactory)
                .get(ItemDetailPageVm.class);
    }

    @Override
    protected void trackPage() {
        analyticsViewModel.getAnalyticsBrowseEventsTracker().trackIndexPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void populateHeroImage() {
    }

    @Override
    protected void setupHeroImage() {
    }
}
