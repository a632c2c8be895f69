/*
 * Hosts one collection screen. It reads the collection's namespace, alias, media type, title and
 * layout flags from the navigation's current intent. From these it picks a presenter and view pair
 * from CollectionFactory, adds the view to a NoInternetIndicator root and starts loading. Column
 * count and item spacing are set again on every view creation and orientation change. Bilingual
 * brands get a language filter that opens FlsActivity with request code 9 and reloads from the
 * first page when the returned choice differs. Continue-watching presenters load on each resume,
 * not at creation.
 */
package awl.application.collections;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.collections.presenter.BaseCollectionPresenter;
import awl.application.profile.login.Screen;
import awl.application.util.CollectionBundleExtra;
import awl.application.util.MenuUtil;
import awl.application.util.errors.NoInternetIndicator;
import awl.application.v4.fls.FlsActivity;

import bond.raace.model.MobileSimpleAxisCollection;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class CollectionFragment extends Hilt_CollectionFragment {
    protected NoInternetIndicator mainView;
    protected String namespace;
    protected String alias;
    protected MobileSimpleAxisCollection.MediaType mediaType;
    /**
     * Outlives view recreation: once set, onViewCreated only reapplies the layout, and the list
     * stays inside the reused mainView.
     */
    protected ContractCollection contract = null;
    private boolean isSetTitleRequired = true;
    private boolean isGrid = false;
    protected Screen screenType;
    private Menu menu;
    /**
     * Set to ENGLISH_AND_FRENCH in onCreate and changed only when FlsActivity returns a different
     * choice; it is sent with every load.
     */
    private BaseCollectionPresenter.FilterType filterType;
    private View loginView;
    /**
     * Written by showFilter and read in onPrepareOptionsMenu to decide whether the filter item is
     * visible.
     */
    private boolean isFilterable = false;
    private String analyticsTag;

    @Inject
    BrandConfiguration brandConfiguration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from the current intent of fragmentNavigation rather than from fragment
        // arguments.
        CollectionBundleExtra extra = fragmentNavigation.current().getParcelableExtra("EXTRA_COLLECTION");
        isGrid = fragmentNavigation.current().getBooleanExtra("EXTRA_IS_GRID", false);
        analyticsTag = fragmentNavigation.current().getStringExtra("EXTRA_ANALYTICS_TAG");
        isSetTitleRequired = fragmentNavigation.current().getBooleanExtra("EXTRA_SET_TITLE_REQUIRED",
                true);
        if (extra != null) {
            namespace = extra.getNamespace();
            alias = extra.getAlias();
            mediaType = extra.getMediaType();
            // A title that is already non-empty is kept; only an empty one is filled from the
            // extra.
            if (TextUtils.isEmpty(title)) {
                title = extra.getTitle();
            }
        }
        // Runs after analyticsTag and title are read, because logAnalytics builds the screen name
        // from one of them.
        logAnalytics();
        if (brandConfiguration.isBilingual()) {
            setHasOptionsMenu(true);
        }
        // Without the extra, screenType and mediaType both stay null, so onViewCreated builds no
        // contract and nothing loads.
        screenType = extra != null ? extra.getScreen() : null;
        filterType = BaseCollectionPresenter.FilterType.ENGLISH_AND_FRENCH;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the root makes onCreateView inflate a fresh one if this fragment is shown
        // again.
        mainView = null;
        if (contract != null && contract.getPresenter() != null) {
            contract.getPresenter().destroy();
        }
    }

    @Override
    public void hideNetworkIndicator() {
        mainView.hideIndicator();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Every item is hidden before super runs, and the filter item's visibility is set last, so
        // only isFilterable decides it.
        MenuUtil.setAllIsVisible(menu, false);
        MenuUtil.translateViewHorizontally(menu, R.id.cast_media_route_menu_item, 0);
        super.onPrepareOptionsMenu(menu);
        // the language filter shows once the grid's data says it is filterable (showFilter)
        MenuItem filter = menu.findItem(R.id.filter_menu);
        if (filter != null) filter.setVisible(isFilterable);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        if (brandConfiguration.isBilingual()) {
            inflater.inflate(R.menu.filter_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter_menu) {
            Intent fls = new Intent(getActivity(), FlsActivity.class);
            // For ENGLISH_AND_FRENCH currentFilter stays -1, and the selected-filter extra is sent
            // only when the value is above zero.
            int currentFilter = -1;
            if (filterType == BaseCollectionPresenter.FilterType.ENGLISH_ONLY) {
                currentFilter = FlsActivity.RESULT_ENGLISH_ONLY;
            } else if (filterType == BaseCollectionPresenter.FilterType.FRENCH_ONLY) {
                currentFilter = FlsActivity.RESULT_FRENCH_ONLY;
            }

            if (currentFilter > 0) fls.putExtra(FlsActivity.EXTRA_SELECTED_FILTER, currentFilter);

            // The item is disabled before launching. It is enabled again when the result returns.
            item.setEnabled(false);
            // Request code 9 is matched in onActivityResult, which re-enables this item and
            // applies the chosen filter.
            startActivityForResult(fls, 9);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hides the list and records the first visible row, then posts setLayout to the main
        // thread 100 ms later. The two calls after the post run right away, before that setLayout.
        contract.getView().setVisibility(View.GONE);
        contract.getView().saveFirstVisiblePos();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                setLayout(newConfig.orientation);
            }
        }, 100);
        contract.getView().moveToSavedPos();
        contract.getView().setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is kept after the first inflation, so a recreated view reuses it together with
        // the list already inside it.
        if (mainView == null) {
            mainView = (NoInternetIndicator) inflater.inflate(R.layout.fragment_collection_root, container, false);
        }
        return mainView;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        if (layoutCraveTvToolbar != null && isSetTitleRequired) {
            layoutCraveTvToolbar.setTitle(title);
        }
        // With a contract already in place, only the layout is redone; processContract is skipped
        // so the view is not added or loaded twice.
        if (contract != null) {
            setLayout(getContext().getResources().getConfiguration().orientation);
            return;
        }
        // A brand screen or COLLECTION media gets the collection pair, MEDIA gets posters and
        // CONTENT gets video. Any other combination leaves contract null, and processContract then
        // does nothing.
        if ((screenType != null && screenType == Screen.BRAND_COLLECTION) || mediaType == MobileSimpleAxisCollection.MediaType.COLLECTION) {
            contract = CollectionFactory.getBrandOrCollection(this, precious, getActivity());

        } else if (mediaType == MobileSimpleAxisCollection.MediaType.MEDIA) {
            contract = CollectionFactory.getPoster(this, precious, getResources(), getActivity());
        } else if (mediaType == MobileSimpleAxisCollection.MediaType.CONTENT) {
            contract = CollectionFactory.getContent(this, precious, getResources(), getActivity());
        }
        // The layout is configured before processContract, so the grid is ready before pagination
        // starts and data is requested.
        setLayout(getContext().getResources().getConfiguration().orientation);
        processContract();
    }

    protected void processContract() {
        if (contract != null) {
            addRecyclerView(contract.getView());
            int padding = getResources().getDimensionPixelSize(R.dimen.collections_container_margins);
            contract.getView().setPadding(padding, 0, padding, 0);
            contract.getView().setEmptyIndicatorView(mainView.findViewById(R.id.collection_root_empty_group));
            contract.getView().initPagination();
            // Continue-watching lists skip this first load because restoreState loads them in
            // every onResume.
            if (!contract.getPresenter().isContinueWatching) {
                loadData();
            }
        }
    }

    protected void addRecyclerView(View contentView) {
        mainView.addView(contentView);
    }

    protected void loadData() {
        // Every load sends the same identifiers together with the current filterType and the
        // isGrid flag.
        contract.getPresenter().startLoadData(screenType, mediaType, alias, namespace, filterType, isGrid);
    }

    private void saveState() {
        // On pause a continue-watching list resets its paging and remembers its position, so the
        // reload in onResume starts again from the first page.
        if (contract != null && contract.getPresenter().isContinueWatching) {
            contract.getView().resetPaging();
            contract.getView().saveFirstVisiblePos();
        }
    }

    private void restoreState() {
        if (contract != null && contract.getPresenter().isContinueWatching) {
            // The old items are cleared before reloading so the list is not appended to on each
            // resume.
            contract.getView().clear();
            loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveState();
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreState();
    }

    protected void setLayout(int orientation) {
        if (contract == null) return;
        // Every branch below adds a new decoration, so the old ones are removed first. Otherwise
        // the spacing would pile up with each rotation.
        removeAllDecoration(contract.getView());
        if ((screenType != null && screenType == Screen.BRAND_COLLECTION) || mediaType == MobileSimpleAxisCollection.MediaType.COLLECTION) {
            collectionLayout(orientation);
        } else if ((screenType != null && screenType == Screen.GENRES) || mediaType == MobileSimpleAxisCollection.MediaType.MEDIA) {
            mediaLayout(orientation);
        } else if (mediaType == MobileSimpleAxisCollection.MediaType.CONTENT) {
            contentLayout(orientation);
        }
    }


    private void collectionLayout(int orientation) {
        // The column count comes from an integer resource, which can differ with the current
        // configuration.
        contract.getView().configRecycleView(getResources().getInteger(R.integer.collection_collection_column), 1);
        contract.getView().addItemDecoration(new CollectionItemDecoration(R.dimen.collections_content_padding, R.dimen.collection_item_h_padding, R.dimen.collection_recycle_view_padding));
    }

    private void mediaLayout(int orientation) {
        contract.getView().configRecycleView(getResources().getInteger(R.integer.collection_media_column), 1);
        // On tablets poster spacing is used; on phones video spacing is used with the collection
        // padding.
        if (isTablet()) {
            contract.getView().addItemDecoration(new CollectionItemDecoration(R.dimen.collections_content_padding, R.dimen.poster_item_h_padding, R.dimen.poster_recycle_view_padding));
        } else {
            contract.getView().addItemDecoration(new CollectionItemDecoration(R.dimen.collections_content_padding, R.dimen.video_item_h_padding, R.dimen.collection_recycle_view_padding));
        }
    }

    private void contentLayout(int orientation) {
        contract.getView().configRecycleView(getResources().getInteger(R.integer.collection_content_column), 1);
        contract.getView().addItemDecoration(new CollectionItemDecoration(R.dimen.collections_content_padding, R.dimen.video_item_h_padding, R.dimen.video_recycle_view_padding));
    }

    private void removeAllDecoration(RecyclerView recyclerView) {
        // Always removes index 0, because each removal shifts the rest down. The starting count
        // limits the loop, and a null entry ends it early.
        int count = recyclerView.getItemDecorationCount();
        while (count > 0) {
            RecyclerView.ItemDecoration decoration = recyclerView.getItemDecorationAt(0);
            if (decoration == null) {
                break;
            }
            recyclerView.removeItemDecoration(decoration);
            count--;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter item is re-enabled for any result of request 9, including a cancel.
        if (requestCode == 9 && menu != null) {
            MenuItem filterItem = menu.findItem(R.id.filter_menu);
            if (filterItem != null) filterItem.setEnabled(true);
        }
        if (contract != null) {
            // On a cancel, request 4 is passed on with result code 2 and every other request is
            // dropped. A cancelled filter choice therefore returns here and keeps the current
            // filter.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (requestCode == 4) {
                    contract.getPresenter().onActivityResult(requestCode, 2, data);
                }
                return;
            }
            contract.getPresenter().onActivityResult(requestCode, resultCode, data);
        }

        // RESULT_ENGLISH_ONLY and RESULT_FRENCH_ONLY map to their filters, and any other
        // non-cancel code means both languages. For example, with ENGLISH_ONLY active,
        // RESULT_FRENCH_ONLY switches to FRENCH_ONLY, clears the list, resets paging on both sides
        // and loads again.
        if (requestCode == 9) {
            BaseCollectionPresenter.FilterType selectedFilter = BaseCollectionPresenter.FilterType.ENGLISH_AND_FRENCH;
            if (resultCode == FlsActivity.RESULT_ENGLISH_ONLY) {
                selectedFilter = BaseCollectionPresenter.FilterType.ENGLISH_ONLY;
            } else if (resultCode == FlsActivity.RESULT_FRENCH_ONLY) {
                selectedFilter = BaseCollectionPresenter.FilterType.FRENCH_ONLY;
            }

            // Choosing the filter that is already active reloads nothing.
            if (selectedFilter != filterType) {
                filterType = selectedFilter;
                contract.getView().clear();
                contract.getPresenter().resetPagination();
                contract.getView().resetPaging();
                loadData();  // Load content after the user makes a new choice
            }
        }
    }

    @Override
    public void showFilter(boolean isFilterable) {
        this.isFilterable = isFilterable;
        // Invalidating the menu runs onPrepareOptionsMenu again, which applies the new
        // isFilterable value.
        if (getActivity() != null) getActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        // The name combines the brand's product tag with the COLLECTION value and the title, so it
        // depends on title having been set in onCreate.
        return AnalyticsHelper.getScreenTag(
                brandConfiguration.getProductScreenTag(),
                List.of(Tag.AnalyticsValues.COLLECTION.getRawValue(), title));
    }

    @Override
    public String getAnalyticsScreenType() {
        return Tag.AnalyticsValues.COLLECTION.getRawValue();
    }


    /*==========================================
     ANALYTICS
     ==========================================*/

    public void logAnalytics() {
        // Without an application context no event is sent.
        if (AwlApplication.applicationContext == null) {
            return;
        }
        AnalyticsHelper analyticsHelper;
        // When the intent carries an analytics tag, the event uses that name with the LANDING
        // type; otherwise it uses the collection name and type.
        if (!TextUtils.isEmpty(analyticsTag)) {
            analyticsHelper = new AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
                    .addScreenName(analyticsTag)
                    .addScreenType(Tag.AnalyticsValues.LANDING)
                    .build();
        } else {
            analyticsHelper = new AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
                    .addScreenName(getAnalyticsScreenName())
                    .addScreenType(Tag.AnalyticsValues.Companion.from(getAnalyticsScreenType()))
                    .build();
        }

        analyticsHelper.pushEvent();
    }


    public void showLogin() {
        // The login view is inflated and added once; later calls do nothing while it exists.
        if (loginView == null) {
            loginView = LayoutInflater.from(getContext()).inflate(R.layout.login_required_screen, mainView, false);
            loginView.findViewById(R.id.btn_sign_in).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AbstractWindowActivity) getActivity()).launchAwlAuthActivity();
                }
            });
            mainView.addView(loginView);
        }
    }
}
