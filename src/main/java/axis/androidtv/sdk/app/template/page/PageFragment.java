/*
 * Base fragment for pages built from a route. In onCreate a subclass supplies the PageViewModel,
 * which reads the arguments that PageFactory put on the fragment; in onCreateView the root view is
 * built once and then reused, with the subclass setting up its layout and focus baits. The getters
 * read the loaded page from the view model and return null while no page is loaded. Subclasses
 * must provide the page view model, the layout and focus-bait setup, and the RecyclerView used for
 * the scroll check.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;

import javax.inject.Inject;

public abstract class PageFragment extends BaseApptvFragment {
    public static final String BACK_TO_TOP = "back_to_top";

    /**
     * Cached across onCreateView calls so the layout and focus baits are set up only once per
     * fragment instance.
     */
    protected View rootView;

    protected PageViewModel pageViewModel;

    @Inject
    protected AdobeStateTracker adobeAnalyticsTracker;

    @Inject
    protected AnalyticsViewModel analyticsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, before onCreateView, because the getters and subclass setup read
        // pageViewModel.
        pageViewModel = providePageViewModel();
        pageViewModel.extractArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment's view is re-created, the cached root is returned as is, without
        // inflating or setting up again.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            setupLayout();
            setupFocusBaits();
        }
        return rootView;
    }

    /**
     * checking if list bottom can be visible to trigger pagination then disable focus bait on the
     * bottom
     *
     * @return true if bottom of list will be visible, false otherwise
     */
    public boolean isRecyclerScrollable() {
        // Assumes the list uses a LinearLayoutManager; another layout manager type fails this
        // cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        RecyclerView.Adapter adapter = getRecyclerView().getAdapter();

        boolean canScroll = false;
        if (layoutManager != null && adapter != null) {

            // last elements in list : loading and focus bait
            int lastBeforeFocusBaitIndex = adapter.getItemCount() - 2;

            // check if last item before is completely visible
            int lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            canScroll = lastCompletelyVisibleItem < lastBeforeFocusBaitIndex;
        }

        return canScroll;
    }

    public String getPagePath() {
        return pageViewModel.page != null ? pageViewModel.page.getPath() : null;
    }

    public PageEntry getPageEntry(int pos) {
        // pos must be a valid index into the page's entries, otherwise get() throws.
        return pageViewModel.page != null ? pageViewModel.page.getEntries().get(pos) : null;
    }

    public boolean isValidPage() {
        String pageKey = pageViewModel.page != null ? pageViewModel.page.getKey() : null;
        // Only the keys Home, Movies, TV and MyCravings count, compared case-sensitively.
        return pageKey != null && (pageKey.equals("Home") ||
                                   pageKey.equals("Movies") ||
                                   pageKey.equals("TV") ||
                                   pageKey.equals("MyCravings"));
    }

    public boolean isCategoryPage() {
        Page page = pageViewModel.getPage();
        String path = page != null ? page.getPath() : null;
        // A Category template page counts only when it has a path and that path is not the My
        // Cravings or My Library page.
        return page != null && path != null && !path.equals("/my_cravings") && !path
                .equals("/my-library") && page.getTemplate().equals("Category");
    }

    public String getPageKey() {
        return pageViewModel.page != null ? pageViewModel.page.getKey() : null;
    }

    public Page getPage() {
        return pageViewModel.page;
    }

    protected abstract void setupLayout();

    protected abstract void setupFocusBaits();

    protected abstract PageViewModel providePageViewModel();

    protected abstract RecyclerView getRecyclerView();

    /**
     * Does nothing by default; subclasses override it to react to actions.
     */
    public void onMainAction(String action) {
    }

    protected void simulateDpadDownEvent() {
        // Sends no key event when nothing in the activity has focus.
        if (requireActivity().getCurrentFocus() == null) {
            return;
        }
        ScrollUtils.performKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, false);
    }

    /**
     * Only logs the failure with the route path, which is null if no route was set; nothing is
     * shown to the user here.
     */
    protected void populateError(Throwable throwable) {
        String pageRoute =
                pageViewModel.pageRoute != null ? pageViewModel.pageRoute.getPath() : null;
        AxisLogger.instance()
                    .e(String.format("Failed to load the page route %s", pageRoute), throwable);
    }
}
