/*
 * Supplies hero carousel pages as fragments, one per pager position, each built by
 * HeroCarouselFactory. The adapter reports infinite scrolling, so pager positions can go past the
 * item count. getItem maps each position back into the item list with a modulo and passes the
 * template, sizes, tracking and entry id to the factory. There are two constructors: one sets
 * full-screen mode and shelf tracking, the other sets a bottom margin. Whatever a constructor
 * leaves unset keeps the field default of false, null or 0.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.shelftracking.ShelfTracking;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseHeroCarouselAdapter;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.HeroCarouselFactory;

public class HeroCarouselAdapter extends BaseHeroCarouselAdapter {

    public static final String TAG = "HeroCarouselAdapter";
    protected HeroCarouselFactory carouselFactory;
    private PageEntryTemplate entryTemplate;
    private boolean isFullScreen;
    private int h5MarginBottom;
    private ShelfTracking shelfTracking;
    private String pageEntryId;

    public HeroCarouselAdapter(FragmentManager fragmentManager, ItemList itemList,
                               ListItemConfigHelper listItemConfigHelper, PageEntryTemplate entryTemplate, boolean isFullScreen,
                               ShelfTracking shelfTracking, String pageEntryId) {
        super(fragmentManager, itemList, listItemConfigHelper);
        this.entryTemplate = entryTemplate;
        this.carouselFactory = new HeroCarouselFactory();
        this.isFullScreen = isFullScreen;
        this.shelfTracking = shelfTracking;
        this.pageEntryId = pageEntryId;
    }

    /**
     * This constructor leaves isFullScreen false and shelfTracking null, so the factory receives
     * no shelf tracking from it.
     */
    public HeroCarouselAdapter(FragmentManager fragmentManager, ItemList itemList,
                               ListItemConfigHelper listItemConfigHelper, PageEntryTemplate entryTemplate, int h5MarginBottom,
                                String pageEntryId) {
        super(fragmentManager, itemList, listItemConfigHelper);
        this.entryTemplate = entryTemplate;
        this.carouselFactory = new HeroCarouselFactory();
        this.h5MarginBottom = h5MarginBottom;
        this.pageEntryId = pageEntryId;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions past the list wrap around. For example, with 4 items, position 9 maps to index
        // 1. The fragment's string tag still uses the raw position, while the index is passed on
        // separately.
        int index = position < itemList.getItems().size() ? position :
                position % itemList.getItems().size();
        return carouselFactory.getFragment(entryTemplate, String.valueOf(position),
                itemList.getItems().get(index), listItemConfigHelper,
                h5MarginBottom, isFullScreen, shelfTracking, pageEntryId,
                itemList.getItems().size(), index);
    }

    @Override
    public boolean isInfiniteScroll() {
        return true;
    }

}
