/*
 * Scrolls the details screen to the section matching a chosen menu item. The id is mapped to one
 * of five section views, and that view's y position is used as the scroll target.
 */
package awl.application.content;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import awl.application.widget.toolbar.NavigationModel;
import awl.application.widget.toolbar.NavigationPresenter;

class DetailsOnMenuItemSelectedListener implements NavigationPresenter.OnMenuItemSelectedListener {

    /**
     * These values must match the ids given to addMenuItem. Any other id makes onMenuItemSelected
     * throw.
     */
    static final int NAVIGATION_OVERVIEW = 0;
    static final int NAVIGATION_EPISODES = 1;
    static final int NAVIGATION_TRAILERS = 2;
    static final int NAVIGATION_RELATED = 3;
    static final int NAVIGATION_COLLECTIONS = 4;

    private final NestedScrollView rootView;
    private final View overview;
    private final View episodes;
    private final View trailers;
    private final View related;
    private final View collections;

    DetailsOnMenuItemSelectedListener(final NestedScrollView rootView,
                                      final View overview,
                                      final View episodes,
                                      final View trailers,
                                      final View related,
                                      final View collections) {
        this.rootView = rootView;
        this.overview = overview;
        this.episodes = episodes;
        this.trailers = trailers;
        this.related = related;
        this.collections = collections;
    }

    @Override
    public void onMenuItemSelected(final NavigationModel.MenuItem menuItem) {

        final float y;
        // Each section's getY is its offset inside its parent, and that offset is used directly as
        // the target scroll position.
        switch (menuItem.getId()) {
            case NAVIGATION_OVERVIEW:
                y = overview.getY();
                break;
            case NAVIGATION_EPISODES:
                y = episodes.getY();
                break;
            case NAVIGATION_TRAILERS:
                y = trailers.getY();
                break;
            case NAVIGATION_RELATED:
                y = related.getY();
                break;
            case NAVIGATION_COLLECTIONS:
                y = collections.getY();
                break;
            default:
                // An id outside 0 to 4 fails loudly and reports the item's text.
                throw new RuntimeException("Unhandled menu item " + menuItem.getText());
        }

        // The float is truncated toward zero, so a y of 340.7 becomes a scroll target of 340.
        final int scrollY = (int) y;
        // This compares the scroll view's current scroll offset with the target.
        // It scrolls smoothly when the target is greater and jumps otherwise.
        if (rootView.getScrollY() < scrollY) {
            rootView.smoothScrollTo(0, scrollY);
        } else {
            rootView.scrollTo(0, scrollY);
        }
    }
}
