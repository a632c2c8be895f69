/*
 * Account page fragment that picks a signed-in or anonymous child layout from
 * pageViewModel.isAccountAuthorised() and inflates it into the content area before ButterKnife
 * binds its views. bindPage then runs the matching authorized or unauthorized hook; the authorized
 * path builds the entry adapter and, after a short delay, attaches a populate listener to the
 * first view holder so focus can be moved down. One click handler routes the buttons to overlay
 * dialogs, sign-in or sign-out pages, or subclass hooks, and onMainAction scrolls the page back to
 * its top.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.ManageAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.account.ui.dialogs.VersionAccountOverlayDialog;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation;
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.AccountHeaderViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.Ah3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.BackButtonListener;
import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Subclasses must supply initializeSubscriptionsAndChannels and may override the empty hooks such
 * as bindPageUnauthorized, handleManageAccountClick, handleTSNPlusClick, onAutoplayClick and
 * showSubscribeError.
 */
public abstract class BaseAccountFragment extends BaseDynamicPageFragment implements BackButtonListener {
    /** {@code MainAction} to scroll the fragment to its top */
    public static final String SCROLL_TO_TOP = "scroll_to_top";

    /**
     * Span count for getGridLayoutManager, giving rows of five cells.
     */
    private static final int DEFAULT_SUBSCRIPTIONS_COUNT = 5;
    /**
     * Milliseconds to wait after setting the adapter before the first view holder is read.
     */
    private static final int WATCH_AH_DELAY = 200;

    /**
     * Filled by ButterKnife.bind in setupLayout, so this and the other bound views are unset until
     * the layout has been inflated.
     */
    @BindView(R.id.rv_list)
    CategoryRecyclerView accountList;
    @BindView(R.id.layout_account_root)
    ScrollView scrollView;

    @BindView(R.id.debug_text)
    protected TextView debugText;

    //Anonymous "Sign in" button
    @BindView(R.id.sign_in_text)
    protected TextView txtSignIn;
    @BindView(R.id.sign_in_btn_space)
    protected Space spaceSignIn;

    @BindView(R.id.manage_account_text)
    protected TextView txtManageAccount;
    @BindView(R.id.sign_out_text)
    protected TextView txtSignOut;
    @BindView(R.id.subscribe_to_tsnp_text)
    protected TextView txtSubscribeTsnP;
    @BindView(R.id.version_text)
    protected TextView txtVersion;
    @BindView(R.id.help_text)
    protected TextView txtHelp;
    @BindView(R.id.support_text)
    protected TextView txtSupport;
    @BindView(R.id.subscribe_text)
    protected TextView txtSubscribe;
    @BindView(R.id.subscribe_btn_space)
    protected Space spaceSubscribe;

    /**
     * Set by BaseAccountFragment_MembersInjector; viewModelFactory is used only by
     * providePageViewModel.
     */
    @Inject
    protected AccountInteractor accountInteractor;
    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Created only in bindPageAuthorized, so it stays null for anonymous users, which is why
     * onMainAction checks it.
     */
    private BasePageEntryAdapter pageEntryAdapter;

    /**
     * Uses the same authorisation flag as getChildLayout, so the hook that runs matches the layout
     * that was inflated.
     */
    @Override
    protected void bindPage() {
        super.bindPage();
        if (pageViewModel.isAccountAuthorised()) {
            bindPageAuthorized();
        } else {
            bindPageUnauthorized();
        }
        addDebugTextAboutDevice();
    }

    private void addDebugTextAboutDevice() {
    }

    protected void addToDebugText(final String aText) {
    }

    protected void bindPageUnauthorized() {
    }

    protected void bindPageAuthorized() {
        pageEntryAdapter = createAdapter();
        if (accountList != null) {
            accountList.setAdapter(pageEntryAdapter);
        }

        // Observable.timer emits on a background scheduler by default, so the handler posts back
        // to the main looper before touching view holders; the delay gives the adapter time to
        // create its first holder, and the subscription is kept in disposables for later release.
        disposables.add(Observable.timer(WATCH_AH_DELAY, TimeUnit.MILLISECONDS)
                .subscribe(element -> new Handler(Looper.getMainLooper()).post(() ->
                        listenAhPopulate((BasePageEntryViewHolder) pageEntryAdapter.getViewHolders().get(0)))));

        if (accountList != null) {
            accountList.setIsShowBottomEntry(false);
            // Pressing down from the list moves focus to the support button.
            accountList.setNextFocusDownId(R.id.support_text);
        }
    }

    /**
     * SCROLL_TO_TOP only scrolls; "back_to_top" also asks the first view holder to reset itself
     * through handleBackToTop; any other action is ignored.
     */
    @Override
    public void onMainAction(String action) {
        switch (action) {
            case SCROLL_TO_TOP:
                scrollToTop();
                break;
            case "back_to_top":
                scrollToTop();
                if (pageEntryAdapter != null && pageEntryAdapter.getViewHolders().get(0) != null) {
                    ((BasePageEntryViewHolder) pageEntryAdapter.getViewHolders().get(0)).handleBackToTop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returning false leaves the back press unhandled by this fragment.
     */
    @Override
    public boolean onBackButtonPressed() {
        return false;
    }

    /**
     * The child layout must be inflated into content_layout before ButterKnife.bind, otherwise ids
     * that exist only in the child layout, such as rv_list or sign_in_text, would not be bound;
     * the returned unbinder is stored for release.
     */
    @Override
    protected void setupLayout() {
        ViewGroup contentView = rootView.findViewById(R.id.content_layout);

        getFragmentLayoutInflater().inflate(getChildLayout(), contentView);
        unbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * Get anonymous or authorized layout depending on user state.
     */
    protected int getChildLayout() {
        return pageViewModel.isAccountAuthorised() ? getAuthorizedLayout() : getAnonymousLayout();
    }

    protected int getAnonymousLayout() {
        return R.layout.layout_account_fragment_content_anonymous;
    }

    protected int getAuthorizedLayout() {
        return R.layout.layout_account_fragment_content_authorized;
    }

    /**
     * Called from onResume only for signed-in users outside the Crave configuration.
     */
    protected abstract void initializeSubscriptionsAndChannels();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    /**
     * Scoped to this fragment, so the same PageViewModel is returned for as long as the fragment's
     * view model store lives.
     */
    @Override
    protected PageViewModel providePageViewModel() {
        return new ViewModelProvider(this, viewModelFactory)
                .get(PageViewModel.class);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return accountList;
    }

    /**
     * The index page is always tracked; the landing page is tracked only once pageViewModel.page
     * has been loaded.
     */
    @Override
    protected void trackPage() {
        analyticsViewModel.getAnalyticsBrowseEventsTracker().trackIndexPage();
        if (pageViewModel.page != null) {
            analyticsViewModel.getAnalyticsBrowseEventsTracker().trackLandingPage(pageViewModel.page);
        }
    }

    /**
     * Runs on every resume, so subscriptions and channels are reloaded each time the fragment
     * returns to the front, except for Crave builds or anonymous users.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!ConfigUtil.isCrave() && pageViewModel.isAccountAuthorised()) {
            initializeSubscriptionsAndChannels();
        }
    }

    protected GridLayoutManager getGridLayoutManager() {
        return new GridLayoutManager(getFragmentContext(),
                DEFAULT_SUBSCRIPTIONS_COUNT);
    }

    @Optional
    @OnClick({R.id.auto_play_text, R.id.manage_account_text, R.id.sign_in_text,
            R.id.sign_out_text, R.id.subscribe_text, R.id.subscribe_to_tsnp_text, R.id.version_text, R.id.help_text,
            R.id.support_text})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.auto_play_text:
                onAutoplayClick();
                break;

            case R.id.manage_account_text:
                handleManageAccountClick(view);
                break;

            case R.id.sign_in_text:
                openSignInPage();
                break;

            case R.id.sign_out_text:
                OpenPageUtils.openSignOutPage(requireActivity());
                break;

            // By default handleSubscribeClick forwards to handleManageAccountClick, so subscribe
            // acts like manage account unless a subclass overrides it.
            case R.id.subscribe_text:
                handleSubscribeClick(view);
                break;

            case R.id.subscribe_to_tsnp_text:
                handleTSNPlusClick(view);
                break;

            // Version, help and support each open a dialog through showOverlayDialog; help and
            // support reuse one dialog class with different layouts.
            case R.id.version_text:
                showOverlayDialog(new VersionAccountOverlayDialog());
                break;

            case R.id.help_text:
                showOverlayDialog(new CustomLayoutSelectorDialogFragment(R.layout.layout_help));
                break;
            case R.id.support_text:
                showOverlayDialog(new CustomLayoutSelectorDialogFragment(R.layout.layout_support));
                break;

            default:
                // Reached only for a bound id that has no case here; the click is logged and
                // otherwise ignored.
                AxisLogger.instance().e("Illegal Button id");
                break;
        }
    }

    protected void showOverlayDialog(DialogFragment overlayFragmentDialog) {
        // Every overlay is shown under the same fragment tag.
        overlayFragmentDialog.show(requireActivity().getSupportFragmentManager(), "TAG_ACCOUNT_OVERLAY");
    }

    protected void handleManageAccountClick(View view) {
    }

    protected void handleTSNPlusClick(View view) {
    }

    /**
     * Only AccountHeaderViewHolder and Ah3ViewHolder get a listener; when either reports that it
     * has been populated, simulateDpadDownEvent is invoked, and null or other holder types are
     * ignored.
     */
    private void listenAhPopulate(BasePageEntryViewHolder tileWrapperAdapter) {
        if (tileWrapperAdapter == null) {
            return;
        }

        if (tileWrapperAdapter instanceof AccountHeaderViewHolder) {
            ((AccountHeaderViewHolder) tileWrapperAdapter).setPopulateListener(this::simulateDpadDownEvent);
        } else if (tileWrapperAdapter instanceof Ah3ViewHolder) {
            ((Ah3ViewHolder) tileWrapperAdapter).setPopulateListener(this::simulateDpadDownEvent);
        }
    }

    protected void onAutoplayClick() {
        // override in child class.
    }

    /**
     * The list jumps to position 0 without animation, then the outer ScrollView animates to its
     * top-left corner.
     */
    private void scrollToTop() {
        if (accountList != null) {
            accountList.scrollToPosition(0);
        }
        scrollView.smoothScrollTo(0, 0);
    }

    protected void showSubscribeError(Throwable error) {
        //override in child class.
    }

    protected void openSignInPage() {
        OpenPageUtils.openSignInPageForResult(requireActivity(), false, AuthLocation.HEADER);
    }

    /**
     * Both startIapFlow overloads do nothing unless the host activity is MainActivity; this one
     * passes the cast activity, the other also passes a page alias.
     */
    protected void startIapFlow(IAPFlowType iapFlowType) {
        if (requireActivity() instanceof MainActivity) {
            OpenPageUtils.openIapPage((MainActivity) requireActivity(), iapFlowType, IAPFlowStartLocation.ACCOUNT_PAGE);
        }
    }

    protected void startIapFlow(String pageAlias, IAPFlowType iapFlowType) {
        if (requireActivity() instanceof MainActivity) {
            OpenPageUtils.openIapPage(requireActivity(), iapFlowType, IAPFlowStartLocation.ACCOUNT_PAGE, pageAlias);
        }
    }

    protected void handleSubscribeClick(View view) {
        handleManageAccountClick(view);
    }

    private boolean isNullOrEmpty(List<String> products) {
        return products == null || products.isEmpty();
    }

    /**
     * Shows the manage account overlay with the text given by the message resource id.
     */
    protected void showManageAccountLayout(int messageId) {
        showOverlayDialog(new ManageAccountOverlayDialog().withMessage(messageId));
    }

    /**
     * Subclasses can override this to supply a different channels adapter for the same package
     * list and subscription flag.
     */
    protected ChannelsAdapter getChannelsAdapter(List<String> contentPackages, Boolean activeSubscription) {
        return new ChannelsAdapter(contentPackages, activeSubscription);
    }
}
