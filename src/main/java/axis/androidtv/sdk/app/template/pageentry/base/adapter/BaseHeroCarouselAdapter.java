/*
 * Supplies one page fragment per item of an ItemList to a view pager, optionally as a long
 * repeated strip for endless scrolling. getCount chooses between the real item count and that
 * multiplied count through isInfiniteScroll, which is false here and can be overridden by
 * subclasses. getDefaultPosition gives a starting page inside the strip. saveState keeps the base
 * bundle but empties its saved fragment states.
 */
package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;

public abstract class BaseHeroCarouselAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = BaseHeroCarouselAdapter.class.getSimpleName();
    private static final int DEFAULT_COEFFICIENT = 21;
    protected ItemList itemList;
    protected final ListItemConfigHelper listItemConfigHelper;

    public BaseHeroCarouselAdapter(FragmentManager fm, ItemList itemList,
                                   final ListItemConfigHelper listItemConfigHelper) {
        super(fm);
        this.itemList = itemList;
        this.listItemConfigHelper = listItemConfigHelper;
    }

    @Override
    public int getCount() {
        if (isInfiniteScroll()) {
            return getCalculatePageCount();
        } else {
            return getCountOfVisual();
        }
    }

    /**
     * With 3 items the count is 3 * 21 = 63. A list of 1 or 0 items keeps its count, so a lone
     * page is not repeated. The product is computed as a long and capped at Integer.MAX_VALUE so
     * that a very large list cannot overflow the int.
     */
    protected int getCalculatePageCount() {
        long result = getCountOfVisual();
        if (result > 1) {
            result = ((long) getCountOfVisual()) * DEFAULT_COEFFICIENT;
            if (result > Integer.MAX_VALUE) {
                result = Integer.MAX_VALUE;
            }
        }
        return (int) result;
    }

    protected int getCoefficient() {
        return DEFAULT_COEFFICIENT;
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        // The bundle itself is still returned, so the rest of the base class state survives a
        // restore.
        if (bundle != null) {
            // Never maintain any states from the base class, just null it out
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    /**
     * Returns 0 when the list or its items are null, which in turn makes both getCount and
     * getDefaultPosition 0.
     */
    public int getCountOfVisual() {
        return itemList != null && itemList.getItems() != null ? itemList.getItems().size() : 0;
    }

    public boolean isInfiniteScroll() {
        return false;
    }

    /**
     * With coefficient 21 and 3 items, integer division gives 10 * 3 = 30. This is a multiple of
     * the item count, so page 30 shows the first item and there are pages to scroll to on both
     * sides.
     */
    public int getDefaultPosition() {
        return (getCoefficient() / 2) * getCountOfVisual();
    }

    public ItemList getItemList() {
        return itemList;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }
}
