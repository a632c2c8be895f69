/*
 * Presenter for the live on-air row. It turns live schedule rows into channel tiles that show the
 * current program, plus the next one off the home screen, keeps those tiles current, and handles
 * tile and header clicks. setContentData builds one LiveOnAirItemData and one
 * LiveUpcomingContentModel for each non-empty row. Each row's first pass and each later fetch
 * callback calls onLiveChannelData, which renders through setOnAirData once its count reaches the
 * row count. setOnAirData schedules one Timer task per newly seen channel; at the program boundary
 * that task advances the tile through handler and reschedules itself. Clicks check platform
 * support, entitlement and auth state before playing, signing in or routing to access or
 * subscription screens.
 */
package awl.application.row.live.onair;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import awl.application.AwlApplication;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.mvp.ContentMvpContract;
import awl.application.mvp.OnDataFetchedListener;
import awl.application.network.error.AlertDialogMessage;
import awl.application.network.error.ErrorMapping;
import awl.application.profile.manage.access.ChannelAccessFragment;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.ContentData;
import awl.application.row.header.HeaderViewModel;
import awl.application.row.live.upcoming.LiveUpcomingContentModel;
import awl.application.util.CapiDateUtil;
import awl.application.util.ContentRowType;
import awl.application.util.IRelinkScreenInvokable;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.application.widget.dialog.AlertDialogFragment;

import bond.SimpleProfile;
import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.application.SimpleNavigationScreen;
import bond.precious.model.live.LiveScheduleCollectionContentRow;
import bond.precious.model.live.LiveScheduleContentRowItem;

import dagger.hilt.android.EntryPointAccessors;

import evdanix.awl.analytics.AnalyticsData;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.SettingsPref;
import evdanix.awl.core.util.URIBuilderUtil;
import evdanix.awl.player.jasper.JasperPlayerStreamingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class LiveOnAirContentItemPresenter extends AbstractContentItemPresenter<LiveOnAirItemLayout.ViewModel, SimpleScreenContentRow> implements AlertDialogFragment.DialogCallback {

    /**
     * Number of placeholder tiles shown while data is still loading.
     */
    private static final int MAX_PRELOAD_ROWS = 10;
    private final BrandConfiguration brandConfiguration;
    private final AuthManager authManager;
    private final VideoEntitlementsManager entitlementsManager;
    private final AppData appData;

    /**
     * One timer is shared by all switch-over tasks. destroy cancels it and sets it to null, and
     * the reschedule step checks for that null.
     */
    private Timer timer = new Timer();
    /**
     * The set compares by identity, so scheduling happens once per LiveOnAirItemData instance
     * whatever that class's equals says. It is cleared whenever a new set of rows arrives.
     */
    private final Set<LiveOnAirItemData> scheduledChannels = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * On home, tiles get no upcoming item and view models are flagged as home, which changes the
     * click path in playVideo.
     */
    private boolean isHome = true;
    private List<LiveUpcomingContentModel> models = new ArrayList<>();
    /**
     * The last list given to setOnAirData, searched by channel tag in setOnAirItemData. It is null
     * until the first render.
     */
    private List<LiveOnAirItemData> liveContentData;

    public Precious precious;
    private final MainActivity mainActivity;

    private final LiveOnAirContentItemPresenterEntryPoint entryPoint;
    private final Resources resources;
    /**
     * Counts onLiveChannelData calls since the last reset of the row set.
     */
    private int responseCounter = 0;

    /**
     * Dependencies come from the entry point on the activity's application, so this presenter can
     * be created with plain new.
     */
    public LiveOnAirContentItemPresenter(final CastComponent castComponent, final Resources resources, MainActivity mainActivity) {
        super(castComponent);
        entryPoint = EntryPointAccessors.fromApplication(mainActivity.getApplication(),
                LiveOnAirContentItemPresenterEntryPoint.class);
        entitlementsManager = entryPoint.videoEntitlementsManager();
        brandConfiguration = entryPoint.brandConfiguration();
        authManager = entryPoint.authManager();
        precious = entryPoint.precious();
        appData = entryPoint.appData();

        this.resources = resources;
        this.mainActivity = mainActivity;
    }

    public void setIsHome(final boolean isHome) {
        this.isHome = isHome;
    }

    public void setContentData(final List<LiveScheduleCollectionContentRow> liveRows, boolean preload) {
        // Preload shows MAX_PRELOAD_ROWS placeholder tiles and ignores liveRows. Otherwise an
        // empty list hides the row.
        if (preload) {
            view.setVisibility(View.VISIBLE);
            setOnAirData(getEmptyOnAirData());
        } else {
            if (liveRows.size() == 0) {
                view.setVisibility(View.GONE);
                return;
            }

            // A new set of rows starts a fresh count and replaces the previous schedule models.
            responseCounter = 0;
            // Old models are stopped before being dropped so that they no longer refresh.
            for (final LiveUpcomingContentModel model : models) {
                model.stop();
            }
            models.clear();
            scheduledChannels.clear();

            final List<LiveOnAirItemData> channelsOnAir = new ArrayList<>();

            for (int i = 0; i < liveRows.size(); i++) {
                final LiveScheduleCollectionContentRow liveRow = liveRows.get(i);

                // An empty row adds no tile but still counts toward the total, so rendering is not
                // held back waiting on it.
                if (liveRow.items.isEmpty()) {
                    onLiveChannelData(liveRows.size(), channelsOnAir);
                } else {
                    // rowData holds this row's channel, captured for the callbacks.
                    final LiveOnAirItemData[] rowData = new LiveOnAirItemData[1];
                    final LiveUpcomingContentModel upcomingContentModel = new LiveUpcomingContentModel(
                        precious, null, new OnDataFetchedListener<List<LiveScheduleContentRowItem>>() {
                            @Override
                            public void onDataFetched(final List<LiveScheduleContentRowItem> items) {
                                // Ignores results for a channel that is not present in
                                // channelsOnAir.
                                if (!channelsOnAir.contains(rowData[0])) {
                                    return;
                                }
                                // items must be non-empty, because only its first entry is read as
                                // the new current program.
                                rowData[0].setItem(items.get(0));

                                onLiveChannelData(liveRows.size(), channelsOnAir);
                            }

                            @Override
                            public void onDataFetchFail(final ErrorMapping errorMapping) {
                                onLiveChannelData(liveRows.size(), channelsOnAir);
                            }

                            @Override
                            public void onDataFetchFail(final int type, final String description, final Throwable error) {
                                if (!channelsOnAir.contains(rowData[0])) {
                                    return;
                                }
                                // Error type 8075 removes the channel from the row. Other errors
                                // keep the channel with its existing item.
                                if (type == 8075) {
                                    channelsOnAir.remove(rowData[0]);
                                }
                                onLiveChannelData(liveRows.size(), channelsOnAir);
                            }
                        });
                    upcomingContentModel.setRefreshInterval(LiveUpcomingContentModel.RefreshInterval.REFRESH_WHEN_FOUR_ITEMS_AVAILABLE);
                    upcomingContentModel.setChannelCode(liveRow.getTagName());
                    upcomingContentModel.setDestination(liveRow.getDestination());
                    upcomingContentModel.setItems(liveRow.items);

                    LiveScheduleContentRowItem upcoming = null;

                    // Off the home screen the upcoming item is the row's second entry, if the row
                    // has one.
                    if (!isHome) {
                        if (!liveRow.items.isEmpty() && liveRow.items.size() > 1) {
                            upcoming = (LiveScheduleContentRowItem) liveRow.items.get(1);
                        }
                    }

                    // The row's first entry becomes the current program. i is the position in
                    // liveRows, with empty rows counted, so it can differ from the tile's position
                    // in the rendered list.
                    final LiveOnAirItemData data = new LiveOnAirItemData(i, liveRow.getAdUnit(), liveRow.getAxisId(),
                        liveRow.getChannelLogoUrl(), liveRow.getChannelLogoAltText(),
                        liveRow.getTagName(), (LiveScheduleContentRowItem) liveRow.items.get(0), upcoming,
                        upcomingContentModel, liveRow.getResourceCode(),
                        liveRow.getDestination(), liveRow.getAuthRequired(),
                        liveRow.getDestination());
                    channelsOnAir.add(data);
                    // Setting rowData after the add links this row's callbacks to its data, which
                    // their contains checks rely on.
                    rowData[0] = data;
                    models.add(upcomingContentModel);

                    onLiveChannelData(liveRows.size(), channelsOnAir);
                }
            }
        }
    }

    /**
     * Example: with 3 rows the loop makes 3 calls, and the third brings the count to 3 and
     * renders. Each later fetch callback raises the count to 4, 5 and so on, and re-renders the
     * row each time.
     */
    private void onLiveChannelData(int liveRowsSize, List<LiveOnAirItemData> channelsOnAir) {
        responseCounter++;
        // Nothing renders once the presenter is destroyed.
        if (!isDestroyed && responseCounter >= liveRowsSize) {
            setOnAirData(new ContentData<>(channelsOnAir,
                resources.getString(R.string.live_on_air)));
        }
    }

    @Override
    public void stop() {
        // Schedule models are stopped here, but the timer is left running; only destroy cancels
        // it.
        super.stop();

        for (final LiveUpcomingContentModel model : models) {
            model.stop();
        }
    }

    private ContentData<List<LiveOnAirItemData>> getEmptyOnAirData() {
        // Placeholders are built with only an index and are flagged as preload, so setOnAirData
        // keeps them and scheduling skips them.
        List<LiveOnAirItemData> data = new ArrayList<>();
        for (int i = 0; i < MAX_PRELOAD_ROWS; ++i) {
            data.add(new LiveOnAirItemData(i));
        }
        return new ContentData<List<LiveOnAirItemData>>(data, resources.getString(R.string.live_on_air));
    }

    public void setOnAirData(final ContentData<List<LiveOnAirItemData>> contentData) {
        // liveContentData keeps the full list, including channels that are skipped below for
        // having no item, and setOnAirItemData indexes into this full list.
        liveContentData = contentData.getContent();
        final List<LiveOnAirItemData> onAirData = contentData.getContent();
        List<LiveOnAirItemLayout.ViewModel> viewModels = new ArrayList<>();

        for (final LiveOnAirItemData data : onAirData) {
            // Skip channels with no current item unless they are preload placeholders
            if (data.getItem() == null && !data.isPreload) {
                continue;
            }
            viewModels.add(getViewModel(data));

            // Schedules a switch-over task for each rendered channel the first time it is
            // rendered. Placeholders return early inside.
            if (scheduledChannels.add(data)) {
                scheduleUpcomingTimerTask(data);
            }
        }

        // If every channel was skipped the row is hidden. Otherwise the header gets only a title,
        // so its alias stays null.
        if (viewModels.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            final HeaderViewModel headerViewModel = new HeaderViewModel();
            headerViewModel.setTitle(contentData.getTitle());

            view.setHeaderViewModel(headerViewModel);
            view.setViewModel(viewModels);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setContentData(final ContentData<SimpleScreenContentRow> contentData) {
        super.setContentData(contentData);
        // The screen row's live collection rows feed the non-preload path.
        setContentData((contentData.getContent()).liveCollectionContentRows, false);
    }

    @Override
    public void onContentRowItemClicked(final View anchor, final LiveOnAirItemLayout.ViewModel viewModel) {
        super.onContentRowItemClicked(anchor, viewModel);

        playVideo(viewModel);
    }

    @Override
    public void onHeaderTitleClicked(View anchor, String alias, String headerTitle) {
        super.onHeaderTitleClicked(anchor, alias, headerTitle);
        // Header clicks switch the app's navigation to the LIVE tab.
        mainActivity.getNavTabController().selectTab(SimpleNavigationScreen.ScreenType.LIVE);
    }

    private void playVideo(final LiveOnAirItemLayout.ViewModel viewModel) {
        // The platform check runs only for users with subscriptions. An unsupported platform shows
        // a dialog and stops here.
        if (entitlementsManager.getHasSubscriptions() && checkPlatformNotSupported()) {
            return;
        }

        if (viewModel != null) {
            // Playback starts when the user is entitled to the resource code or the channel needs
            // no auth.
            if (entitlementsManager.isAuthorized(viewModel.getResourceCode()) || !viewModel.getAuthRequired()) {
                fragmentNavigation.next().putExtra("EXTRA_ANALYTICS_PARAMS",
                    new AnalyticsData(castComponent.getAnalyticsScreenName()));
                // BDU users report their provider for analytics, and all other users report the
                // DTC login value.
                URIBuilderUtil.VideoURIBuilder.setAnalyticsParams(castComponent.getAnalyticsScreenName(), authManager.isBDUUser() ?
                    authManager.getBduProvider() : Tag.AnalyticsValues.LOGIN_DTC.getRawValue());

                final Intent intent = new Intent(mainActivity, JasperPlayerStreamingActivity.class);
                // The URI is built from brand, axis id, default language, destination and ad unit,
                // then updated for surround sound and for autoplay according to the up-next
                // setting.
                Uri uri = URIBuilderUtil.VideoURIBuilder.buildURI(brandConfiguration.getBrandName(),
                    String.valueOf(viewModel.getAxisId()),
                    brandConfiguration.defaultPlaybackLanguage(),
                    viewModel.getDestination(), null,
                    viewModel.getAdUnit());
                uri = URIBuilderUtil.VideoURIBuilder.updateUriWithSurroundSound(uri);
                uri = URIBuilderUtil.VideoURIBuilder.updateUriWithAutoplay(uri, entryPoint.settingsPref().isUpNextEnabled());
                intent.setData(uri);
                // The player is started with request code 4.
                mainActivity.startActivityForResult(intent, 4);
                return;
            }

            // Unentitled users: with the auth constraint on, signed-in users go to relinking or
            // the channel access screen, and signed-out users go to sign-in.
            if (brandConfiguration.isAuthConstraintEnabled()) {
                if (authManager.isAuthorized()) {
                    if (Boolean.TRUE.equals(appData.isRelinkingSubscriptionScreenSupposedPopUp()) && mainActivity instanceof IRelinkScreenInvokable) {
                        ((IRelinkScreenInvokable) mainActivity).doOnIsRelinkEvent();
                    } else {
                        fragmentNavigation.next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true);
                        fragmentNavigation.next().putExtra("SHOW_BUTTON", false);
                        fragmentNavigation.navigateTo(ChannelAccessFragment.class, FragmentOperation.REPLACE, true);
                    }
                } else {
                    mainActivity.launchAwlAuthActivity();
                }
            } else {
                // Without the constraint, a signed-in master profile gets a subscription prompt on
                // home and goes straight to navigate elsewhere. A non-master profile only sees the
                // message.
                if (authManager.isAuthorized()) {
                    if (authManager.isCurrentProfileMaster()) {
                        if (viewModel.isHome()) {
                            String subscriptionMessage = viewModel.getSubscriptionMessage();
                            // Keeps the text up to and including the first period. For example,
                            // "Subscribe now. Details here" becomes "Subscribe now."; with no
                            // period indexOf returns -1 and the result is empty.
                            subscriptionMessage = subscriptionMessage.substring(0, subscriptionMessage.indexOf(".") + 1);

                            // Passing this as callback sends the dialog buttons to
                            // onAlertDialogButtonClicked, where the subscribe action calls
                            // navigate.
                            castComponent.showInformationDialog(new AlertDialogMessage(mainActivity, subscriptionMessage, R.string.get_it_now, R.string.cancel,
                                new AlertDialogAction(AlertDialogActionCode.GET_CRAVE_PLUS_SUBSCRIPTION,
                                    AlertDialogActionCode.DISMISS_DIALOG)), this);
                        } else {
                            navigate();
                        }
                    } else {
                        castComponent.showInformationDialog(new AlertDialogMessage(mainActivity, viewModel.getSubscriptionMessage(), R.string.ok,
                            new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
                    }
                } else {
                    mainActivity.launchAwlAuthActivity();
                }
            }
        }
    }

    private LiveOnAirItemLayout.ViewModel getViewModel(final LiveOnAirItemData data) {
        // A new view model is built on each call and flagged with the current isHome.
        final LiveOnAirItemLayout.ViewModel viewModel =
            new LiveOnAirItemLayout.ViewModel(resources, data, entryPoint.capiDateUtil());
        viewModel.setHome(isHome);
        return viewModel;
    }

    /**
     * Example: for a 20:00–21:00 program checked at 20:30, now is inside the program, so the task
     * fires at 21:00, 30 minutes later. Checked at 21:10 it is not current, the start time 20:00
     * is already past, and the delay becomes 0.
     */
    private void scheduleUpcomingTimerTask(final LiveOnAirItemData itemData) {
        // preloaded data doesn't need to be updated
        if (itemData.isPreload) {
            return;
        }

        final CapiDateUtil capiDateUtil = entryPoint.capiDateUtil();

        final LiveScheduleContentRowItem currentItem = itemData.getItem();
        final Date startDate = capiDateUtil.capiResponseToDate(currentItem.getStartTime());
        final Date endDate = capiDateUtil.capiResponseToDate(currentItem.getEndTime());
        if (startDate != null && endDate != null) {
            final Calendar c = Calendar.getInstance();
            if (capiDateUtil.isNowBetween(startDate, endDate)) {
                c.setTime(endDate);
            } else {
                c.setTime(startDate);
            }
            Date triggerOnAir = c.getTime();
            long now = new Date().getTime();
            long triggerTime = triggerOnAir.getTime();
            timer.schedule(new UpcomingLiveOnAirTimerTask(itemData), triggerTime > now ? triggerTime - now : 0);
        } else {
            // Unparseable times leave the channel without a task, so its tile stops advancing on
            // its own.
            AwlApplication.LOGGER.w("Got null date for " + itemData.getChannelTagName() + " start="
                + startDate + ", end=" + endDate);
        }
    }

    private class UpcomingLiveOnAirTimerTask extends TimerTask {
        private final LiveOnAirItemData itemData;

        UpcomingLiveOnAirTimerTask(final LiveOnAirItemData itemData) {
            super();
            this.itemData = itemData;
        }

        @Override
        public void run() {
            final LiveUpcomingContentModel upcomingModel = itemData.getUpcomingModel();
            // The model hands over and removes its current item. A null result means nothing is
            // left, so the tile stays as it is and no further task is scheduled.
            final LiveScheduleContentRowItem currentItem = upcomingModel.getAndRemoveCurrentItem();
            if (currentItem == null) {
                return;
            }

            final LiveScheduleContentRowItem nextUpcomingItem = upcomingModel.getNextUpcomingItem();

            final int viewIndex = itemData.getIndex();
            // run executes on the timer thread, so tile data and view changes are posted to the handler.
            handler.post(() -> {
                itemData.setItem(currentItem);
                itemData.setUpcomingItem(nextUpcomingItem);
                // The view is cast to the recycler row type, and viewIndex is the stored row
                // position.
                final LiveOnAirRecyclerContentItemView recyclerView = (LiveOnAirRecyclerContentItemView) view;
                if (recyclerView != null) {
                    if (currentItem == null) {
                        recyclerView.removeViewModel(viewIndex);
                    } else {
                        recyclerView.setViewModel(viewIndex, getViewModel(itemData));
                    }
                }

                // Re-schedule this TimerTask for the next interval, unless destroy has cancelled the timer
                if (timer != null) {
                    scheduleUpcomingTimerTask(itemData);
                }
            });
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // After destroy, models and timer are null. Tasks that are already posted see the null
        // timer and stop rescheduling.
        models.clear();
        models = null;

        timer.cancel();
        timer = null;
    }

    @Override
    public boolean onAlertDialogButtonClicked(final AlertDialog dialog, final AlertDialogActionCode actionCode) {
        // The subscribe action runs navigate and the dismiss action closes the dialog; both paths
        // return false.
        if (actionCode == AlertDialogActionCode.GET_CRAVE_PLUS_SUBSCRIPTION) {
            navigate();
        } else if (actionCode == AlertDialogActionCode.DISMISS_DIALOG) {
            dialog.dismiss();
        }

        return false;
    }

    /**
     * Routing depends on auth state. Signed-out users go to the subscribe URI. DTC users are
     * checked in order: relinking, then subscribe or manage through in-app purchase for a master
     * profile, then a web sign-up message. Other signed-in users get the provider sign-up message.
     */
    public void navigate() {
        Context context = mainActivity.getApplicationContext();
        if (context == null) {
            return;
        }
        AwlApplication awlApplication = (AwlApplication) context.getApplicationContext();
        if (authManager.isAuthorized()) {
            if (authManager.isDTCUser()) {
                if (Boolean.TRUE.equals(appData.isRelinkingSubscriptionScreenSupposedPopUp())) {
                    mainActivity.doOnIsRelinkEvent();
                } else if (awlApplication.isIAPEnabled() && authManager.isCurrentProfileMaster() && authManager.isUserNotSubscribed()) {
                    mainActivity.launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_subscribe)));
                } else if (awlApplication.isIAPEnabled() && authManager.isCurrentProfileMaster() && authManager.isGoogleIapUser()) {
                    mainActivity.launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_manage)));
                } else {
                    String message = context.getString(R.string.web_dtc_user_signup_redirect_message);
                    mainActivity.showInformationDialog(new AlertDialogMessage(context, message, R.string.ok,
                        new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
                }
            } else {
                String message = context.getString(R.string.bdu_user_signup_redirect_message);
                mainActivity.showInformationDialog(new AlertDialogMessage(context, message, R.string.ok,
                    new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
            }
        } else {
            mainActivity.launchAwlAuthActivity(Uri.parse(context.getString(evdanix.awl.auth.R.string.uri_subscribe)));
        }
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.LIVE_LINEAR_ON_AIR;
    }

    /**
     * Updates the current and upcoming items of the first entry whose channel tag equals tag. An
     * empty tag or no match changes nothing. The view index is the position in liveContentData,
     * which includes channels skipped when rendering.
     */
    public void setOnAirItemData(String tag, LiveScheduleContentRowItem item, LiveScheduleContentRowItem upcomingItem) {
        LiveOnAirItemData liveOnAirItemData = null;
        int viewModelIndex = 0;
        for (int i = 0; i < liveContentData.size(); i++) {
            liveOnAirItemData = liveContentData.get(i);
            final String key = liveOnAirItemData.getChannelTagName();
            if (!TextUtils.isEmpty(key) && key.equals(tag)) {
                viewModelIndex = i;
                break;
            }
            // Resetting to null on each miss lets the check below mean that no tile matched.
            liveOnAirItemData = null;
        }

        if (liveOnAirItemData == null) {
            return;
        }
        liveOnAirItemData.setItem(item);
        liveOnAirItemData.setUpcomingItem(upcomingItem);

        LiveOnAirItemLayout.ViewModel viewModel = getViewModel(liveOnAirItemData);
        ((ContentMvpContract.CollectionView) view).setViewModel(viewModelIndex, viewModel);
    }

    private boolean checkPlatformNotSupported() {
        // When the platform is unsupported, shows a dialog built from the master-profile, in-app
        // purchase and DTC flags and returns true. A null profile counts as not master.
        boolean platformNotSupported = !authManager.getApiAuthManager().isPlatformSupported();
        if (platformNotSupported) {
            final SimpleProfile profile = authManager.getCurrentProfile();
            AlertDialogMessage alertDialogMessage = AlertDialogMessage.buildPlatformNotSupportedMessage(mainActivity,
                    profile != null && (profile.isMaster()), authManager.isGoogleIapUser(),
                    ((AwlApplication) mainActivity.getApplication()).isIAPEnabled(), authManager.isDTCUser());
            castComponent.showInformationDialog(alertDialogMessage);
        }
        return platformNotSupported;
    }

    /**
     * The constructor reads all of these accessors except capiDateUtil and settingsPref, which are
     * fetched each time they are used.
     */
    interface LiveOnAirContentItemPresenterEntryPoint {
        Precious precious();
        AppData appData();
        CapiDateUtil capiDateUtil();
        VideoEntitlementsManager videoEntitlementsManager();
        BrandConfiguration brandConfiguration();
        AuthManager authManager();
        SettingsPref settingsPref();
    }
}
