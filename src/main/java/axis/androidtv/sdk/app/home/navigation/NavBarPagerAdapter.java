/*
 * Feeds a pager with navigation bar pages: position n shows the fragment the PageFactory builds
 * from the nth route's page route and nav entry, and the fragment last set as primary is kept for
 * callers.
 */
package axis.androidtv.sdk.app.home.navigation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import axis.android.sdk.client.page.NavBarPageRoute;
import axis.androidtv.sdk.app.template.page.PageFactory;

import java.util.List;

public class NavBarPagerAdapter extends FragmentPagerAdapter {
    private final List<NavBarPageRoute> navBarPageRoutes;
    private PageFactory pageFactory;
    private Fragment currentFragment;

    public NavBarPagerAdapter(FragmentManager fm,
                              List<NavBarPageRoute> navBarPageRoutes,
                              PageFactory pageFactory) {
        // With this behavior only the primary fragment is moved to resumed; the others stay
        // started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.navBarPageRoutes = navBarPageRoutes;
        this.pageFactory = pageFactory;
    }

    @Override
    public Fragment getItem(int position) {
        NavBarPageRoute navBarPageRoute = navBarPageRoutes.get(position);
        // FragmentPagerAdapter calls this only when no fragment is stored yet under the item id.
        return pageFactory.getPageFragment(navBarPageRoute.getPageRoute(), true, navBarPageRoute.getNavEntry());
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
            // Null until the pager first sets a primary item.
            currentFragment = ((Fragment) object);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the route's hashCode, so routes with equal hash codes share one stored
        // fragment.
        return navBarPageRoutes.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return navBarPageRoutes.size();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
