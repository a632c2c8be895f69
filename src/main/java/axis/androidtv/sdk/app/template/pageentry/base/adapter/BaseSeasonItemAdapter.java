package axis.androidtv.sdk.app.template.pageentry.base.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;

import java.util.List;

/**
 * The pages of a season pager, one per season item.
 */
public abstract class BaseSeasonItemAdapter extends FragmentStatePagerAdapter {

    protected final List<SeasonPagerItem> seasonPagerItems;

    public BaseSeasonItemAdapter(FragmentManager fm, List<SeasonPagerItem> seasonPagerItems) {
        super(fm);
        this.seasonPagerItems = seasonPagerItems;
    }

    @Override
    public int getCount() {
        return seasonPagerItems.size();
    }
}
