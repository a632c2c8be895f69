/*
 * Builds the fragment for a PageRoute. getPageFragment reads the route's template and page
 * summary, picks a fragment class in createPageFragment, then configureFragment attaches a Bundle
 * holding the route, the sub-page flag, the title and the nav entry as the fragment's arguments.
 * Templates that share a fragment are grouped, and unknown, null or unsupported templates fall
 * back to DefaultFragment. The account page also depends on which application flavour the build is
 * for.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.constants.PageUrlUtil;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.service.model.PageSummary;
import axis.androidtv.sdk.app.template.page.account.ui.NoovoAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.live.LiveFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;

import bell.config.BuildConfig;

public class PageFactory {

    /**
     * Returns null when the route has no page summary, except for search, which can be built
     * without one.
     */
    public Fragment getPageFragment(PageRoute pageRoute, boolean isSubPage, NavEntry navEntry) {
        PageTemplate template = PageTemplate.fromString(pageRoute.getTemplate());
        PageSummary pageSummary = pageRoute.getPageSummary();

        if (pageSummary == null && !template.equals(PageTemplate.SEARCH)) {
            return null;
        }

        // A missing summary (only possible for search here) is passed on as an empty page key.
        return configureFragment(pageRoute,
                                 createPageFragment(template,
                                                    pageSummary != null ? pageSummary.getKey() : "",
                                                    pageRoute.getPath()),
                                 isSubPage,
                                 pageRoute.convertTitle(),
                                 navEntry);
    }

    /**
     * Only the three profile list pages (bookmarks, watched, continue watching) get
     * StaticPageFragment; any other or unknown static page gets DefaultFragment.
     */
    private Fragment staticPageResolver(StaticPage staticPage) {
        if (staticPage == null) {
            return new DefaultFragment();
        }
        switch (staticPage) {
            case ACCOUNT_PROFILE_BOOKMARKS:
            case ACCOUNT_PROFILE_WATCHED:
            case ACCOUNT_PROFILE_CONTINUE_WATCHING:
                return new StaticPageFragment();
            default:
                return new DefaultFragment();
        }
    }

    private Fragment createPageFragment(PageTemplate pageTemplate, String pageKey, String pagePath) {
        AxisLogger.instance()
                    .d(String.format("Create a page fragment: %s %s %s", pageTemplate, pageKey, pagePath));

        // A null template gives DefaultFragment before the switch, which would otherwise fail on
        // null.
        if (pageTemplate == null) {
            return new DefaultFragment();
        }

        switch (pageTemplate) {
            case HOME:
            case CATEGORY:
            case SUBCATEGORY:
            case SUPPORT:
            case ABOUT:
                {
                    // The live check runs before the exact path matches, so a live path always
                    // wins; for example a Category page at "/my-library" gives
                    // CTVMyLibraryFragment, while any other non-live path gives CategoryFragment.
                    if (PageUrlUtil.isPageLive(pagePath)) {
                        // isLivePage
                        return new LiveFragment();
                    } else if ("/my-library".equals(pagePath)) {
                        // isMyLibraryPage
                        return new CTVMyLibraryFragment();
                    } else if ("/my_cravings".equals(pagePath)) {
                        // isMyCravingsPage
                        return new MyCravingFragment();
                    } else {
                        return new CategoryFragment();
                    }
                }
            case APPS:
                return new AppsPageFragment();
            case LIST_PAGE:
            case LIST_DETAIL:
            case STANDARD_LIST:
            case LIST_DETAIL_FEATURED:
                return new ListDetailFragment();
            case MOVIE_DETAIL:
            case SHOW_DETAIL:
            case SEASON_DETAIL:
            case EPISODE_DETAIL:
            case PROGRAM_DETAIL:
            case SCHEDULE_DETAIL:
                return new ItemDetailFragment();
            case CHANNEL_DETAIL:
                return new ChannelDetailFragment();
            case SEARCH:
                return new SearchFragment();
            case OFF_LINE:
                return new OfflineFragment();
            case ACCOUNT:
                // The account fragment depends on the build's APPLICATION value; builds for other
                // applications fall back to ListDetailFragment.
                switch (BuildConfig.APPLICATION) {
                    case CTV:
                        return new CtvAccountFragment();
                    case NOOVO:
                        return new NoovoAccountFragment();
                    case CRAVE:
                        return new CraveAccountFragment();
                    case TSN:
                        return new TsnAccountFragment();
                    default:
                        return new ListDetailFragment();
                }
            case REGISTER:
                return new DefaultFragment();
            case ACCOUNT_SWITCH_PROFILE:
                return new SelectProfileFragment();
            case ACCOUNT_LIBRARY:
                return new DefaultFragment();
            case CHOOSE_PLAN:
                return new DefaultFragment();
            case SUPPORT_COMPLEX:
            case SUPPORT_SIMPLE:
                return new DefaultFragment();
            case STATIC_TEMPLATE:
                // For static templates the page key, not the path, decides the fragment; a search
                // page with no summary would pass "" here but never reaches this case.
                return staticPageResolver(StaticPage.fromString(pageKey));
            default:
                return new DefaultFragment();
        }
    }

    /**
     * Replaces any arguments already set on the fragment, so it must be called before the fragment
     * is attached.
     */
    private Fragment configureFragment(PageRoute pageRoute, Fragment currentFragment, boolean isSubPage,
                                       String fragmentTitle, NavEntry navEntry) {
        currentFragment.setArguments(createPageBundle(pageRoute, isSubPage, fragmentTitle, navEntry));

        return currentFragment;
    }

    /**
     * These keys are what the fragment reads back: PageFragment.onCreate hands getArguments() to
     * its page view model.
     */
    private Bundle createPageBundle(PageRoute pageRoute, boolean isSubPage, String fragmentTitle,
                                    NavEntry navEntry) {
        Bundle bundle = new Bundle();

        bundle.putParcelable("page_route", pageRoute);
        // The sub-page flag is stored under "is_featured", so readers must use that key, not a
        // sub-page name.
        bundle.putBoolean("is_featured", isSubPage);
        bundle.putString("fragment_title", fragmentTitle);
        bundle.putParcelable("page_nav_entry", navEntry);

        return bundle;
    }
}
