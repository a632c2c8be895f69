/*
 * Starts the app from a splash or welcome screen: each resume asks for remote config, and on
 * success loads navigation screens and, for a signed-in user, that user's profiles. The nav-screen
 * result is stored as JSON in AppData, and the profile result comes back through the
 * OnProfileListUpdateListener methods. Two completion flags let decideNavigation act only once
 * both requests have finished. A user who is not signed in goes to MainActivity, on the welcome
 * layout only after pressing continue. Any failure shows the inline error view, whose retry
 * restarts the whole chain from the remote config request.
 */
package awl.application.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.databinding.WelcomeCtvSplashBinding;
import awl.application.mydownloads.NavigationToMyDownload;
import awl.application.network.error.AlertDialogMessage;
import awl.application.onboarding.NoSubBlockingActivity;
import awl.application.profile.login.ProfileLoginActivity;
import awl.application.profile.login.Screen;
import awl.application.profile.login.chooser.ProfileChooserModel;
import awl.application.screen.NavTab;
import awl.application.session.FetchProfilesCallback;
import awl.application.session.OnProfileListUpdateListener;
import awl.application.session.ProfileLogin;
import awl.application.util.errors.ErrorInlineViewManager;
import awl.application.util.errors.OnErrorDisplayActions;
import awl.application.v4.session.AuthManager;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.application.widget.dialog.AlertDialogFragment;
import awl.core.application.AppData;
import awl.core.application.BrandConfiguration;
import awl.core.config.AwlRemoteConfig;
import awl.core.config.AwlRemoteConfigRepo;
import awl.core.config.dagger.AwlRemoteConfigComponentProvider;
import awl.core.dagger.AwlCoreComponentProvider;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;
import bond.precious.callback.screen.NavigationScreensCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.SimpleProfile;
import bond.precious.model.application.SimpleNavigationScreen;
import bond.precious.model.content.SimpleAlias;
import bond.raace.model.MobileCorporatePage;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import javax.inject.Inject;

import retrofit2.Call;

public class SplashActivity extends AbstractWindowActivity implements
        OnProfileListUpdateListener, AlertDialogFragment.DialogCallback {

    /**
     * Built in onCreate and set to null in onDestroy; onRemoteConfigError rebuilds it when null
     * because showError dereferences it.
     */
    private ErrorInlineViewManager errorView;
    private boolean updateRequired;
    /**
     * Non-null only when the welcome layout was inflated; onRequestFinished uses this to choose
     * between showing the continue button and navigating at once.
     */
    private WelcomeCtvSplashBinding binding;
    private AppData appData;

    /**
     * Both requests are kept so onDestroy can cancel them before their callbacks reach a destroyed
     * activity.
     */
    private Call<AwlRemoteConfig> appUpdateCall;
    private Future initNavTabsFuture;
    /**
     * Both flags must be true, and the user authorized, before decideNavigation goes past its
     * first check; the shown code only ever sets them to true.
     */
    private boolean isNavTabRequestFinished;
    private boolean isFetchProfilesRequestFinished;

    /**
     * Receives the result of checkAppUpdate; success continues to launchApp, failure shows the
     * inline error.
     */
    private AwlRemoteConfigRepo.Callback remoteConfigCallback = new AwlRemoteConfigRepo.Callback() {
        @Override
        public void onRemoteConfigSuccess(AwlRemoteConfig remoteConfig) {
            // Stored in a static field so the rest of the app reads the same config.
            AwlApplication.remoteConfig = remoteConfig;
            AwlApplication.remoteConfig.getApp();
            updateRequired = false;
            if (updateRequired) {
                showInformationDialog(
                        new AlertDialogMessage(SplashActivity.this, R.string.new_version_txt, R.string.force_app_update,
                                R.string.update, R.string.no_thanks,
                                new AlertDialogAction(AlertDialogActionCode.GO_TO_PLAY_STORE, AlertDialogActionCode.FINISH_ACTIVITY)));
            } else {
                launchApp();
            }
        }

        @Override
        public void onRemoteConfigError() {
            if (errorView == null) {
                errorView = new ErrorInlineViewManager(AwlApplication.bondComponent.getAuthManager(),
                        findViewById(R.id.splash_activity));
            }
            showError();
        }
    };

    @Inject
    public Precious precious;
    @Inject
    public AuthManager authManager;
    @Inject
    public VideoEntitlementsManager entitlementsManager;
    @Inject
    public BrandConfiguration brandConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appData = ((AwlCoreComponentProvider) getApplication()).provideAwlCoreComponent().getAppData();
        AwlApplication.bondComponent.injectSplashActivity(this);

        // Either layout must contain the splash_activity view, since the error view is attached to
        // it right after.
        if (!appData.getWelcomeSeen()) {
            //Show the welcome screen contents
            binding = WelcomeCtvSplashBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } else {
            setContentView(R.layout.activity_splash);
        }

        errorView = new ErrorInlineViewManager(authManager, findViewById(R.id.splash_activity));
        errorView.setHideOnnavigation(false);
    }

    @Override
    public int getFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        appData.getEnvironment();
        // Runs on every resume, so returning to this screen repeats the config, nav-tab and
        // profile requests.
        checkAppUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (initNavTabsFuture != null) {
            // Passing true also interrupts the nav-screens task if it is already running.
            initNavTabsFuture.cancel(true);
            initNavTabsFuture = null;
        }
        if (appUpdateCall != null) {
            appUpdateCall.cancel();
            appUpdateCall = null;
        }
        if (errorView != null) {
            errorView.onDestroy();
        }
        errorView = null;
    }

    private void checkAppUpdate() {
        // The Call is kept only so onDestroy can cancel it; the result arrives through
        // remoteConfigCallback.
        appUpdateCall = ((AwlRemoteConfigComponentProvider) getApplication())
                .provideAwlRemoteConfigComponent().getRepo().getRemoteConfig(remoteConfigCallback);
    }

    private void initNavTab() {
        final List<NavTab> navTabs = new ArrayList<>();
        initNavTabsFuture = precious.getNavigationScreens(new NavigationScreensCallback() {
            @Override
            public void onNavigationScreenLoaded(List<SimpleNavigationScreen> results) {
                NavTab liveTab = null;
                // Non-live screens keep the server's order, the fixed my-cravings tab follows, and
                // the LIVE tab goes last; if several are LIVE, the last one wins. For example
                // HOME, LIVE, MOVIES becomes HOME, MOVIES, MY_CRAVINGS, LIVE.
                for (SimpleNavigationScreen navigationScreen : results) {
                    if (navigationScreen.getScreenType() == SimpleNavigationScreen.ScreenType.LIVE) {
                        liveTab = new NavTab(navigationScreen.getAlias(), navigationScreen.isGrid(), navigationScreen.getScreenType(), navigationScreen.getTitle());
                    } else {
                        navTabs.add(new NavTab(navigationScreen.getAlias(), navigationScreen.isGrid(), navigationScreen.getScreenType(), navigationScreen.getTitle()));
                    }
                }
                navTabs.add(new NavTab(new SimpleAlias("contentid", "my-cravings"), false, SimpleNavigationScreen.ScreenType.MY_CRAVINGS, getResources().getString(R.string.my_cravings)));

                if (null != liveTab) {
                    navTabs.add(liveTab);
                }

                // The tab list is kept in AppData only as a JSON string.
                Gson gson = new Gson();
                String navTabsJSON = gson.toJson(navTabs);
                appData.setNavTabs(navTabsJSON);
            }

            @Override
            public void onCorporatePagesLoaded(List<MobileCorporatePage> corporatePages) {
                Gson gson = new Gson();
                String corporatePagesJSON = gson.toJson(corporatePages);
                appData.setCorporatePages(corporatePagesJSON);
            }

            @Override
            public void onRequestFinished() {
                // The flag is set first so that, when the profile fetch has already finished,
                // decideNavigation can proceed now.
                isNavTabRequestFinished = true;
                if (authManager.isAuthorized()) {
                    decideNavigation();
                } else if (binding != null && !updateRequired) {
                    binding.continueButton.setOnClickListener(view -> {
                        //Navigating to main activity
                        appData.setWelcomeSeen(true);
                        activityNavigation.navigateTo(MainActivity.class);
                        activityNavigation.finish();
                    });
                    binding.continueButton.setVisibility(View.VISIBLE);
                } else {
                    activityNavigation.navigateTo(MainActivity.class);
                    activityNavigation.finish();
                }
            }

            @Override
            public void onRequestError(int errorCode, String errorMessage, Throwable t) {
                // Only a network failure shows the error view; other error codes leave the screen
                // unchanged.
                if (errorCode == ErrorCodes.NETWORK_FAIL) {
                    showError();
                }
            }

            @Override
            public void onRequestSuccess(Void aVoid) {

            }
        });
    }

    /**
     * Passing this as the listener routes the fetch result to onProfileListUpdated or
     * onProfileListUpdateFailed.
     */
    public void fetchProfiles() {
        new ProfileChooserModel(precious).fetchProfiles(
                new FetchProfilesCallback(AwlApplication.bondComponent.getSessionManager(), getResources(), this));
    }

    @Override
    public void onProfileListUpdated() {
        isFetchProfilesRequestFinished = true;
        decideNavigation();
    }

    @Override
    public void onProfileListUpdateFailed(String message) {
        showError();
    }

    private void decideNavigation() {
        // Called from both request completions; whichever finishes second gets past this check.
        if (!isNavTabRequestFinished || !isFetchProfilesRequestFinished || !authManager.isAuthorized()) {
            return;
        }
        //if user does not meet subscriptions required then navigate to some message screen
        if (!brandConfiguration.isNoSubscriptionsAllowed() && !entitlementsManager.getHasSubscriptions()) {
            activityNavigation.navigateTo(NoSubBlockingActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activityNavigation.finish();
            return;
        }

        Gson gson = new Gson();
        // The current profile is read from AppData as JSON; when none is stored, the result is
        // null and the user goes to the profile chooser.
        SimpleProfile simpleProfile = gson.fromJson(appData.getCurrentProfile(), SimpleProfile.class);
        if (null != simpleProfile) {
            // With a null profile list nothing happens; a non-empty list leads to passcode entry
            // or direct login, and an empty list leads to master-profile creation.
            if (authManager.getProfiles() != null) {

                if (authManager.getProfiles().size() != 0) {
                    if (simpleProfile.hasPin()) {
                        // Extras are put on next() before navigateTo, which starts the activity
                        // carrying them.
                        activityNavigation.next().putExtra("EXTRA_SIMPLE_PROFILE", simpleProfile);
                        activityNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.ENTER_PASSCODE);
                        activityNavigation.navigateTo(ProfileLoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        new ProfileLogin(SplashActivity.this, AnalyticsHelper.getScreenTag("splash"), "splash", this).loginFromSplash(simpleProfile.getId());
                    }
                    return;
                }
                activityNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CREATE_MASTER_PROFILE);
                activityNavigation.navigateTo(ProfileLoginActivity.class);
            }
        } else {
            activityNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", Screen.CHOOSER);
            activityNavigation.navigateTo(ProfileLoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    private void showError() {
        // Retry calls checkAppUpdate, so recovery always starts again from the remote config
        // request.
        errorView.onError(null, new OnErrorDisplayActions() {
            @Override
            public void onRetryClicked() {
                SplashActivity.this.checkAppUpdate();
            }

            @Override
            public void gotoMyDownload() {
                NavigationToMyDownload.gotoMyDownload(fragmentNavigation, SplashActivity.this);
            }
        });
        errorView.showLogo();
    }

    @Override
    public boolean onAlertDialogButtonClicked(final AlertDialog dialog, final AlertDialogActionCode alertDialogActionCode) {
        boolean actionHandled = false;
        // Returns true for the four codes handled here and false for any other, leaving those to
        // the caller.
        switch (alertDialogActionCode) {
            case GO_TO_PLAY_STORE:
                browserNavigation.navigateToPlaystore();
                activityNavigation.finish();
                actionHandled = true;
                break;
            case FINISH_ACTIVITY:
                finish();
                actionHandled = true;
                break;
            case RETRY_NETWORK:
                checkAppUpdate();
                actionHandled = true;
                break;
            case GO_TO_LOGIN_SCREEN:
                AwlApplication.bondComponent.getSessionManager().onSignOut();
                activityNavigation.navigateToForResult(SplashActivity.class, 4, 0);
                actionHandled = true;
                break;
        }
        return actionHandled;
    }

    private void launchApp() {
        // Nav tabs are always requested, but profiles only for an authorized user, the same case
        // in which decideNavigation waits for both.
        initNavTab();
        if (authManager.isAuthorized()) {
            fetchProfiles();
        }
    }
}
