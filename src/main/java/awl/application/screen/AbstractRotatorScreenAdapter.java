/*
 * Drives a vertical RecyclerView of screen rows, each either a header view or a rotator row backed
 * by a content presenter that owns its view. Subclasses turn screen data into rows through getRows
 * and build header views. setData swaps the whole row set and saves each old rotator presenter's
 * state to bundles, which onCreateViewHolder restores into the new presenter with the same rotator
 * ordinal and content row type. View types are the adapter position plus a base that grows with
 * every setData, so each holder is built for exactly one row. updateData pushes fresh content into
 * an existing rotator presenter, and the lookup methods find presenters by ordinal or type.
 */
package awl.application.screen;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.app.base.CastComponent;
import awl.application.mvp.ContentMvpContract;
import awl.application.row.ContentData;
import awl.application.row.ContentRowMvpFactory;
import awl.application.row.live.upcoming.LiveUpcomingContentItemPresenter;
import awl.application.screen.live.RotatorLiveScreenAdapter;
import awl.application.util.ContentRowType;

import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.live.LiveScheduleCollectionContentRow;

import ca.zenvazo.cravetv.row.ads.AdsContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView.Adapter for a Screen containing Header & Rotator playlist row.
 *
 * @param <T> ScreenContent
 */
public abstract class AbstractRotatorScreenAdapter<T> extends RecyclerView.Adapter<AbstractRotatorScreenAdapter.ItemsViewHolder> {

    /**
     * HEADER rows carry only an id and have no presenter; ROTATOR rows carry a presenter whose
     * view becomes the row's item view.
     */
    public enum RowType {
        HEADER,
        ROTATOR
    }

    /**
     * The list order is the adapter order. getItemViewType returns the position plus viewTypeBase,
     * so an index here is an adapter position and, plus viewTypeBase, a view type.
     */
    private final List<AbstractRow> rows = new ArrayList<>();
    /**
     * Advanced on each setData so the view types of a new row set differ from those of the old one.
     */
    private int viewTypeBase = 0;
    /**
     * States of rotator presenters from the previous row set, waiting to be restored when the
     * matching new row's holder is created; each entry is consumed at most once.
     */
    private final List<RotatorSavedInstance> savedInstances = new ArrayList<>();
    protected final CastComponent castComponent;

    protected AbstractRotatorScreenAdapter(@NonNull CastComponent castComponent) {
        this.castComponent = castComponent;
    }

    @NonNull
    @Override
    public ItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType minus viewTypeBase equals the adapter position, so it indexes rows. The recorded
        // position is what updateData later passes to notifyItemChanged.
        AbstractRow row = rows.get(viewType - viewTypeBase);
        ItemsViewHolder itemsViewHolder;
        row.position = viewType - viewTypeBase;
        switch (row.rowType) {
            case HEADER:
                HeaderRow headerRow = (HeaderRow) row;
                // getScreenHeaderView must return a view for every header row produced by getRows;
                // a null here ends in a RuntimeException rather than an empty holder.
                View itemView = getScreenHeaderView(headerRow, parent);
                if (itemView != null) {
                    itemsViewHolder = new ItemsViewHolder(itemView);
                } else {
                    throw new RuntimeException("No Header view defined for a valid screen header row");
                }
                break;
            case ROTATOR:
                itemsViewHolder = getRotatorItemsViewHolder(parent, (RotatorRow) row);
                break;
            default:
                throw new RuntimeException("Unhandled row type for " + this.getClass().getSimpleName());
        }
        return itemsViewHolder;
    }

    /**
     * Builds the holder for a rotator row around the presenter's own view, so the same view object
     * is reused whenever a holder is recreated for that presenter. Before wrapping, it restores
     * any saved state for this row and detaches the view from a parent left by an earlier holder,
     * because a view can have only one parent.
     */
    private ItemsViewHolder getRotatorItemsViewHolder(@NonNull ViewGroup parent, @NonNull RotatorRow rotatorRow) {
        // Holds the matching saved instance, if any, which is removed after the search
        RotatorSavedInstance removeInstance = null;

        for (int i = 0; i < savedInstances.size(); i++) {
            RotatorSavedInstance candidate = savedInstances.get(i);

            // A candidate matches when its bundle is non-empty and both its rotator ordinal and
            // content row type equal this row's; e.g. the second rotator of type X only picks up
            // state saved from the old second rotator of type X.
            if (candidate.savedInstanceState != null && candidate.savedInstanceState.size() > 0
                    && candidate.position == rotatorRow.rotatorPosition
                    && candidate.contentRowType == rotatorRow.contentRowType) {

                rotatorRow.presenter.onRestoreInstanceState(candidate.savedInstanceState);
                removeInstance = candidate;
                break;
            }
        }

        // Dropping the used state keeps it from being restored twice; when nothing matched,
        // removeInstance is null and the list stays as it is, since no null is ever added.
        savedInstances.remove(removeInstance);

        // removeAllViews clears every child of the old parent, not only this view, and that is how
        // the view is freed for the new container.
        if (rotatorRow.presenter.getView() != null && ((View) rotatorRow.presenter.getView()).getParent() != null) {
            ((ViewGroup) ((View) rotatorRow.presenter.getView()).getParent()).removeAllViews();
        }

        View itemView = (View) rotatorRow.presenter.getView();
        // Ad rows are used directly as the item view with full width and wrapped height; every
        // other presenter view goes inside a playlist container from ContentRowMvpFactory, and the
        // container becomes the item view.
        if (itemView instanceof AdsContentView) {
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            FrameLayout frameLayout = ContentRowMvpFactory.getPlaylistItemContainer(parent);
            frameLayout.addView(itemView);
            itemView = frameLayout;
        }
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsViewHolder holder, int position) {
        AbstractRow abstractRow = rows.get(position);
        // Visibility is reapplied on every bind, so a change made through
        // setScreenHeaderVisibility takes effect once notifyItemChanged rebinds the row.
        holder.itemView.setVisibility(abstractRow.getVisibility());
        if (abstractRow.rowType == RowType.ROTATOR) {
            RotatorRow rotatorRow = (RotatorRow) abstractRow;
            // Gives the presenter its ordinal among rotator rows, not its adapter position.
            rotatorRow.presenter.setPosition(rotatorRow.rotatorPosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position and row set means RecyclerView never hands a row a holder
        // built for another row. onCreateViewHolder relies on this.
        return viewTypeBase + position;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    void setData(final List<T> data) {
        // A copy is kept because rows is cleared below, but the old presenters are still needed to
        // save their state.
        List<AbstractRow> oldRows = new ArrayList<>(rows);
        // Raising the base by the old count puts every new view type above every old one; e.g.
        // three old rows move the base from 0 to 3, so new position 1 gets type 4.
        viewTypeBase += oldRows.size();
        rows.clear();
        List<AbstractRow> screenRows = getRows(data);
        // Rotator ordinals count only rotator rows, starting at 0; e.g. Header, Rotator, Rotator
        // gives ordinals 0 and 1, while their adapter positions are 1 and 2.
        int rotatorPosition = 0;
        for (AbstractRow screenRow : screenRows) {
            if (screenRow instanceof RotatorRow) {
                ((RotatorRow) screenRow).rotatorPosition = rotatorPosition;
                ++rotatorPosition;
            }
        }
        rows.addAll(screenRows);

        // States not restored after the previous setData are discarded here; only the row set
        // being replaced is saved.
        savedInstances.clear();
        // Save old item states
        for (AbstractRow oldRow : oldRows) {
            if (oldRow.rowType == RowType.ROTATOR) {
                RotatorRow oldRowRotatorRow = (RotatorRow) oldRow;
                Bundle savedInstanceState = new Bundle();
                oldRowRotatorRow.presenter.onSaveInstanceState(savedInstanceState);
                // Presenters that write nothing leave an empty bundle, and an empty bundle is not
                // kept.
                if (!savedInstanceState.isEmpty()) {
                    RotatorSavedInstance savedInstance = new RotatorSavedInstance(oldRowRotatorRow.rotatorPosition, oldRowRotatorRow.contentRowType, savedInstanceState);
                    savedInstances.add(savedInstance);
                }
            }
        }

        oldRows.clear();
        // Every row may have changed and all view types have moved, so a full refresh is needed;
        // the saved states are applied as RecyclerView creates the new holders.
        notifyDataSetChanged();
    }

    /**
     * Replaces the content of the rotator row at one adapter position. Positions at or past the
     * row count, header rows, and data that is not a SimpleScreenContentRow are ignored. No notify
     * call is made for this row itself; only the live schedule rows below are notified.
     */
    public void updateData(final @Nullable T data, int position) {
        if (position >= rows.size()) { return; }
        AbstractRow abstractRow = rows.get(position);
        if (abstractRow instanceof RotatorRow && data instanceof SimpleScreenContentRow) {
            SimpleScreenContentRow contentRow = (SimpleScreenContentRow) data;
            ContentData rowContentData = new ContentData<>(contentRow, contentRow.title, contentRow.upsellSummary, contentRow.mixedCollectionAlias);
            ((RotatorRow) abstractRow).presenter.setContentData(rowContentData);
            // The following schedule rows are refreshed too, but only on the live screen adapter
            // and only for a row whose style is the live on-air style.
            if ((this instanceof RotatorLiveScreenAdapter && contentRow != null && ContentRowType.LIVE_LINEAR_ON_AIR.getRaaceStyle().equals(contentRow.style))) {
                // Update Upcoming rows presenter of Live on Air row in Live Screen
                RotatorRow rotatorRow;
                LiveScheduleCollectionContentRow liveScheduleCollectionContentRow;
                AbstractRow abstractRowSchedule;
                if (contentRow.liveCollectionContentRows != null && !contentRow.liveCollectionContentRows.isEmpty()) {
                    for (int index = 0; index < contentRow.liveCollectionContentRows.size(); index++) {
                        // Schedule rows are taken to start two positions after the on-air row and
                        // to follow in the order of liveCollectionContentRows; e.g. on-air at 3
                        // puts index 0 at 5 and index 1 at 6. Rows at those positions that are not
                        // upcoming presenters are skipped.
                        abstractRowSchedule = rows.get(position + 2 + index);
                        if (abstractRowSchedule instanceof RotatorRow) {
                            rotatorRow = (RotatorRow) abstractRowSchedule;
                            if (rotatorRow.presenter != null && rotatorRow.presenter instanceof LiveUpcomingContentItemPresenter) {
                                liveScheduleCollectionContentRow = contentRow.liveCollectionContentRows.get(index);
                                ContentData liveScheduleContentData = new ContentData<>(liveScheduleCollectionContentRow, liveScheduleCollectionContentRow.getStreamName());
                                // The first schedule item is removed from the content row's own
                                // list before it reaches the upcoming presenter, so the supplied
                                // data is changed in place.
                                if (liveScheduleContentData.getContent() != null && ((LiveScheduleCollectionContentRow) liveScheduleContentData.getContent()).items.size() > 0) {
                                    ((LiveScheduleCollectionContentRow) liveScheduleContentData.getContent()).items.remove(0); // Removing first item for Upcoming rotator row
                                }
                                rotatorRow.presenter.setContentData(liveScheduleContentData);
                                // Uses the position recorded in onCreateViewHolder, which stays -1
                                // for a row whose holder has not been created.
                                notifyItemChanged(abstractRowSchedule.getPosition());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @param newConfig Updating item configurations on config changed
     */
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Forwards the change straight to each rotator presenter's view, because those views
        // belong to the presenters and are reused across holders.
        for (AbstractRow row : rows) {
            if (row.rowType == RowType.ROTATOR) {
                RotatorRow rotatorRow = (RotatorRow) row;
                ((View) rotatorRow.presenter.getView()).dispatchConfigurationChanged(newConfig);
            }
        }
    }

    /**
     * Ends every rotator presenter of the current row set; presenters of rows replaced earlier by
     * setData are not reached here.
     */
    void onDestroy() {
        for (AbstractRow row : rows) {
            if (row.rowType == RowType.ROTATOR) { // Header rows do not have presenter
                RotatorRow rotatorRow = (RotatorRow) row;
                rotatorRow.presenter.destroy();
            }
        }
    }

    /**
     * Compares the argument with each rotator row's ordinal from setData, not with view types, and
     * returns the first match or null; e.g. 0 gives the first rotator row's presenter.
     */
    public ContentMvpContract.Presenter getPresenter(int viewType) {
        for (AbstractRow row : rows) {
            if (row.rowType == RowType.ROTATOR) { // Header Rows do not have presenter
                RotatorRow rotatorRow = (RotatorRow) row;
                if (rotatorRow.rotatorPosition == viewType) {
                    return rotatorRow.presenter;
                }
            }
        }
        return null;
    }

    /**
     * Makes the first header row with the given id visible and rebinds it; an unknown id does
     * nothing. The row's setVisibility takes no value and always sets VISIBLE.
     */
    public void setScreenHeaderVisibility(int headerId) {

        HeaderRow headerRow = null;
        for (AbstractRow row : rows) {
            if (row instanceof HeaderRow && ((HeaderRow) row).getId() == headerId) {
                headerRow = (HeaderRow) row;
                break;
            }
        }

        if (headerRow != null) {

            headerRow.setVisibility();

            // Because list order is adapter order, the header's list index is its adapter
            // position.
            int headerPosition = rows.indexOf(headerRow);
            if (headerPosition != -1) {
                notifyItemChanged(headerPosition);
            }
        }
    }

    /**
     * Get Presenter instance for RotatorRow matching given {@link ContentRowType}
     *
     * @param contentRowType
     * @return {@link ContentMvpContract.Presenter} or null is corresponding row is not found
     */
    public ContentMvpContract.Presenter getPresenter(ContentRowType contentRowType) {
        // Compares with the type the presenter reports, not with the contentRowType stored on the
        // row; null or NO_ROW_TYPE returns null at once.
        if (contentRowType != null && contentRowType != ContentRowType.NO_ROW_TYPE) {
            for (AbstractRow row : rows) {
                if (row.rowType == RowType.ROTATOR) { // Header Rows do not have presenter
                    RotatorRow rotatorRow = (RotatorRow) row;
                    if (rotatorRow.presenter.getContentRowType() == contentRowType) {
                        return rotatorRow.presenter;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Works like getPresenter by type but collects every match in row order; for no match, null or
     * NO_ROW_TYPE it returns an empty list, never null.
     */
    public List<ContentMvpContract.Presenter> getPresenters(ContentRowType contentRowType) {
        List<ContentMvpContract.Presenter> presenters = new ArrayList<>();
        if (contentRowType != null && contentRowType != ContentRowType.NO_ROW_TYPE) {
            for (AbstractRow row : rows) {
                if (row.rowType == RowType.ROTATOR) { // Header Rows do not have presenter
                    RotatorRow rotatorRow = (RotatorRow) row;
                    if (rotatorRow.presenter.getContentRowType() == contentRowType) {
                        presenters.add(rotatorRow.presenter);
                    }
                }
            }
        }
        return presenters;
    }

    protected abstract View getScreenHeaderView(HeaderRow screenHeaderRow, ViewGroup parent);

    /**
     * Called once per setData with the full data; the returned order becomes the adapter order,
     * and rotator ordinals are assigned from it afterwards.
     */
    protected abstract List<AbstractRow> getRows(List<T> data);

    static class ItemsViewHolder extends RecyclerView.ViewHolder {
        ItemsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    protected abstract static class AbstractRow {

        /**
         * Starts visible, and nothing in this class sets any other value.
         */
        private int visibility = View.VISIBLE;
        final RowType rowType;
        /**
         * Adapter position recorded when a holder is created; it is -1 until then.
         */
        int position = -1;

        AbstractRow(@NonNull RowType rowType) {
            this.rowType = rowType;
        }

        public int getPosition() {
            return position;
        }

        public int getVisibility() {
            return this.visibility;
        }

        public void setVisibility() {
            this.visibility = View.VISIBLE;
        }
    }

    public static class HeaderRow extends AbstractRow {
        // Id uniquely identify view, to enable setting `visibility` of view from outside presenter or adapter.
        private final int id;

        public HeaderRow(int id) {
            super(RowType.HEADER);
            this.id = id;
        }

        public int getId() {
            return this.id;
        }
    }

    public static class RotatorRow extends AbstractRow {

        private final ContentMvpContract.Presenter presenter;
        /**
         * Ordinal among rotator rows, assigned by setData; it is -1 until the row has gone through
         * setData.
         */
        private int rotatorPosition = -1;
        /**
         * Used together with rotatorPosition as the key for saving and restoring presenter state.
         */
        private final ContentRowType contentRowType;

        public RotatorRow(@NonNull ContentMvpContract.Presenter presenter, @NonNull ContentRowType contentRowType) {
            super(RowType.ROTATOR);
            this.presenter = presenter;
            this.contentRowType = contentRowType;
        }
    }

    /**
     * Holds a saved presenter state along with the ordinal and content row type of the row it came
     * from; onCreateViewHolder uses that pair to find it.
     */
    private static class RotatorSavedInstance {
        private final Bundle savedInstanceState;
        private final ContentRowType contentRowType;
        private int position;

        RotatorSavedInstance(int position, ContentRowType contentRowType, Bundle savedInstanceState) {
            this.position = position;
            this.contentRowType = contentRowType;
            this.savedInstanceState = savedInstanceState;
        }
    }
}
