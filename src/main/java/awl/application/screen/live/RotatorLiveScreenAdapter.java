/*
 * Turns live screen content rows into rotator rows. An on-air row becomes one on-air rotator row,
 * then an upcoming header row and one upcoming row per channel that still has items; a promo
 * banner row becomes one banner row, and any other row is dropped. While building, it records
 * where the on-air row sat and how many on-air items it had, so updateData can shift later
 * positions past the expanded rows. It also sets the header visibility flag that
 * getScreenHeaderView reads, so rows must be built before the header view is inflated.
 */
package awl.application.screen.live;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.mvp.ContentMvpContract;
import awl.application.row.ContentData;
import awl.application.row.ContentRowMvpFactory;
import awl.application.row.live.onair.LiveOnAirContentItemPresenter;
import awl.application.row.live.onair.LiveOnAirItemData;
import awl.application.row.live.upcoming.LiveUpcomingContentItemPresenter;
import awl.application.row.live.upcoming.LiveUpcomingContentModel;
import awl.application.row.live.upcoming.OnLiveScreenSchedulesListener;
import awl.application.screen.AbstractRotatorScreenAdapter;
import awl.application.util.ContentRowType;
import awl.application.util.ValidationUtil;

import bond.precious.Precious;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.live.LiveScheduleCollectionContentRow;
import bond.precious.model.live.LiveScheduleContentRowItem;

import java.util.ArrayList;
import java.util.List;

public class RotatorLiveScreenAdapter extends AbstractRotatorScreenAdapter<SimpleScreenContentRow> {
    /**
     * Id of the single live upcoming screen header row.
     */
    public static final int UPCOMING_HEADER_ROW_ID = 2;
    /**
     * Handed to every upcoming presenter built from real schedule data, not to preload
     * placeholders.
     */
    private final OnLiveScreenSchedulesListener onLiveScreenSchedulesListener;
    /**
     * Set to true by getUpcomingRows when a channel with upcoming items is added, and read when
     * the upcoming header view is inflated.
     */
    private boolean upcomingScreenHeaderVisible;
    /**
     * Index in the data list of the on-air row and its on-air item count from the last getRows
     * call; if several on-air rows arrive, the last one wins.
     */
    private int onAirRotatorPosition = 0;
    private int onAirRotatorItemCount = 0;
    private final Resources resources;
    /**
     * Taken from the main activity in the constructor and passed to every presenter built by the
     * row factory.
     */
    public Precious precious;
    private final MainActivity mainActivity;

    public RotatorLiveScreenAdapter(CastComponent castComponent, OnLiveScreenSchedulesListener onLiveScreenSchedulesListener, Resources resources, MainActivity mainActivity) {
        super(castComponent);
        this.onLiveScreenSchedulesListener = onLiveScreenSchedulesListener;
        this.resources = resources;
        this.mainActivity = mainActivity;
        precious = mainActivity.precious;
    }

    @Override
    protected List<AbstractRow> getRows(List<SimpleScreenContentRow> dataList) {
        List<AbstractRow> rowList = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                SimpleScreenContentRow contentRow = dataList.get(i);
                // The on-air row is matched on its style with exact case, while promo banners
                // below are matched on their type ignoring case.
                if (ContentRowType.LIVE_LINEAR_ON_AIR.getRaaceStyle().equals(contentRow.style)) {
                    final LiveOnAirContentItemPresenter presenter = getOnAirPresenter();
                    // Must run before getUpcomingRows, because it removes the current item from
                    // each channel's item list, leaving only later items for the upcoming rows.
                    List<LiveOnAirItemData> onAirData = getOnAirItems(contentRow);
                    onAirRotatorPosition = i;
                    onAirRotatorItemCount = onAirData.size();
                    if (!onAirData.isEmpty()) {
                        // Presenter data is set only when there are on-air items.
                        final ContentData<List<LiveOnAirItemData>> contentData = new ContentData<>(onAirData, resources.getString(R.string.live_on_air));
                        presenter.setOnAirData(contentData);
                    }
                    // Added even when there are no on-air items, in which case the presenter
                    // carries no on-air data.
                    rowList.add(new RotatorRow(presenter, ContentRowType.LIVE_LINEAR_ON_AIR));
                    rowList.addAll(getUpcomingRows(contentRow, presenter));
                } else if (ContentRowType.PROMO_BANNER.getRaaceStyle().equalsIgnoreCase(contentRow.type)) {
                    var type = ContentRowType.PROMO_BANNER;
                    // Promo presenters come from the row factory and are titled with the row's own
                    // title.
                    final ContentMvpContract.Presenter presenter = ContentRowMvpFactory.getPresenter(castComponent, type, precious, resources, mainActivity);
                    presenter.setContentData(new ContentData<>(contentRow, contentRow.title));
                    rowList.add(new RotatorRow(presenter, type));
                }
            }
        }
        return rowList;
    }

    /**
     * Builds placeholder on-air items, one per stream index; for example, 3 streams give items
     * with indices 0, 1 and 2.
     */
    private List<LiveOnAirItemData> getEmptyOnAirData(int liveSceduleVideoStreamCount) {
        List<LiveOnAirItemData> onAirDataList = new ArrayList<>();
        for (int i = 0; i < liveSceduleVideoStreamCount; i++) {
            onAirDataList.add(new LiveOnAirItemData(i));
        }
        return onAirDataList;
    }

    @Override
    protected View getScreenHeaderView(HeaderRow header, ViewGroup parent) {
        if (header.getId() == UPCOMING_HEADER_ROW_ID) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_upcoming_screen_header_row, parent, false);
            view.setVisibility(upcomingScreenHeaderVisible ? View.VISIBLE : View.GONE);
            return view;
        } else {
            return null;
        }
    }

    @NonNull
    private List<LiveOnAirItemData> getOnAirItems(SimpleScreenContentRow contentRow) {
        List<LiveOnAirItemData> onAirDataList = new ArrayList<>();
        if (contentRow.isPreload) {
            onAirDataList.addAll(getEmptyOnAirData(contentRow.videoStreams.length));
        } else {
            List<LiveScheduleCollectionContentRow> liveScheduleContentRowsList = contentRow.liveCollectionContentRows;
            for (int index = 0; index < liveScheduleContentRowsList.size(); index++) {
                LiveScheduleCollectionContentRow contentRow1 = liveScheduleContentRowsList.get(index);
                if (contentRow1 != null && contentRow1.items != null &&
                        contentRow1.items.size() > 0 && !ValidationUtil.isAllNulls(contentRow1.items)) {

                    // Removes the current item from the channel's shared list, so the model below
                    // and the later upcoming rows see only the items after it.
                    LiveScheduleContentRowItem onAirItem = (LiveScheduleContentRowItem) contentRow1.items.remove(0);

                    // The upcoming model travels inside the on-air entry, holding the channel
                    // code, the destination and the remaining items.
                    LiveUpcomingContentModel model = (LiveUpcomingContentModel) getUpcomingPresenter().getModel();
                    model.setChannelCode(contentRow1.getTagName());
                    model.setDestination(contentRow1.getDestination());
                    model.setItems(contentRow1.items);

                    // Stays null when the channel had only its on-air item; for example, a list of
                    // 1 is empty after the removal.
                    LiveScheduleContentRowItem nextItem = null;
                    if (!contentRow1.items.isEmpty()) {
                        nextItem = (LiveScheduleContentRowItem) contentRow1.items.get(0);
                    }
                    onAirDataList.add(new LiveOnAirItemData(index,
                            contentRow1.getAdUnit(),
                            contentRow1.getAxisId(),
                            contentRow1.getChannelLogoUrl(),
                            contentRow1.getChannelLogoAltText(),
                            contentRow1.getTagName(),
                            onAirItem,
                            nextItem,
                            model,
                            contentRow1.getResourceCode(),
                            contentRow1.getDestination(),
                            contentRow1.getAuthRequired(),
                            contentRow1.getDestination())
                    );
                }
            }
        }
        return onAirDataList;
    }

    @NonNull
    private List<AbstractRow> getUpcomingRows(SimpleScreenContentRow contentRow,
                                              LiveOnAirContentItemPresenter presenter) {
        List<LiveScheduleCollectionContentRow> liveScheduleContentRowsList = contentRow.liveCollectionContentRows;
        List<AbstractRow> rowList = new ArrayList<>();
        // While preloading, add the header and one placeholder row per video stream
        if (contentRow.isPreload) {
            rowList.add(new HeaderRow(UPCOMING_HEADER_ROW_ID));
            for (int upComingStreamIndex = 0;
                 upComingStreamIndex < contentRow.videoStreams.length;
                 upComingStreamIndex++) {
                rowList.add(new RotatorRow(getUpcomingPresenter(), ContentRowType.LIVE_LINEAR_UP_COMING));
            }
        } else {
            boolean headerAdded = false;
            for (int upComingStreamIndex = 0;
                 upComingStreamIndex < liveScheduleContentRowsList.size();
                 upComingStreamIndex++) {

                LiveScheduleCollectionContentRow content = liveScheduleContentRowsList.get(upComingStreamIndex);
                if (content != null && content.items != null &&
                        content.items.size() > 0 && !ValidationUtil.isAllNulls(content.items)) {

                    // Each qualifying channel gets its own presenter from the factory, configured
                    // with the channel's code, items, stream name, the schedule listener and a
                    // link to the on-air presenter.
                    LiveUpcomingContentItemPresenter tempUpcomingPresenter = getUpcomingPresenter();
                    LiveUpcomingContentModel model = (LiveUpcomingContentModel) tempUpcomingPresenter.getModel();
                    model.setChannelCode(content.getTagName());
                    model.setItems(content.items);

                    if (!content.items.isEmpty()) {
                        upcomingScreenHeaderVisible = true;
                    } else {
                        upcomingScreenHeaderVisible &=false;
                    }

                    tempUpcomingPresenter.setContentData(new ContentData<>(content, content.getStreamName()));
                    tempUpcomingPresenter.setOnLiveScreenSchedulesListener(onLiveScreenSchedulesListener);
                    tempUpcomingPresenter.setLiveOnAirContentItemPresenter(presenter);
                    // Tracked with a flag so that at most one header row is emitted per on-air
                    // row.
                    if (!headerAdded) {
                        // The header goes in before the first channel with upcoming items.
                        if (!content.items.isEmpty()) {
                            rowList.add(new HeaderRow(UPCOMING_HEADER_ROW_ID));
                            headerAdded = true;
                        }
                    }
                    rowList.add(new RotatorRow(tempUpcomingPresenter, ContentRowType.LIVE_LINEAR_UP_COMING));
                }
            }
        }
        return rowList;
    }

    /**
     * Fetches the on-air presenter from the factory and marks it as not being on the home screen.
     */
    private LiveOnAirContentItemPresenter getOnAirPresenter() {
        final LiveOnAirContentItemPresenter presenter = (LiveOnAirContentItemPresenter) ContentRowMvpFactory.getPresenter(
                castComponent, ContentRowType.LIVE_LINEAR_ON_AIR, precious, resources,mainActivity);
        presenter.setIsHome(false);
        return presenter;
    }

    /**
     * The cast expects the factory to return an upcoming presenter for the upcoming row type.
     */
    private LiveUpcomingContentItemPresenter getUpcomingPresenter() {
        return (LiveUpcomingContentItemPresenter) ContentRowMvpFactory.getPresenter(
                castComponent, ContentRowType.LIVE_LINEAR_UP_COMING, precious, resources, mainActivity);
    }

    @Override
    public void updateData(SimpleScreenContentRow data, int position) {
        int targetPosition = (!ContentRowType.LIVE_LINEAR_ON_AIR.getRaaceStyle().equals(data.style)
                && position > onAirRotatorPosition) ? position + onAirRotatorItemCount + 2 : position;
        super.updateData(data, targetPosition);
    }
}
