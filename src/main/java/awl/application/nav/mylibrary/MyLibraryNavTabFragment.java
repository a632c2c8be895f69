/*
 * Hosts the My Library tab. It shows a menu of watch list, continue watching and history, plus
 * downloads when the brand enables offline downloads, or a sign-in prompt when the user is not
 * authorized. Adapter clicks reach OnItemClicked, which stores the position and passes it to
 * panelNavigateTo to choose the destination. In a two-pane layout, detected by a detailContainer
 * in the inflated view, destinations replace a child fragment there and onResume reloads the
 * selected one. Otherwise they replace the activity content with a back stack entry.
 */
package awl.application.nav.mylibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.continuewatching.ContinueWatchingFragment;
import awl.application.profile.menu.MenuItemView;
import awl.application.v4.odl.screen.OdlFragmentProvider;
import awl.application.v4.odl.screen.OdlScreenDownloadsFragment;
import awl.application.v4.odl.screen.OdlScreenModel;
import awl.application.v4.odl.screen.OdlScreenNotSupportedFragment;
import awl.application.v4.odl.screen.OdlScreenViewModel;
import awl.application.viewmodel.HomePageViewModel;
import awl.application.watchhistory.WatchHistoryFragment;
import awl.application.watchlist.WatchListFragment;

import bond.SimpleProfile;
import bond.core.BondApiAuthManager;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.CurrentScreen;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.util.NotNullableLiveDataImplementationsKt;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class MyLibraryNavTabFragment extends Hilt_MyLibraryNavTabFragment implements MyLibraryAdapter.OnItemClickListener, View.OnClickListener {

    @Inject
    public BrandConfiguration brandConfiguration;

    @Inject
    public BondApiAuthManager bondApiAuthManager;

    @Inject
    public OdlScreenModel odlScreenModel;

    @Inject
    public BookmarkSyncMng bookmarkSyncMng;

    /**
     * Cached root view, so the list is built only on the first onCreateView; onSignIn clears it so
     * the next call rebuilds the authorized layout.
     */
    private View view;

    /**
     * True when the inflated layout contains detailContainer.
     */
    private boolean twoPane = false;

    /**
     * Only the two-pane adapter receives this as its starting selection.
     */
    private int defaultPage = 0;

    private boolean isFromSplash = false;

    private FragmentNavigation subFragmentNavigation;

    /**
     * Last clicked menu position; onResume navigates to it again in two-pane mode.
     */
    private int selectedPosition = 0;

    private RecyclerView rvMyLibrary;

    private LinearLayout layoutSignIn;

    private HomePageViewModel homePageViewModel;

    /**
     * Created on the first downloads navigation and reused for later ones.
     */
    private OdlScreenViewModel odlViewModel = null;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The intent extras are read on every call, but they reach the adapter only when the view
        // is first inflated.
        super.onCreateView(inflater, container, savedInstanceState);

        // Position 3 is the downloads tab, position 0 the watch list
        defaultPage = fragmentNavigation.current().getBooleanExtra("EXTRA_TO_MY_DOWNLOAD", false) ? 3 : 0;
        isFromSplash = fragmentNavigation.current().getBooleanExtra("EXTRA_SPLASH_OFFLINE", false);

        if (layoutCraveTvToolbar != null)
            layoutCraveTvToolbar.setImage(R.drawable.ic_brand_logo);

        if (view == null) {
            view = inflater.inflate(R.layout.my_library_fragment, container, false);
            if (view.findViewById(R.id.detailContainer) != null)
                twoPane = true;
            initView(view);
        }

        // Runs on every call, including when the cached view is returned.
        dismissNetworkProgressDialog();
        logAnalytics();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so it is shared with other screens of that activity; onResume
        // depends on it being set here.
        homePageViewModel = new ViewModelProvider(requireActivity()).get(HomePageViewModel.class);
    }

    @Override
    public void onSignIn(SimpleProfile simpleProfile) {
        super.onSignIn(simpleProfile);
        view = null;
    }

    private void initView(View view) {
        rvMyLibrary = view.findViewById(R.id.recycler_view_library);
        layoutSignIn = view.findViewById(R.id.txt_signin_layout);
        // Returns before an adapter is attached, so an unauthorized user sees only the sign-in
        // layout.
        if (!authManager.isAuthorized()) {
            showSignInLayout();
            return;
        }
        rvMyLibrary.setVisibility(View.VISIBLE);
        rvMyLibrary.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvMyLibrary.setLayoutManager(layoutManager);

        // Build the menu item list
        final String[] items = requireActivity().getResources().getStringArray(R.array.my_library_items);
        // The list order must match the cases in panelNavigateTo: 0 watch list, 1 continue
        // watching, 2 history, 3 downloads.
        List<MenuItemView.ViewModel> menuItems = new ArrayList<MenuItemView.ViewModel>() {{
            add(new MenuItemView.ViewModel(R.drawable.ic_my_list_selector, items[0], items[0] + ", selected tab"));
            add(new MenuItemView.ViewModel(R.drawable.ic_continue_watching_selector, items[1], items[1] + ", selected tab"));
            add(new MenuItemView.ViewModel(R.drawable.ic_history_selector, items[2], items[2] + ", selected tab"));
            if (brandConfiguration.isOfflineDownloadEnabled())
                add(new MenuItemView.ViewModel(R.drawable.ic_download_selector, items[3], items[3] + ", selected tab"));
        }};

        MyLibraryAdapter adapter;
        // Only the two-pane adapter gets defaultPage and offline mode; the single-pane adapter
        // starts at position 0.
        if (twoPane) {
            adapter = new MyLibraryAdapter(menuItems, defaultPage, isTablet());
            if(isFromSplash)
                adapter.setOfflineMode();
        }
        else
            adapter = new MyLibraryAdapter(menuItems, isTablet());

        adapter.setOnItemClickListener(this);
        rvMyLibrary.setAdapter(adapter);
    }

    /**
     * Maps a menu position to its destination, for example 2 to WatchHistoryFragment; any position
     * outside 0 to 3 does nothing.
     */
    private void panelNavigateTo(int position) {
        switch (position) {
            case 0:
                navigate(WatchListFragment.class);
                break;
            case 1:
                navigate(ContinueWatchingFragment.class);
                break;
            case 2:
                navigate(WatchHistoryFragment.class);
                break;
            case 3:
                navigateToMyDownloads(true);
                break;
            default:
                break;
        }
    }

    /**
     * isInitialLoad is false only when the call comes from the reload observer.
     */
    private void navigateToMyDownloads(Boolean isInitialLoad) {
        OdlFragmentProvider osf = new OdlFragmentProvider(bondApiAuthManager);
        Fragment fragment = osf.newFragment();

        // The view model and the reload observer are set up only for these two fragment types; any
        // other fragment is placed without them.
        if(fragment instanceof OdlScreenDownloadsFragment || fragment instanceof OdlScreenNotSupportedFragment) {
            if (odlViewModel == null) {
                // OdlScreenViewModel needs constructor arguments, so a factory supplies them.
                ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) new OdlScreenViewModel(bookmarkSyncMng, bondApiAuthManager);
                    }
                };
                // Scoped to this fragment, so repeated downloads navigations get the same
                // instance.
                odlViewModel = new ViewModelProvider(this, viewModelFactory).get(OdlScreenViewModel.class);
            }

            odlScreenModel.setLifecycleObserver(requireActivity());
            // On a reload event, the downloads screen is rebuilt unless the fragment is the
            // not-supported one. The observer then removes itself, so one event causes one
            // rebuild, and the new call registers its own observer.
            Observer<Unit> observer = new Observer<Unit>() {
                @Override
                public void onChanged(Unit unit) {
                    if (!(fragment instanceof OdlScreenNotSupportedFragment)) {
                        navigateToMyDownloads(false);
                        odlViewModel.getOnReloadScreen().removeObserver(this);
                    }
                }
            };
            // The new fragment is the lifecycle owner, so observation ends when that fragment is
            // destroyed.
            NotNullableLiveDataImplementationsKt.
                    nonNull(odlViewModel.getOnReloadScreen()).observe(fragment, observer);
            odlViewModel.start(odlScreenModel, requireActivity());
        }
        // On phones, a reload pops the previous downloads entry so the rebuilt fragment replaces
        // it instead of stacking on top.
        if (!isInitialLoad && !isTablet()) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
        // Chosen by isTablet, not twoPane: tablets use the child manager and detailContainer,
        // while phones use the activity manager and fragment_content.
        int containerID = isTablet() ? R.id.detailContainer : R.id.fragment_content;
        FragmentTransaction ft = (isTablet() ? getChildFragmentManager() : requireActivity().getSupportFragmentManager()).beginTransaction().replace(containerID, fragment);
        if (!isTablet()) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    public void OnItemClicked(MenuItemView menuItemView) {
        // The tag is the Integer set by the adapter in onBindViewHolder.
        Integer position = (Integer) menuItemView.getTag(R.id.item_position);
        selectedPosition = position;
        panelNavigateTo(position);
    }

    /**
     * In two-pane mode, a child navigation bound to detailContainer is created once and used
     * without a back stack; otherwise the inherited fragmentNavigation adds a back stack entry.
     */
    private void navigate(Class<? extends Fragment> tClass) {

        if (twoPane) {
            if (subFragmentNavigation == null) {
                subFragmentNavigation =
                        new FragmentNavigation(getChildFragmentManager(), R.id.detailContainer);
            }

            subFragmentNavigation.navigateTo(tClass, FragmentOperation.REPLACE, false);
        } else {
            fragmentNavigation.navigateTo(tClass, FragmentOperation.REPLACE, true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the detail pane for the stored selection each time the fragment resumes.
        if (twoPane){
            if (authManager.isAuthorized())
                panelNavigateTo(selectedPosition);
        }
        homePageViewModel.setLandingPageVisibility(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only if navigate was used in two-pane mode, since that is where
        // subFragmentNavigation is created.
        if (subFragmentNavigation != null) {
            FragmentManager fm = subFragmentNavigation.getFragmentManager();
            List<Fragment> list = fm.getFragments();
            // Runs only when the child manager holds at least two fragments and the last is not
            // null. The last one is removed through the child manager, allowing state loss
            // because state may already be saved.
            if (!list.isEmpty() && list.size() > 1
                    && list.get(list.size() - 1) != null) {
                FragmentManager fm1 = fm;
                fm1.beginTransaction().remove(list.get(list.size() - 1)).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Hides the list and routes the sign-in button to this fragment's onClick.
     */
    private void showSignInLayout() {
        rvMyLibrary.setVisibility(View.GONE);
        layoutSignIn.setVisibility(View.VISIBLE);
        View btnSignIn = layoutSignIn.findViewById(R.id.btn_sign_in);
        btnSignIn.setOnClickListener(this);
    }

    /**
     * The sign-in button is the only view given this listener; the cast assumes the host is an
     * AbstractWindowActivity.
     */
    @Override
    public void onClick(View view) {
        if (getActivity() != null)
            ((AbstractWindowActivity)getActivity()).launchAwlAuthActivity();
    }

    @Override
    public String getAnalyticsScreenName() {
        // Combines the brand's product screen tag with the My Library screen tag.
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(getResources().getString(R.string.analytics_mylibrary_screen_tag)));
    }

    @Override
    public String getAnalyticsScreenType() {
        return getResources().getString(R.string.analytics_mylibrary_screen_tag);
    }

    /**
     * The last logging argument reads CurrentScreen's title before setTitle replaces it, so the
     * event carries the title left by the previous screen.
     */
    private void logAnalytics() {
        Context context = AwlApplication.applicationContext.get();
        // Without an application context, both the event and the title update are skipped.
        if (context == null) return;
        AnalyticsEventLogger analyticsEventLogger = new AnalyticsEventLogger(context);
        analyticsEventLogger.logMParticleAnalytics(Tag.AnalyticsValues.SCREEN_VIEWED,
                null, null, null, null, null, null, null, null,
                new Tag.CUSTOM(getResources().getString(R.string.my_cravings)),
                getResources().getString(R.string.analytics_mylib_page_type_tag), null, null,
                null, CurrentScreen.INSTANCE.getTitle());
        CurrentScreen.INSTANCE.setTitle(getResources().getString(R.string.my_cravings));
    }
}
