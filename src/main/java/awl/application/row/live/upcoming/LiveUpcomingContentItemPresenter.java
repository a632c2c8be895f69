/*
 * Builds the upcoming-schedule row by turning schedule items into item view models with formatted
 * start times, then showing or hiding the row. The first items arrive through setContentData.
 * Later schedule fetches arrive through onDataFetched and onDataFetchFail, because the presenter
 * is the model's OnDataFetchedListener. bind must run before any fetch result, since it records
 * the channel code. When a fetch lands while the row is hidden, the first item is passed to the
 * on-air presenter, so that presenter must already be set.
 */
package awl.application.row.live.upcoming;

import android.view.View;

import awl.application.MainActivity;
import awl.application.app.base.CastComponent;
import awl.application.mvp.ContentMvpContract;
import awl.application.mvp.OnDataFetchedListener;
import awl.application.network.error.ErrorMapping;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.ContentData;
import awl.application.row.header.HeaderViewModel;
import awl.application.row.live.onair.LiveOnAirContentItemPresenter;
import awl.application.util.CapiDateUtil;
import awl.application.util.ContentRowType;

import zenvazo.util.AspectRatio;

import bond.precious.model.content.ContentRowItem;
import bond.precious.model.live.LiveScheduleCollectionContentRow;
import bond.precious.model.live.LiveScheduleContentRowItem;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;

public class LiveUpcomingContentItemPresenter
        extends AbstractContentItemPresenter<LiveUpcomingItemLayout.ViewModel, LiveScheduleCollectionContentRow>
        implements OnDataFetchedListener<List<LiveScheduleContentRowItem>> {

    /**
     * Resolved from the application in the constructor; its CapiDateUtil formats each item's start
     * time.
     */
    private LiveUpcomingContentItemPresenterEntryPoint entryPoint;

    /** Listener informed about the state of the upcoming schedules */
    private OnLiveScreenSchedulesListener onLiveScreenSchedulesListener;

    /**
     * Used only by onDataFetched while the row is hidden; it must be set by then.
     */
    private LiveOnAirContentItemPresenter presenterOnAir;

    /**
     * Copied from the model in bind and reported to the listener with every fetch result.
     */
    private String channelCode;

    public LiveUpcomingContentItemPresenter(CastComponent castComponent, MainActivity mainActivity) {
        super(castComponent);
        entryPoint = EntryPointAccessors.fromApplication(mainActivity.getApplication()
                , LiveUpcomingContentItemPresenterEntryPoint.class);
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.LIVE_LINEAR_UP_COMING;
    }

    @Override
    public final void start() {}

    @Override
    public void bind(ContentMvpContract.Model model
            , ContentMvpContract.View<HeaderViewModel, List<LiveUpcomingItemLayout.ViewModel>> view) {
        super.bind(model, view);

        // The cast requires a LiveUpcomingContentModel; any other model throws ClassCastException.
        channelCode = ((LiveUpcomingContentModel)model).getChannelCode();
    }

    /**
     * Populate Content Item Rows using the {@link #contentData}
     */
    @Override
    public void setContentData(ContentData<LiveScheduleCollectionContentRow> contentData) {
        super.setContentData(contentData);

        LiveScheduleCollectionContentRow content = contentData.getContent();
        List<ContentRowItem> contentRowItems = content.items;
        // A null or empty list hides the row and passes the whole content row to the listener. It
        // returns before any header or items are set.
        if(contentRowItems == null || contentRowItems.isEmpty()) {
            // Hide an empty upcoming rotator
            view.setVisibility(View.GONE);
            if(onLiveScreenSchedulesListener != null) {
                onLiveScreenSchedulesListener.onNoUpcomingSchedules(contentData.getContent());
            }
            return;
        }

        final List<LiveUpcomingItemLayout.ViewModel> viewModels = new ArrayList<>();
        for(ContentRowItem item : contentRowItems) {
            // Every item must be a LiveScheduleContentRowItem, or the cast throws.
            viewModels.add(getViewModel((LiveScheduleContentRowItem) item));
        }

        LiveUpcomingHeaderViewModel headerViewModel = new LiveUpcomingHeaderViewModel(content.getChannelLogoUrl()
                , content.getChannelLogoAltText());
        view.setHeaderViewModel(headerViewModel);

        view.setViewModel(viewModels);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Create and return an {@link LiveUpcomingItemLayout.ViewModel}
     * @param item {@link LiveScheduleContentRowItem} instance
     * @return {@link LiveUpcomingItemLayout.ViewModel} instance
     */
    private LiveUpcomingItemLayout.ViewModel getViewModel(LiveScheduleContentRowItem item) {
        final String title = item.getPrimaryText();
        final String summary = item.getSecondaryText();
        final String imageUrl = item.getPrimaryImageUrl(AspectRatio.AR_16_9);

        // The raw start time is turned into display text by CapiDateUtil.
        final String startTime = entryPoint.capiDateUtil().getDisplayTime(item.getStartTime());

        LiveUpcomingItemLayout.ViewModel viewModel = new LiveUpcomingItemLayout.ViewModel(title, imageUrl, startTime);
        viewModel.setPremiere(item.isPremiere());
        viewModel.setSummary(summary);

        return viewModel;
    }

    @Override
    public void onContentRowItemClicked(View v, LiveUpcomingItemLayout.ViewModel viewModel) {
        super.onContentRowItemClicked(v, viewModel);
    }

    @Override
    public void onDataFetched(List<LiveScheduleContentRowItem> data) {
        // A hidden row means the on-air slot needs a program, so the first fetched item is removed
        // and sent there. For a fetch of [A, B, C], A goes on air with B as the next item, and the
        // row then shows [B, C]. For [A] alone, the next item is null and the emptied list keeps
        // the row hidden. The model delivers only non-empty lists, and its callback has already
        // copied them, so remove(0) always finds an element and leaves the model's queue
        // untouched.
        if(view.getVisibility() == View.GONE) {
            // Rotator is hidden: hand the first item, and the one after it, to the on-air presenter
            LiveUpcomingContentModel model = (LiveUpcomingContentModel) getModel();
            LiveScheduleContentRowItem onAirItem = data.remove(0);

            LiveScheduleContentRowItem firstMultiple = data.size() > 0 ? data.get(0) : null;
            presenterOnAir.setOnAirItemData(model.getChannelCode(), onAirItem, firstMultiple);
        }

        // Visibility follows whatever is left after any on-air removal.
        if(data.size() > 0) {
            view.setVisibility(View.VISIBLE);

            final List<LiveUpcomingItemLayout.ViewModel> viewModels = new ArrayList<>();
            for(LiveScheduleContentRowItem item : data) {
                viewModels.add(getViewModel(item));
            }
            view.setViewModel(viewModels);
        } else {
            view.setVisibility(View.GONE);
        }

        // Report the current visibility of the rotator
        if(onLiveScreenSchedulesListener != null) {
            // Reports the visibility as set just above, keyed by the channel code from bind.
            onLiveScreenSchedulesListener.onUpcomingRotatorVisible(channelCode, view.getVisibility());
        }
    }

    @Override
    public void onDataFetchFail(int errorCode, String errorMessage, Throwable throwable) {
        // The model raises 8075 when a fetch returns null or an empty list; other codes leave the
        // row unchanged.
        if(errorCode == 8075) {

            view.setVisibility(View.GONE);

            if(onLiveScreenSchedulesListener != null) {
                // Needs contentData from an earlier setContentData call.
                onLiveScreenSchedulesListener.onNoUpcomingSchedules(contentData.getContent());
            }
        }
    }

    @Override
    public void onDataFetchFail(ErrorMapping error) {}

    public void setOnLiveScreenSchedulesListener(OnLiveScreenSchedulesListener onLiveScreenSchedulesListener) {
        this.onLiveScreenSchedulesListener = onLiveScreenSchedulesListener;
    }

    /**
     * Used to set the {@link LiveOnAirContentItemPresenter} that receives the current on-air item
     */
    public void setLiveOnAirContentItemPresenter(LiveOnAirContentItemPresenter presenterOnAir) {
        this.presenterOnAir = presenterOnAir;
    }

    /**
     * Hilt entry point through which the constructor gets CapiDateUtil.
     */
    interface LiveUpcomingContentItemPresenterEntryPoint {
        CapiDateUtil capiDateUtil();
    }
}
