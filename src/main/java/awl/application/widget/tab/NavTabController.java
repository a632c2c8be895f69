/*
 * Builds a bottom navigation tab bar from navigation screens fetched through the injected Precious
 * and switches the main fragment when a tab is picked. Each fetch callback posts an event to a
 * lifecycle-bound LiveData, and onChanged handles the events on the owning activity or fragment.
 * Loaded tabs and corporate pages are serialized to JSON in the shared app data store, and the
 * later FinishedLoading event rebuilds the TabLayout from that stored JSON. For tabs to appear,
 * TabsLoaded must therefore be handled before FinishedLoading. maybeRefreshLayout re-sends results
 * whose events were not handled when they arrived.
 */
package awl.application.widget.tab;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import awl.application.AbstractWindowActivity;
import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.WindowComponent;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.CollectionFragment;
import awl.application.nav.mylibrary.MyLibraryNavTabFragment;
import awl.application.screen.NavTab;
import awl.application.screen.RotatorHomeScreenFragment;
import awl.application.screen.live.RotatorLiveScreenFragment;
import awl.application.util.CollectionBundleExtra;
import awl.core.dagger.AwlCoreComponentProvider;

import bond.precious.Precious;
import bond.precious.callback.screen.NavigationScreensCallback;
import bond.precious.model.application.SimpleNavigationScreen;
import bond.precious.model.content.SimpleAlias;
import bond.raace.model.MobileCorporatePage;
import bond.raace.model.MobileSimpleAxisCollection;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NavTabController implements TabLayout.OnTabSelectedListener, Observer<NavLoadEvent> {

    private FragmentNavigation fragmentNavigation;
    private TabLayout tabLayout;
    @Inject
    public Precious precious;

    /**
     * Single event channel for fetch results; LiveData keeps only the latest value, so an observer
     * that is inactive when several events are set later sees just the last one.
     */
    private MutableLiveData<NavLoadEvent> event = new MutableLiveData<>();
    private OnNavTabChangeListener onNavTabChangeListener;
    /**
     * Type of the most recently selected tab, set in onTabSelected.
     */
    private SimpleNavigationScreen.ScreenType screenType;
    private final Context context;
    private final Resources resources;
    /**
     * Scratch list rebuilt on each TabsLoaded event only to be serialized into app data; the
     * TabLayout itself is built from the stored JSON.
     */
    private List<NavTab> tabs = new ArrayList<>();
    /**
     * Last fetched screens and pages are kept so maybeRefreshLayout can emit them again.
     */
    private List<SimpleNavigationScreen> tabBarScreens;
    /**
     * Set to true when a fetch result arrives and cleared once onChanged handles it, so it stays
     * true only if the observer was inactive and missed the event.
     */
    private Boolean tabLayoutNeedsUpdate;
    private List<MobileCorporatePage> mobileCorporatePages;
    private Boolean corporatePagesNeedsUpdate;

    private WindowComponent windowComponent;

    public NavTabController(TabLayout tabLayout, WindowComponent windowComponent, OnNavTabChangeListener listener, Resources resources, Context context) {
        corporatePagesNeedsUpdate = false;
        tabLayoutNeedsUpdate = false;

        if(tabLayout == null) { throw new RuntimeException("Bottom nav tab host is required for NavTabController and it cannot be null."); }
        if(windowComponent.getFragmentNavigation() == null) { throw new RuntimeException("FragmentMNavigation is required for NavTabController and it cannot be null."); }
        // Injection fills the precious field, which loadNavTabs below needs, so it has to happen
        // before the fetch starts.
        AwlApplication.bondComponent.injectNavTabController(this);

        this.windowComponent = windowComponent;
        this.tabLayout = tabLayout;
        this.fragmentNavigation = windowComponent.getFragmentNavigation();
        this.onNavTabChangeListener = listener;
        this.resources = resources;
        this.context = context;

        // A zero height hides the selection indicator line.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.addOnTabSelectedListener(this);

        // The fetch starts before the observer is attached; events set before then are held by the
        // LiveData and only the latest is delivered once the owner is active.
        loadNavTabs();

        // Listen for load events
        if(windowComponent instanceof AbstractWindowActivity) {
            AbstractWindowActivity componentActivity = (AbstractWindowActivity) windowComponent;
            event.observe(componentActivity, this);
        } else {
            AbstractWindowFragment componentFragment = (AbstractWindowFragment) windowComponent;
            event.observe(componentFragment, this);
        }
    }

    /**
     * Process load events.
     */
    @Override
    public void onChanged(NavLoadEvent event) {
        if(event == null) { return; }

        // For example, screens HOME, LIVE, SERIES become tabs HOME, SERIES, MY_CRAVINGS, LIVE. If
        // more than one LIVE screen arrives, only the last one is kept.
        if( event instanceof NavLoadEvent.TabsLoaded ) {
            tabs.clear();
            NavTab liveTab = null;
            NavLoadEvent.TabsLoaded tabsLoaded = (NavLoadEvent.TabsLoaded) event;

            for (SimpleNavigationScreen screen : tabsLoaded.getScreens()) {
                if(screen.getScreenType() == SimpleNavigationScreen.ScreenType.LIVE) {
                    liveTab = new NavTab(screen.getAlias(), screen.isGrid(), screen.getScreenType(), screen.getTitle());
                } else {
                    tabs.add(new NavTab(screen.getAlias(), screen.isGrid(), screen.getScreenType(), screen.getTitle()));
                }
            }
            // add custom tabs.
            tabs.add(new NavTab(new SimpleAlias("contentid", "my-cravings"), false, SimpleNavigationScreen.ScreenType.MY_CRAVINGS, resources.getString(R.string.my_cravings)));

            // reorder tabs so live is last.
            if(liveTab != null) {
                tabs.add(liveTab);
            }

            Gson gson = new Gson();
            // The ordered list is stored as JSON in app data, which setNavTabs reads back when
            // FinishedLoading arrives.
            String json = GsonInstrumentation.toJson(gson, tabs);
            ((AwlCoreComponentProvider) context.getApplicationContext()).provideAwlCoreComponent().getAppData().setNavTabs(json);
            tabLayoutNeedsUpdate = false;
        } else if (event instanceof NavLoadEvent.CorpLoaded) {
            NavLoadEvent.CorpLoaded event1 = (NavLoadEvent.CorpLoaded) event;

            Gson gson = new Gson();
            String json = GsonInstrumentation.toJson(gson, event1.getPages());
            ((AwlCoreComponentProvider) context.getApplicationContext()).provideAwlCoreComponent().getAppData().setCorporatePages(json);

            if(onNavTabChangeListener != null) {
                onNavTabChangeListener.onCorporatePagesLoaded();
            }
            corporatePagesNeedsUpdate = false;
        } else {
            // Any other event, in practice FinishedLoading, clears the bar and rebuilds it from
            // the stored tab JSON.
            tabLayout.removeAllTabs();
            setNavTabs();
        }
    }

    /**
     * Re-emits loaded tabs and corporate pages that have not been applied yet and, if any were,
     * triggers a refresh of the tab layout.
     */
    public void maybeRefreshLayout() {
        Boolean shouldRefresh = false;

        // An empty or null screen list is not re-sent even if the flag is set.
        if(tabLayoutNeedsUpdate && (tabBarScreens != null && !tabBarScreens.isEmpty())) {
            event.setValue(new NavLoadEvent.TabsLoaded(tabBarScreens));
            shouldRefresh = true;
        }

        if(corporatePagesNeedsUpdate && (mobileCorporatePages != null && !mobileCorporatePages.isEmpty())) {
            event.setValue(new NavLoadEvent.CorpLoaded(mobileCorporatePages));
            shouldRefresh = true;
        }

        // The closing event makes onChanged rebuild the tab bar from the data just stored.
        // LiveData.setValue requires the main thread, so this method must be called there.
        if(shouldRefresh) { event.setValue(NavLoadEvent.FinishedLoading.INSTANCE); }
    }

    /**
     * Load tabs with navigation screen request.
     */
    private void loadNavTabs() {
        // Each callback below turns a fetch result into an event on the LiveData; on error only
        // the listener is told and no tab events are sent.
        precious.getNavigationScreens(new NavigationScreensCallback() {
            @Override
            public void onNavigationScreenLoaded(List<SimpleNavigationScreen> simpleNavigationScreens) {
                tabBarScreens = simpleNavigationScreens;
                // The flag is set before setValue: if the observer is active, onChanged runs at
                // once and clears it again; otherwise it stays set for maybeRefreshLayout.
                tabLayoutNeedsUpdate = true;
                event.setValue(new NavLoadEvent.TabsLoaded(tabBarScreens));
            }

            @Override
            public void onCorporatePagesLoaded(List<MobileCorporatePage> list) {
                mobileCorporatePages = list;
                corporatePagesNeedsUpdate = true;
                event.setValue(new NavLoadEvent.CorpLoaded(mobileCorporatePages));
            }

            @Override
            public void onRequestFinished() {
                event.setValue(NavLoadEvent.FinishedLoading.INSTANCE);
            }

            @Override
            public void onRequestError(int i, String s, Throwable throwable) {
                if(onNavTabChangeListener != null) {
                    onNavTabChangeListener.onTabLoadFailed();
                }
            }

            @Override
            public void onRequestSuccess(Void aVoid) {}
        });
    }

    /**
     * Once the tab items have been loaded this method will create each tab item and set icons.
     */
    private void setNavTabs() {
        // get data from app data obj.
        Gson gson = new Gson();
        String json = ((AwlCoreComponentProvider) context.getApplicationContext()).provideAwlCoreComponent().getAppData().getNavTabs();

        Type mType = new TypeToken<List<NavTab>>(){}.getType();
        // Deserialized into NavTab objects with the same type token shape that onChanged
        // serialized.
        List<NavTab> navTabList = GsonInstrumentation.fromJson(gson, json, mType);

        for (int i = 0; i < navTabList.size(); ++i) {

            NavTab navTab = navTabList.get(i);

            // add tab item, icon and title if there is a specific one.
            SimpleNavigationScreen.ScreenType tabType = navTab.getType();

            // Entries with no screen type are skipped and get no tab.
            if (tabType != null) {
                final TabLayout.Tab tab = tabLayout.newTab();
                // Each tab gets its own inflated view, with the NavTab as its tag so selection
                // handlers can read the type, title and alias back.
                View view = LayoutInflater.from(context).inflate(R.layout.home_tab_item_layout, null);
                tab.setTag(navTab);
                tab.setCustomView(view);
                tab.setText(navTab.getTitle());


                // Types without a case here get a tab with text but no icon.
                switch (tabType) {
                    case DEFAULT:
                    case HOME:
                        tab.setIcon(R.drawable.featured_tab_icon_selector);
                        break;
                    case SERIES:
                        tab.setIcon(R.drawable.tv_shows_tab_icon_selector);
                        break;
                    case MOVIES:
                        tab.setIcon(R.drawable.movies_tab_icon_selector);
                        break;
                    case MY_CRAVINGS:
                        tab.setIcon(R.drawable.my_library_tab_icon_selector);
                        break;
                    case LIVE:
                        ((TextView)view.findViewById(android.R.id.text1)).setTextColor(resources.getColorStateList(R.color.bottom_live_tab_text_color_selector));
                        tab.setIcon(R.drawable.live_tab_icon_selector);
                        break;
                }
                // TabLayout selects the first tab added to an empty layout, which fires
                // onTabSelected and navigates to that screen.
                tabLayout.addTab(tab);
            }
        }
    }

    /**
     * Clear the backstack, remove all tabs and reload them.
     */
    public void reset() {
        // The work is posted to the main looper so that fragment and view changes run on the UI
        // thread whatever thread calls reset.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragmentNavigation.clearBackStack(true);
                tabLayout.removeAllTabs();
                loadNavTabs();
                try {
                    // Pending fragment transactions can throw IllegalStateException, for example
                    // after state has been saved; the error is printed and the reset still counts
                    // as done.
                    fragmentNavigation.executePendingTransactions();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public SimpleNavigationScreen.ScreenType getScreenType() {
        return screenType;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        NavTab navTab = (NavTab) tab.getTag();
        // The type is recorded before the back stack is cleared, so it is updated even when the
        // method returns early below.
        screenType = navTab.getType();

        try {
            // Clearing the back stack can throw IllegalStateException while the app is in the
            // background; the tab change is then dropped and the listener is not called.
            fragmentNavigation.clearBackStack(true);
        } catch (IllegalStateException e) {
            AwlApplication.LOGGER.d("cannot popbackstack while app is in background");
            return;
        }

        SimpleNavigationScreen.ScreenType type = navTab.getType();
        if(type == SimpleNavigationScreen.ScreenType.MY_CRAVINGS){
            fragmentNavigation.navigateTo(MyLibraryNavTabFragment.class, FragmentOperation.REPLACE, true);
        } else {
            //common for all
            fragmentNavigation.next().putExtra("EXTRA_NAV_TAB_TITLE", navTab.getTitle());
            fragmentNavigation.next().putExtra("EXTRA_NAV_TAB_TYPE", navTab.getType());
            fragmentNavigation.next().putExtra("EXTRA_ALIAS", navTab.getAlias().alias);

            // The grid flag is checked before the type, so a LIVE screen marked as grid opens as a
            // collection.
            if(navTab.isGrid()){
                CollectionBundleExtra collectionBundleExtra = new CollectionBundleExtra(
                        navTab.getAlias().namespace,
                        navTab.getAlias().alias,
                        null,
                        MobileSimpleAxisCollection.MediaType.COLLECTION);
                fragmentNavigation.next().putExtra("EXTRA_COLLECTION", collectionBundleExtra);
                fragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
            } else {
                if(type == SimpleNavigationScreen.ScreenType.LIVE){
                    fragmentNavigation.navigateTo(RotatorLiveScreenFragment.class, FragmentOperation.REPLACE, true);
                } else {
                    fragmentNavigation.navigateTo(RotatorHomeScreenFragment.class, FragmentOperation.REPLACE, true);
                }
            }
        }

        if(onNavTabChangeListener != null){
            onNavTabChangeListener.onNavTabChanged(type);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if(onNavTabChangeListener != null){
            NavTab navTab = (NavTab) tab.getTag();
            onNavTabChangeListener.onTabReselected(navTab.getType());
        }
    }

    /**
     * Selects the first tab whose type matches; a null type or no match leaves the selection as it
     * is.
     */
    public void selectTab(SimpleNavigationScreen.ScreenType type){
        if(type == null){ return; }

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            NavTab navTab = (NavTab) tab.getTag();
            if(navTab.getType() == type){
                tab.select();
                break;
            }
        }
    }

    /**
     * Callbacks to the hosting screen for tab changes, reselection, fetch errors and corporate
     * page arrival.
     */
    public interface OnNavTabChangeListener {
        void onNavTabChanged(SimpleNavigationScreen.ScreenType type);

        void onTabReselected(SimpleNavigationScreen.ScreenType type);

        void onTabLoadFailed();

        void onCorporatePagesLoaded();
    }
}
