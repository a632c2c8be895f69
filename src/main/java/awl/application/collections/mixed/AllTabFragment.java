package awl.application.collections.mixed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractWindowActivity;
import awl.application.R;
import awl.application.app.navigation.AbstractNavigation;
import awl.application.collections.CollectionFactory;
import awl.application.collections.CollectionItemDecoration;
import awl.application.collections.ContractCollection;
import awl.application.profile.login.Screen;
import awl.application.util.HeadersUtil;
import awl.application.util.MenuUtil;
import awl.application.util.errors.NoInternetIndicator;

import bond.raace.model.MobileAxisMixedCollection;
import bond.raace.model.MobileSimpleAxisCollection;
import bond.raace.model.MobileSimpleAxisSubCollection;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows a mixed collection's media and content sub-collections as two grid sections. Each section
 * has a header with an item count and a "view all" row that switches the parent tab layout to that
 * section's tab.
 */
@AndroidEntryPoint
public class AllTabFragment extends Hilt_AllTabFragment implements View.OnClickListener{

    @Inject
    BrandConfiguration brandConfiguration;
    /**
     * Read from the navigation intent in onCreate; onCreateView reads its item counts, so it must
     * be set before the view is built.
     */
    private MobileAxisMixedCollection data;
    /**
     * Stays null when the collection has no media sub-collection. Once created, it is kept across
     * view recreation and destroyed in onDestroy.
     */
    protected ContractCollection postercontract = null;
    /**
     * Stays null when the collection has no content sub-collection; same lifetime as
     * postercontract.
     */
    protected ContractCollection contentcontract = null;

    private MobileSimpleAxisSubCollection mediaSubCollection;
    private MobileSimpleAxisSubCollection contentSubCollection;
    private LinearLayout mainContainer;
    private LinearLayout viewALlMediaLayout;
    private LinearLayout contentViewAllLayout;
    protected String alias;
    protected String namespace;
    protected Screen screenType;
    protected NoInternetIndicator mainView;
    private View loginView;
    /**
     * The screen-load event is pushed by logAnalytics from onCreate instead.
     */
    @Override
    public boolean isAutoAnalyticsRequired() {
        return false;
    }

    /**
     * Reads the mixed collection from the current navigation intent and logs the screen load.
     *
     * @param savedInstanceState saved state, passed on to the superclass
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry the collection under "EXTRA_COLLECTION"; without it, data is null
        // and the next line throws.
        AbstractNavigation.NavigationData intent = fragmentNavigation.current();
        data = intent.getParcelableExtra("EXTRA_COLLECTION");
        mediaSubCollection = data.mediaSubCollection;
        contentSubCollection = data.contentSubCollection;

        logAnalytics();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainView = null;
        // A presenter is destroyed only for a section that was created, and only if that contract
        // has one.
        if (postercontract != null && postercontract.getPresenter() != null) {
            postercontract.getPresenter().destroy();
        }
        if (contentcontract != null && contentcontract.getPresenter() != null) {
            contentcontract.getPresenter().destroy();
        }
    }

    @Override
    public void hideNetworkIndicator() {
        mainView.hideIndicator();
    }

    /**
     * Hides all menu items before the options menu is shown.
     *
     * @param menu the options menu
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuUtil.setAllIsVisible(menu, false);

        MenuUtil.translateViewHorizontally(menu, R.id.cast_media_route_menu_item, 0);

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * handle view changes on rotation/configuration changes
     *
     * @param newConfig the new configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the span counts and decorations from the resources of the new configuration.
        // This also triggers a new data load through setLayout.
        setLayout(newConfig.orientation);
    }

    /**
     * Called to have the fragment instantiate its user interface view. This is optional, and non-graphical fragments can return null (which is the default implementation).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The indicator is the root view, so the layout is inflated without attaching and added
        // afterwards. The login screen can later be added beside it.
        mainView = new NoInternetIndicator(this.getContext());
        ViewGroup mainlayout = (ViewGroup) inflater.inflate(R.layout.alltabs_layout, mainView, false);
        mainContainer = mainlayout.findViewById(R.id.main_container);

        viewALlMediaLayout = mainContainer.findViewById(R.id.mediaViewAllLayout);
        contentViewAllLayout = mainContainer.findViewById(R.id.contentViewAllLayout);
        TextView contentheaderText = mainContainer.findViewById(R.id.content_header_text);
        TextView mediaheaderText = mainContainer.findViewById(R.id.media_header_text);
        // The header texts combine a title with the sub-collection's item count.
        if (data.mediaSubCollection != null) {
            mediaheaderText.setText(HeadersUtil.setTitleAndItemCountStyles(getContext(),
                    getResources().getString(R.string.txt_collection_media_header),
                    data.mediaSubCollection.itemCount));
        }
        if (data.contentSubCollection != null) {
            contentheaderText.setText(HeadersUtil.setTitleAndItemCountStyles(getContext(),
                    getResources().getString(R.string.txt_collection_content_header),
                    data.contentSubCollection.itemCount));
        }
        // Both view-all rows are handled in onClick, which tells them apart by view id.
        viewALlMediaLayout.setOnClickListener(this);
        contentViewAllLayout.setOnClickListener(this);
        mainView.addView(mainlayout);
        return mainView;
    }

    /**
     * Called immediately after onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle) has returned, but before any saved state has been restored in to the view. This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created. The fragment's view hierarchy is not however attached to its parent at this point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sections stay hidden for a fixed 1000 ms after the view is created, whether or not
        // data has arrived.
        Handler viewHandler = new Handler();
        mainContainer.setVisibility(View.GONE);
        viewHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainContainer.setVisibility(View.VISIBLE);
            }
        }, 1000);
        // The contracts are created only on the first view creation. When the view is recreated,
        // the existing contracts are kept, the layout is applied again and their lists are moved
        // into the new section containers.
        if (postercontract == null && contentcontract == null) {
            if (mediaSubCollection != null) {
                postercontract = CollectionFactory.getPoster(this, precious, getResources(), view.getContext());
            }
            if (contentSubCollection != null) {
                contentcontract = CollectionFactory.getContent(this, precious, getResources(), view.getContext());
            }
            // setLayout configures each list and starts loading; processContract then places the
            // lists in their section containers.
            setLayout(getContext().getResources().getConfiguration().orientation);
            processContract();
        } else {
            setLayout(getContext().getResources().getConfiguration().orientation);
            processContract();
        }
    }

    /**
     * Each existing contract's list is added to its section container with horizontal padding
     * only. Android throws if a view that already has a parent is added again, so a list still
     * attached to an old view tree is first removed from it.
     */
    protected void processContract() {
        if (postercontract != null) {
            detachFromParent(postercontract.getView());
            ViewGroup mediacontainer = mainContainer.findViewById(R.id.media_section_container);
            mediacontainer.addView(postercontract.getView());
            int padding = getResources().getDimensionPixelSize(R.dimen.collections_container_margins);
            postercontract.getView().setPadding(padding,0,padding,0);
        }
        if (contentcontract != null) {
            detachFromParent(contentcontract.getView());
            ViewGroup contentcontainer = mainContainer.findViewById(R.id.content_section_container);
            contentcontainer.addView(contentcontract.getView());
            int padding = getResources().getDimensionPixelSize(R.dimen.collections_container_margins);
            contentcontract.getView().setPadding(padding,0,padding,0);
        }
    }

    private void detachFromParent(View child) {
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
    }

    /**
     * Loads every section whose presenter is not in continue-watching mode. The requested count is
     * the same resource limit setLayout compares against to hide the view-all rows.
     */
    protected void loadData() {
        if (postercontract != null && !postercontract.getPresenter().isContinueWatching) {
            postercontract.getPresenter().startLoadData(true,
                    getResources().getInteger(R.integer.collection_media_alltab_data_count),
                    screenType,
                    MobileSimpleAxisCollection.MediaType.MEDIA,
                    mediaSubCollection.alias.alias,
                    mediaSubCollection.alias.namespace,
                    null,
                    null,
                    null
            );
        }
        if (contentcontract != null && !contentcontract.getPresenter().isContinueWatching) {
            contentcontract.getPresenter().startLoadData(true,
                    getResources().getInteger(R.integer.collection_content_alltab_data_count),
                    screenType,
                    MobileSimpleAxisCollection.MediaType.CONTENT,
                    contentSubCollection.alias.alias,
                    contentSubCollection.alias.namespace,
                    null,
                    null,
                    null
            );
        }
    }

    /**
     * Old decorations are removed first because every call adds a new one. Without the removal,
     * each rotation would stack another set of paddings. A view-all row is hidden when the item
     * count is at most the tab's count: 6 items with a limit of 6 hide it, 7 show it. The row is
     * only ever hidden here, never shown again. Each call also reloads the data.
     */
    protected void setLayout(int orientation) {
        if (postercontract != null) {
            removeAllDecoration(postercontract.getView());
            mediaLayout(orientation);
            if (mediaSubCollection.itemCount <= getResources().getInteger(R.integer.collection_media_alltab_data_count)) {
                viewALlMediaLayout.setVisibility(View.GONE);
            }
        }

        if (contentcontract != null) {
            removeAllDecoration(contentcontract.getView());
            contentLayout(orientation);
            if (contentSubCollection.itemCount <= getResources().getInteger(R.integer.collection_content_alltab_data_count)) {
                contentViewAllLayout.setVisibility(View.GONE);
            }
        }
        loadData();
    }

    private void mediaLayout(int orientation) {
        // The column count comes from resources, so it follows the qualifiers of the current
        // configuration.
        int spanCount = getResources().getInteger(R.integer.collection_media_column);
        postercontract.getView().configRecycleView(spanCount, LinearLayoutManager.VERTICAL);
        // Tablets use poster spacing; phones use the video item spacing.
        if (isTablet()) {
            postercontract.getView().addItemDecoration(new CollectionItemDecoration(
                    R.dimen.collections_content_padding,
                    R.dimen.poster_item_h_padding,
                    R.dimen.poster_recycle_view_padding));
        } else {
            postercontract.getView().addItemDecoration(new CollectionItemDecoration(
                    R.dimen.collections_content_padding,
                    R.dimen.video_item_h_padding,
                    R.dimen.collection_recycle_view_padding));
        }
    }

    /**
     * Content always uses video item spacing, with its column count from resources.
     */
    private void contentLayout(int orientation) {
        int spanCount = getResources().getInteger(R.integer.collection_content_column);
        contentcontract.getView().configRecycleView(spanCount, LinearLayoutManager.VERTICAL);
        contentcontract.getView().addItemDecoration(new CollectionItemDecoration(
                R.dimen.collections_content_padding,
                R.dimen.video_item_h_padding,
                R.dimen.video_recycle_view_padding));
    }


    /**
     * Keeps removing the decoration at index 0 until none are left. The null check stops the loop
     * if index 0 yields nothing, so it cannot spin forever.
     */
    private void removeAllDecoration(RecyclerView recycleView) {
        while (recycleView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration decoration = recycleView.getItemDecorationAt(0);
            if (decoration == null) {
                break;
            }
            recycleView.removeItemDecoration(decoration);
        }
    }

    /**
     * Only a continue-watching content section keeps state across a pause: its paging is reset and
     * its first visible position is saved.
     */
    private void saveState() {
        if (contentcontract != null && contentcontract.getPresenter().isContinueWatching) {
            contentcontract.getView().resetPaging();
            contentcontract.getView().saveFirstVisiblePos();
        }
    }

    /**
     * On resume, a continue-watching content section is cleared before data is requested again.
     */
    private void restoreState() {
        if (contentcontract != null && contentcontract.getPresenter().isContinueWatching) {
            contentcontract.getView().clear();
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

    /**
     * Receive the result from a previous call to {@link #startActivityForResult(Intent, int)}.
     * This follows the related Activity API as described there in {@link Activity#onActivityResult(int, int, Intent)}.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed only to the content presenter; the poster presenter never receives
        // them.
        super.onActivityResult(requestCode, resultCode, data);
        if (contentcontract != null) {
            if (resultCode == Activity.RESULT_CANCELED) {
                // a cancelled result is only passed on for request code 4, as result code 2
                if (requestCode == 4)
                    contentcontract.getPresenter().onActivityResult(requestCode, 2, data);
            } else
                contentcontract.getPresenter().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper.getScreenTag(
                brandConfiguration.getProductScreenTag(),
                List.of(Tag.AnalyticsValues.COLLECTION.getRawValue())
        );
    }

    @Override
    public String getAnalyticsScreenType() {
        return Tag.AnalyticsValues.COLLECTION.getRawValue();
    }

    public void logAnalytics() {
        new AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
                .addScreenName(getAnalyticsScreenName())
                .addScreenType(Tag.AnalyticsValues.Companion.from(getAnalyticsScreenType()))
                .build().pushEvent();
    }

    /**
     * Adds the login-required screen once; later calls do nothing because loginView is kept. The
     * host activity must be an AbstractWindowActivity, or the sign-in click throws
     * ClassCastException.
     */
    public void showLogin() {
        if (loginView == null) {
            // login required screen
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

    /**
     * Finds the parent fragment by its class name used as the tag. Nothing happens if no fragment
     * has that tag or it is another type.
     */
    private void launchTab(int position) {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Fragment fragment =  manager.findFragmentByTag(MixedCollectionsFragment.class.getName());
        if (fragment instanceof MixedCollectionsFragment) {
            MixedCollectionsFragment mixedcollection = (MixedCollectionsFragment) fragment;
            mixedcollection.selectTab(position);
        }
    }

    @Override
    public void onClick(View view) {
        // Tab positions follow the parent's tab order: 1 for media, 2 for content.
        if (view.getId() == R.id.mediaViewAllLayout) {
            launchTab(1);
        } else if (view.getId() == R.id.contentViewAllLayout) {
            launchTab(2);
        }
    }
}
