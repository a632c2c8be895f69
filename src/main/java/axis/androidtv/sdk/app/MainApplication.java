/*
 * Sets up the app process at startup. It builds the dependency graph with the API and CDN base
 * URLs, receives its injected fields, then starts process lifecycle tracking, WorkManager,
 * analytics, the dialog resource provider, a notification channel and leak detection. A
 * process-level observer stops the user-token refresh timer when the app goes to background. On
 * return it refreshes tokens if the account is authorized and neither excluded screen is on top.
 * An activity callback records the latest started activity from the app's own package, which is
 * the name that resume check reads.
 */
package axis.androidtv.sdk.app;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleInitializerAccessor;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.ActivitySavedStateObserver;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.log.DefaultLoggerInstance;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider;
import axis.androidtv.sdk.app.di.DaggerMainComponent;
import axis.androidtv.sdk.app.di.MainComponent;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.utils.DefaultActivityLifecycleCallbacks;
import axis.androidtv.sdk.app.utils.EnvironmentUtil;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;
import axis.androidtv.sdk.app.utils.dev.ILeakCanaryHelper;
import axis.androidtv.sdk.app.utils.log.TimberLog;
import axis.androidtv.sdk.app.worker.di.AppWorkerFactory;

import bell.util.ConfigUtil;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Custom application class, this class provides an access point for the top level component
 */
public class MainApplication extends AxisApplication {
    private static final String QA_PRODUCT_FLAVOUR = "qa";
    /**
     * Prefix matched against fully qualified activity class names, so activities from other
     * packages are not tracked as the top activity.
     */
    private static final String APP_PACKAGE_NAME = "axis.androidtv.sdk";
    private static final int EXIT_STATUS_NORMAL = 0;
    /**
     * Public so other code can post notifications to the channel created in onCreate.
     */
    public static final String CHANNEL_ID = "11";
    /**
     * Milliseconds that closeAppWithDelay waits before ending the process.
     */
    private static final int CLOSE_APP_DELAY = 500;

    @Inject
    TokenRefreshModel tokenRefreshModel;

    @Inject
    AppWorkerFactory appWorkerFactory;

    /**
     * Holds the token refresh subscriptions started on resume, so closeAppWithDelay can cancel
     * them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        // Must run first: every injected field used below is read only after this call.
        super.onCreate();

        // Lifecycle tracking has to be started before ProcessLifecycleOwner is used further down,
        // or the observer would get no pause/resume events.
        ProcessLifecycleInitializerAccessor.initialize(this);
        // Comes after injection because the configuration uses the injected worker factory.
        initializeWorkManager();

        // init analytics reporting
        analyticsDataProvider.initialize();

        //init appResourceProvider
        DialogManager.getInstance().setAppResourceProvider(appResourceProvider);

        // NotificationChannel exists only from API 26, so older devices create no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan = new NotificationChannel(CHANNEL_ID,
                    getClass().getName(), NotificationManager.IMPORTANCE_DEFAULT);
            chan.enableVibration(true);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);
        }

        leakCanaryHelper.setup(this);


        // The saved-state observer is registered on Fire TV devices only.
        if (ConfigUtil.isFireTv()) {
            registerActivityLifecycleCallbacks(new ActivitySavedStateObserver());
        }

        //TOKEN REFRESH MANAGEMENT
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // Set on pause and cleared at the end of every resume, so the first resume at launch
            // never refreshes; only a resume that follows a pause can.
            boolean isFromBackground = false;

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            void onPause() {
                isFromBackground = true;

                // No scheduled token refreshes run while the app is in the background.
                tokenRefreshModel.stopRefreshUserTokensTimer();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            void onResume() {
                //excluded activities from refresh after resuming the app
                boolean isNotIapActivity = !activityManager.isTopActivity("IapActivity")
                        && !activityManager.isTopActivity("SignInActivity");

                // Example: the user is signed in, leaves the app and comes back with a home screen
                // on top, so tokens are refreshed. If "SignInActivity" is on top, nothing happens.
                // The top name comes from registerOnForegroundListener.
                if (apptvViewModel.isAccountAuthorized() && isFromBackground && isNotIapActivity) {
                    // Added to disposables so a pending refresh is cancelled if the app is closed
                    // through closeAppWithDelay.
                    disposables.add(tokenRefreshModel.refreshUserTokens()
                            .subscribe(() -> AxisLogger.instance()
                                            .i("TAG_REFRESH_TOKEN", "Token has been refreshed after returning from background"),
                                    e -> AxisLogger.instance().e("TAG_REFRESH_TOKEN",
                                            "Failed to refresh token after returning from background", e)));
                }

                // Reset even when no refresh ran, so a later resume needs a new pause first.
                isFromBackground = false;
            }
        });

        // New Relic is initialized before its controller is fetched and started, and the
        // app-launch interaction begins only after the start call.
        analyticsViewModel.initNewRelic(this);
        analyticsViewModel.getNewRelicController().startNewRelic(this);
        analyticsViewModel.getNewRelicController().startInteraction(BaseNewRelicController.InteractionType.APP_LAUNCH);

        registerOnForegroundListener();
    }

    @Override
    public void setupEnvironment() {
        //register the device type
        EnvironmentUtils.registerDeviceType(ConfigUtil.getDeviceType());
        // Routes AxisLogger output through the Timber-backed logger.
        AxisLogger.initialise(new DefaultLoggerInstance(new TimberLog()), false);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Each base URL is combined with the API domain before it reaches ApiModule; both results
        // are logged for checking.
        String baseUrlWithDomain = buildBaseUrl(EnvironmentUtil.getBaseUrl(), EnvironmentUtil.getApiDomain());
        String baseCdnUrlWithDomain = buildBaseCdnUrl(EnvironmentUtil.getBaseCdnUrl(), EnvironmentUtil.getApiDomain());
        AxisLogger.instance().i("TAG_NETWORK", "baseUrl: " + baseUrlWithDomain);
        AxisLogger.instance().i("TAG_NETWORK", "baseCdnUrl: " + baseCdnUrlWithDomain);
        // Stored in the static field so getMainComponent can hand the graph to code without an
        // Application reference.
        mainComponent = DaggerMainComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule(baseUrlWithDomain, baseCdnUrlWithDomain))
                .build();
        // Fills this instance's @Inject fields before the injector is returned.
        mainComponent.inject(this);
        return mainComponent;
    }

    /**
     * Keeps the top-activity name and the resource provider's current activity in step with each
     * started activity.
     */
    private void registerOnForegroundListener() {
        registerActivityLifecycleCallbacks(new DefaultActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                super.onActivityStarted(activity);

                String activityName = activity.getClass().getSimpleName();
                // Example: an activity in package axis.androidtv.sdk.app.home counts as an app
                // activity. A class from another library does not, and leaves the recorded top
                // activity unchanged.
                boolean isAppActivity = activity.getClass().getName().startsWith(APP_PACKAGE_NAME);

                AxisLogger.instance().d(String.format("--- onActivityStarted %s, %b", activityName, isAppActivity));

                if (isAppActivity) {
                    activityManager.setTopActivityName(activityName);
                    appResourceProvider.setCurrentActivity(activity);
                }
            }
        });
    }

    /**
     * Gives WorkManager the injected factory, so workers it creates can receive dependencies.
     */
    private void initializeWorkManager() {
        WorkManager.initialize(this, new Configuration.Builder()
                .setWorkerFactory(appWorkerFactory)
                .build());
    }

    /**
     * Null until applicationInjector has run.
     */
    private static MainComponent mainComponent;

    public static MainComponent getMainComponent() {
        return mainComponent;
    }

    @Inject
    AccountActions accountActions;
    @Inject
    AppResourceProvider appResourceProvider;
    @Inject
    AnalyticsDataProvider analyticsDataProvider;
    @Inject
    ApptvViewModel apptvViewModel;
    @Inject
    AnalyticsViewModel analyticsViewModel;
    @Inject
    AppActivityManager activityManager;
    @Inject
    ILeakCanaryHelper leakCanaryHelper;

    /**
     * Clears pending work and exits the process after a short delay.
     */
    public void closeAppWithDelay() {
        // Cancels any token refresh still running from a resume, then clears the token model's own
        // state before shutdown.
        disposables.clear();
        tokenRefreshModel.clear();

        // Waits CLOSE_APP_DELAY ms on the main thread, then ends the process with status 0.
        Completable.timer(CLOSE_APP_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(() -> System.exit(EXIT_STATUS_NORMAL));
    }
}
