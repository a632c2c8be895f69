package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseSeasonItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.SeasonFragmentFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SeasonPagerItem;
import axis.androidtv.sdk.app.ui.widget.CustomTelevisionViewPager;

import java.util.List;

/**
 * The adapter is responsible to populate season rows with details in ItemDetail page
 */
public class SeasonsPagerAdapter extends BaseSeasonItemAdapter {
    /**
     * -1 means no page has been reported yet, so the first call is never skipped.
     */
    private int currentPosition = -1;

    private SeasonFragmentFactory fragmentFactory = new SeasonFragmentFactory();

    public SeasonsPagerAdapter(FragmentManager fm, List<SeasonPagerItem> seasonPagerItems) {
        super(fm, seasonPagerItems);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentFactory.getFragment(seasonPagerItems.get(position));
    }

    /**
     * {@inheritDoc}
     * If {@link CustomTelevisionViewPager} is used as a ViewPager
     * This method is used to notify selection element of a ViewPager
     *
     * @param container View
     * @param position int
     * @param object Object
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls setPrimaryItem repeatedly. The position check reports each new page to
        // the pager only once.
        if (container instanceof CustomTelevisionViewPager && position != currentPosition) {
            Fragment fragment = (Fragment) object;
            CustomTelevisionViewPager pager = (CustomTelevisionViewPager) container;
            // currentPosition changes only once the fragment has a view. If it has none yet, a
            // later call for the same position tries again.
            if (fragment != null && fragment.getView() != null) {
                currentPosition = position;
                pager.setCurrentView(fragment.getView());
            }
        }
    }
}
