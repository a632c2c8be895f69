/*
 * Lays out a page as a vertical RecyclerView with one row per PageEntry; each row's view type
 * equals its position, so every entry gets a holder of its own. Holders come from the
 * BasePageEntryFactory and are cached in viewHolders by position. onCreateViewHolder returns the
 * cached holder, restores list-row state, or rebuilds view-pager holders, and records user-entry
 * rows so that refreshVh can redraw them. Vertical margins between neighbouring rows are adjusted
 * in setSpacing, and spacingRecords keeps adjustments meant for rows not yet created. The
 * bottom-entry methods append or remove a trailing PAGE_BOTTOM entry in the list the adapter
 * shows.
 */
package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.BasePageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewholder.Ed1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder;
import axis.androidtv.sdk.app.ui.widget.BottomEntryProvider;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BasePageEntryAdapter extends BaseApptvAdapter<BasePageEntryViewHolder> implements BottomEntryProvider {

    public static final int SPACING_DEFAULT = -1; // mark as not set
    public static final int SPACING_ZERO =  0;

    private final Page page;
    private List<PageEntry> pageEntries;
    private final BasePageEntryFactory pageEntryFactory;
    private SparseArray<BasePageEntryViewHolder> viewHolders;
    /**
     * Keyed by row position; holds IGNORE_TOP entries for rows whose holder was not cached when
     * the row above asked for the gap between them to be removed.
     */
    private Map<Integer, PropertyValue> spacingRecords;
    private Fragment fragment;
    /**
     * Positions of USERENTRY rows, added each time such a holder is newly created by the factory.
     */
    private List<Integer> refreshableIndex = new ArrayList<>();

    public BasePageEntryAdapter(Page page, Fragment fragment, BasePageEntryFactory pageEntryFactory) {
        this.page = page;
        this.fragment = fragment;
        this.pageEntries = page.getEntries();
        this.pageEntryFactory = pageEntryFactory;
        viewHolders = new SparseArray<>();
        spacingRecords = new TreeMap<>();
        // Stable ids match getItemId, which returns the position, in keeping with the
        // one-type-per-position scheme.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Making the view type equal to the position stops the pool from handing one entry's
        // holder to another row. It also lets onCreateViewHolder use viewType directly as the
        // entry index.
        return position;
    }


    @Override
    public BasePageEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated on every call, but it is only used when the factory builds a
        // new holder.
        final View parentView = getLayoutInflater().inflate(R.layout.axis_page_entry_list, parent, false);
        BasePageEntryViewHolder holder = viewHolders.get(viewType);

        if (holder == null) {
            holder = pageEntryFactory.createViewHolder(parentView, getPageEntry(viewType), page);

            final PageEntry pageEntry = pageEntries.get(viewType);
            if(pageEntry.getType() == PageEntry.TypeEnum.USERENTRY){
                refreshableIndex.add(viewType);
            }

            // Spacing is applied before this holder goes into viewHolders, so the neighbour
            // adjustments only reach rows that were cached earlier.
            initVerticalSpacing(holder, viewType);

            setTags(holder.itemView, viewType);
            viewHolders.put(viewType, holder);

        } else if (holder instanceof BaseListEntryViewHolder) {
            ((BaseListEntryViewHolder)holder).retainViewHolderState();
        } else if (holder instanceof BaseViewPagerVh) {
            // A cached view-pager holder is replaced by a fresh one on the new parent view. The
            // fresh holder is bound at once and its own current item is set again. If the factory
            // falls back to DefaultViewHolder, that holder is only tagged and cached.
            holder = pageEntryFactory.createViewHolder(parentView, getPageEntry(viewType), page);
            // Recreate the view pager holder and bind it again
            if(!(holder instanceof DefaultViewHolder)) {
                holder.bindPageEntry(fragment);
                ((BaseViewPagerVh) holder).setCurrentItem(((BaseViewPagerVh) holder).getCurrentItem());
            }
            setTags(holder.itemView, viewType);
            viewHolders.put(viewType, holder);
        }
        // A cached holder of any other type is returned as the same instance, with nothing else
        // done to it.
        return holder;
    }


    @Override
    public void onBindViewHolder(final BasePageEntryViewHolder holder, final int position) {
        // The position is not needed because each holder already belongs to a single entry.
        onBind(holder);
    }

    @Override
    public int getItemCount() {
        return pageEntries.size();
    }

    @Override
    public void onViewRecycled(BasePageEntryViewHolder holder) {
        super.onViewRecycled(holder);
        // The holder is unbound but stays in viewHolders, so onCreateViewHolder can return it
        // again for the same position.
        holder.unbind();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // do not clear if SearchFragment
        if (!(fragment instanceof SearchFragment)) {
            fragment = null;
        }
        // With the cache empty, the next attach builds every holder again through the factory.
        viewHolders.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public PageEntry getPageEntry(int position) {
        return pageEntries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public void setPageEntries(List<PageEntry> pageEntries) {
        this.pageEntries = pageEntries;
    }

    @Override
    public void addBottomEntry() {
        // isBottomEntryAdded guards against duplicates, so repeated calls add only one PAGE_BOTTOM
        // entry.
        if (pageEntries != null && !isBottomEntryAdded()) {
            PageEntry bottomEntry = new PageEntry();
            bottomEntry.setTemplate(
                    PageEntryTemplate.PAGE_BOTTOM.toString());
            pageEntries.add(bottomEntry);
            notifyItemInserted(pageEntries.size() - 1);
        }
    }

    @Override
    public void removeBottomEntry() {
        if (pageEntries != null && isBottomEntryAdded()) {
            pageEntries.remove(pageEntries.size() - 1);
            // After the removal, size() equals the index the bottom entry had, so that index is
            // the position reported as removed.
            notifyItemRemoved(pageEntries.size());
        }
    }

    @Override
    public boolean isBottomEntryAdded() {
        // Only the last entry is checked; a PAGE_BOTTOM template anywhere else in the list does
        // not count.
        return pageEntries != null &&
                !pageEntries.isEmpty() &&
                PageEntryTemplate.PAGE_BOTTOM.toString().equals(
                        pageEntries.get(pageEntries.size() - 1).getTemplate());
    }

    public void clearViewHolderState() {
        // The array is replaced rather than cleared, so an array obtained earlier from
        // getViewHolders keeps its contents.
        viewHolders =  new SparseArray<>();
    }

    public SparseArray<BasePageEntryViewHolder> getViewHolders() {
        return viewHolders;
    }


    protected void onBind(final BasePageEntryViewHolder holder) {
        if (holder instanceof  BaseViewPagerVh) {
            // A view-pager holder is bound only while it has no carousel adapter, so binding again
            // later leaves the existing pager and its page as they are.
            if (((BaseViewPagerVh) holder).getBaseHeroCarouselAdapter() == null) {
                holder.bindPageEntry(fragment);
            }
        }
        else {
            holder.bindPageEntry(fragment);
        }
    }

    private void initVerticalSpacing(BasePageEntryViewHolder holder, int index) {
        PropertyValue spacingValue1 = null;
        // Spacing has two sources. The holder's own setting, which only Ed1ViewHolder provides,
        // also changes the neighbouring rows. A record left by the row above changes only this
        // holder.
        if (holder instanceof Ed1ViewHolder) {
            Ed1ViewHolder ed1Holder = (Ed1ViewHolder) holder;
            spacingValue1 = ed1Holder.getVerticalSpacing();
        }

        // need to check if the spacing value is set from the page entry before the view holder is created
        PropertyValue spacingValue2 = null;
        if (index >= 0) {
            spacingValue2 = spacingRecords.get(index);
        }

        setSpacing(holder, spacingValue1, index, true);
        setSpacing(holder, spacingValue2, index, false);
    }

    private void setSpacing(BasePageEntryViewHolder holder,
                            PropertyValue spacingValue, int index, boolean immediate) {
        if (spacingValue == null) {
            return;
        }

        // IGNORE_BOTH zeroes both of the holder's own margins, IGNORE_TOP zeroes only the top one,
        // and IGNORE_BOTTOM zeroes only the bottom one. Neighbours are changed only when immediate
        // is true, and any other value changes nothing.
        switch (spacingValue) {
            case IGNORE_BOTH:
                holder.clearVerticalMargin(SPACING_ZERO, SPACING_ZERO);
                if (immediate) {
                    clearTopSpacing(index);
                    clearBottomSpacing(index);
                }
                break;

            case IGNORE_TOP:
                if (immediate) {
                    clearTopSpacing(index);
                }
                holder.clearVerticalMargin(SPACING_ZERO, SPACING_DEFAULT);
                break;

            case IGNORE_BOTTOM:
                if (immediate) {
                    clearBottomSpacing(index);
                }
                holder.clearVerticalMargin(SPACING_DEFAULT, SPACING_ZERO);
                break;
        }
    }

    /**
     * For example, if row 4 ignores its top spacing, row 3's bottom margin is zeroed if row 3's
     * holder is cached; otherwise nothing is recorded.
     */
    private void clearTopSpacing(int index) {
        int topIndex = index - 1;
        if (topIndex >= 0 && viewHolders.get(topIndex) != null) {
            viewHolders.get(topIndex).clearVerticalMargin(SPACING_DEFAULT, SPACING_ZERO);
        }
    }

    private void clearBottomSpacing(int index) {
        int botIndex = index + 1;
        // The check is against the number of cached holders. For example, if row 2 ignores its
        // bottom spacing while holders 0 to 2 are cached, the size is 3, so IGNORE_TOP is recorded
        // for row 3 and applied by initVerticalSpacing when row 3 is created.
        if (botIndex < viewHolders.size() && viewHolders.get(botIndex) != null) {
            viewHolders.get(botIndex).clearVerticalMargin(SPACING_ZERO, SPACING_DEFAULT);
        } else {
            // move outside the viewpool, need to record it for later retrieval when bottom item created
            spacingRecords.put(botIndex, PropertyValue.IGNORE_TOP);
        }
    }

    private void setTags(View itemView, int position) {
        // The row position and the page path are stored as tags on the row view.
        itemView.setTag(R.string.tag_category_recycler_view_position, position);
        ViewExtension.setPagePathToTag(itemView, page.getPath());
    }

    public void refreshVh(){
        // Each recorded user-entry position is notified as changed, so its holder goes through
        // onBind again.
        Stream.of(refreshableIndex).forEach(this::notifyItemChanged);
    }
}
