/*
 * Builds the carousel item fragment for one hero entry and hands it its data. getFragment picks a
 * fragment class from the page entry template and the brand checks in ConfigUtil, and
 * getH3Fragment always builds an H3Fragment; both reject a null item up front. Each packing helper
 * reuses any Bundle that newInstance already set and adds the page entry id, plus either shelf
 * tracking or the schedule id. They assign the item summary and config helper straight onto
 * fragment fields rather than into the Bundle.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.shelftracking.ShelfTracking;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H3ViewModel;

import bell.util.ConfigUtil;

public class HeroCarouselFactory {

    /**
     * Returns null for any template the switch does not handle, so callers must check the result.
     * The H1, H2 and H6 cases pass isListItemFullScreen, and only H2 passes tag; the H5 variants
     * take the bottom margin instead.
     */
    @Nullable
    public Fragment getFragment(PageEntryTemplate pageEntryTemplate, String tag,
                                       ItemSummary itemSummary,
                                       ListItemConfigHelper listItemConfigHelper,
                                       int h5FragmentMarginBottom,
                                       boolean isListItemFullScreen,
                                       ShelfTracking shelfTracking, String pageEntryId,
                                       int heroSize, int position) {
        // A null item fails fast with IllegalStateException instead of producing a fragment with
        // no content.
        if (itemSummary == null) {
            throw new IllegalStateException("getFragment: ItemSummery cannot be null");
        }

        Fragment fragment;
        switch (pageEntryTemplate) {
            case H2:
                if (ConfigUtil.isCrave()) {
                    fragment = H2Fragment.newInstance(isListItemFullScreen, tag, heroSize, position);
                    packArguments((H2Fragment) fragment, itemSummary,
                            listItemConfigHelper, shelfTracking, pageEntryId);
                    return fragment;
                }
                // Outside Crave an H2 entry is shown with the H1 layout
            case H1:
                // Reached directly for H1, and by fall-through for H2 when isCrave() is false.
                fragment = H1Fragment.newInstance(isListItemFullScreen, heroSize, position);
                packArguments((H1Fragment) fragment, itemSummary,
                        listItemConfigHelper, shelfTracking, pageEntryId);
                return fragment;
            case H5:
                // When isTsn() is true, an H5 entry also gets H5TSNLiveFragment, so on that brand
                // H5 and H5_TSN_LIVE yield the same class.
                fragment = ConfigUtil.isTsn()
                        ? H5TSNLiveFragment.newInstance(h5FragmentMarginBottom,
                        heroSize, position)
                        : H5Fragment.newInstance(h5FragmentMarginBottom,
                        heroSize, position);
                // Shelf tracking is passed as null for both H5 variants, so the "shelf_tracking"
                // key is stored with a null value.
                packArguments((H5Fragment) fragment, itemSummary, listItemConfigHelper,
                        null, pageEntryId);
                return fragment;
            case H5_TSN_LIVE:
                fragment = H5TSNLiveFragment.newInstance(h5FragmentMarginBottom,
                        heroSize, position);
                packArguments((H5TSNLiveFragment) fragment, itemSummary, listItemConfigHelper,
                        null, pageEntryId);
                return fragment;
            case H6:
                fragment = H6Fragment.newInstance(isListItemFullScreen, heroSize, position);
                packArguments((H6Fragment) fragment, itemSummary,
                        listItemConfigHelper, shelfTracking, pageEntryId);
                return fragment;
        }
        return null;
    }

    /**
     * Unlike getFragment this never returns null for a non-null item; a null itemSchedule is
     * allowed and simply skipped when packing.
     */
    @NonNull
    public Fragment getH3Fragment(ItemSummary itemSummary, ListItemConfigHelper listItemConfigHelper,
                                         ItemSchedule itemSchedule, H3ViewModel h3ViewModel,
                                         String pageEntryId, int position, int heroSize) {
        Fragment fragment;
        if (itemSummary == null) {
            throw new IllegalStateException("getFragment: ItemSummery cannot be null");
        }
        fragment = H3Fragment.newInstance(position, heroSize);
        packH3MetaDataArguments((H3Fragment) fragment, itemSummary, listItemConfigHelper,
                itemSchedule, h3ViewModel, pageEntryId);
        return fragment;
    }

    private void packH3MetaDataArguments(H3Fragment h3Fragment, ItemSummary itemSummary,
                                                ListItemConfigHelper listItemConfigHelper,
                                                ItemSchedule itemSchedule,
                                                H3ViewModel h3ViewModel, String pageEntryId) {
        // Starts from the Bundle set by newInstance, if there is one, so keys it put there are
        // kept alongside the new ones.
        Bundle args = h3Fragment.getArguments() != null
                ? h3Fragment.getArguments() : new Bundle();
        h3Fragment.itemSummary = itemSummary;
        // Without a schedule, neither the "tag" argument nor setSchedule is applied, and only the
        // page entry id is added.
        if (itemSchedule != null) {
            args.putString("tag", itemSchedule.getId());
            h3Fragment.setSchedule(itemSchedule);
        }
        args.putString("page_entry_id", pageEntryId);
        h3Fragment.listItemConfigHelper = listItemConfigHelper;
        h3Fragment.setViewModel(h3ViewModel);
        h3Fragment.setArguments(args);
    }

    private void packArguments(BaseCarouselItemFragment base, ItemSummary itemSummary,
                                      ListItemConfigHelper listItemConfigHelper,
                                      ShelfTracking shelfTracking, String pageEntryId) {
        // Same merge rule as the H3 helper. The item summary and config helper live only in
        // fields, so just the shelf tracking and the page entry id travel in the Bundle.
        Bundle args = base.getArguments() != null ? base.getArguments() : new Bundle();
        base.itemSummary = itemSummary;
        args.putParcelable("shelf_tracking", shelfTracking);
        args.putString("page_entry_id", pageEntryId);
        base.listItemConfigHelper = listItemConfigHelper;
        base.setArguments(args);
    }
}
