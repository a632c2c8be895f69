/*
 * Sets up the app process. Hilt injects the fields inside super.onCreate(). After that, onCreate
 * passes the stored tokens, device id, languages and environment URLs to Precious, starts offline
 * download when the brand allows it, configures the player, and registers a local event receiver.
 * Static fields hold process-wide state that other classes read: a weak application context, the
 * URI scheme, the smart-id cache, the injected AppConfig, and remote feature flags that stay false
 * until their static setters run. The advertising id is fetched on a background thread into
 * volatile fields. The remaining methods implement the provider and bridge interfaces by returning
 * injected objects or delegating to analytics and logging.
 */
package awl.application;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.permutive.android.ads.AdManagerAdRequestUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import awl.application.newrelic.AwlNewRelic;
import awl.application.prefs.PrefsSmartId;
import awl.application.row.ads.ConfiantAdsProtection;
import awl.application.util.CapiDateUtil;
import bond.core.BondApiAuthManager;
import bond.core.BondNetworkConfigProvider;
import bond.core.BondProvider;
import ca.zenvazo.lib.bond.offline.OfflineDownload;
import bond.core.auth.VideoEntitlementsManager;
import bond.core.dagger.BondCoreComponent;
import bond.core.dagger.BondCoreComponentProvider;
import bond.precious.Precious;
import bond.precious.dagger.BondPreciousComponent;
import bond.precious.dagger.BondPreciousComponentProvider;
import ca.zenvazo.jasper.common.JasperAndroidConnectivityPublisher;
import ca.zenvazo.jasper.common.JasperConfigurator;
import ca.zenvazo.lib.shared.util.logger.Logger;
import dagger.hilt.android.HiltAndroidApp;
import evdanix.awl.analytics.BrazeAnalyticsComponent;
import evdanix.awl.analytics.FacebookAnalyticsComponent;
import evdanix.awl.analytics.MParticleAnalyticsComponent;
import evdanix.awl.analytics.PermutiveAnalyticsComponent;
import evdanix.awl.analytics.newrelic.IJasperAnalyticsClient;
import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget;
import evdanix.awl.auth.util.ConnectionUtils;
import evdanix.awl.auth.view.AwlAuthBDUWebViewFragment;
import evdanix.awl.auth.view.AwlAuthBduSelectionFragment;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.AwlPlayerApplication;
import evdanix.awl.core.application.AwlRemoteConfig;
import evdanix.awl.core.application.AwlRemoteConfigRepo;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.util.SettingsPref;
import evdanix.awl.inapprating.InAppRatingController;
import evdanix.awl.network.core.IJwtTokenManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import network.data.apiclients.AwlNetworkConfig;
import zenvazo.log.Log;

/**
 * The phone app's Application. Hilt builds its graph and injects it before onCreate; onCreate then
 * sets up what only the application can: the globals its callers read, the network layer of
 * Precious, the app-event receiver and the smart-id cache.
 */
@HiltAndroidApp
public class AwlApplication extends Hilt_AwlApplication implements BondCoreComponentProvider,
        BondPreciousComponentProvider, AwlPlayerApplication, evdanix.awl.ui.core.AwlUICoreApplication,
        evdanix.awe.features.ads.domain.AwlUICoreApplication, IAdvertisingInfo, IJasperAnalyticsClient,
        AwlAuthBDUWebViewFragment.IBDUWebViewFragmentBridge, AwlAuthBduSelectionFragment.IBDUSelectionFragmentBridge {

    /**
     * Static logger for this class's own messages, usable before injection has filled the instance
     * log field.
     */
    public static final Log LOGGER = Log.getInstance("AwlApplication");

    public static final int VERSION_CODE = BuildConfig.VERSION_CODE;
    public static final String VERSION_NAME = BuildConfig.VERSION_NAME;

    /** Request codes of the Play Store update flows; apart from those of ActivityRequestCode. */
    public static final int UPDATE_IMMEDIATE_REQUEST_CODE = 530;
    public static final int UPDATE_FLEXIBLE_REQUEST_CODE = 531;
    /** A flexible update is offered once the installed version is this many days stale. */
    public static final int DAYS_FOR_FLEXIBLE_UPDATE = 7;

    /**
     * A weak reference never keeps the context alive by itself, so readers must handle get()
     * returning null; the field is null until onCreate assigns it.
     */
    public static WeakReference<Context> applicationContext;
    public static String uriScheme;
    public static AwlRemoteConfig remoteConfig;
    public static PrefsSmartId cacheSmartId;

    /** The selected environment's settings; set by injection (AwlApplication_MembersInjector). */
    public static AppConfig appConfig;

    /** Remote feature flags, set from the remote config once it is fetched. */
    public static boolean remoteConfigBmaAccountEnable;
    /**
     * Each remote flag is false until its static setter runs, so until then isIAPEnabled,
     * isPapiEnabled and getPiPEnabled report false whatever the brand allows.
     */
    private static boolean remoteIapFeatureEnabled;
    private static boolean remotePapiFeatureEnabled;
    private static boolean remoteDvFeatureEnabled;
    private static boolean remotePiPEnabled;

    /**
     * These fields are filled by the members injector during super.onCreate(); code in onCreate
     * that runs earlier sees null, or false for the boolean.
     */
    @Inject public Log log;
    @Inject public CapiDateUtil capiDateUtil;
    @Inject public SessionManager sessionManager;
    @Inject public PermutiveAnalyticsComponent permutiveAnalyticsComponent;
    @Inject public FacebookAnalyticsComponent facebookAnalyticsComponent;
    @Inject public BrazeAnalyticsComponent brazeAnalyticsComponent;
    @Inject public MParticleAnalyticsComponent mParticleAnalyticsComponent;
    @Inject public Precious precious;
    @Inject public evdanix.awl.core.application.BrandConfiguration brandConfig;
    @Inject public AppData appData;
    @Inject public IJwtTokenManager tokenManager;
    @Inject public BondApiAuthManager bondApiAuthManager;
    @Inject public AuthManager authManager;
    @Inject public OptimizelyManager optimizelyManager;
    @Inject public AwlRemoteConfigRepo awlRemoteConfigRepo;
    @Inject public BondProvider bondProvider;
    @Inject public LanguageManager languageManager;
    @Inject public VideoEntitlementsManager videoEntitlementsManager;
    @Inject public InAppRatingController inAppRatingController;
    @Inject public ConnectionUtils connectionUtils;
    @Inject public OneTrustManager onetrustManager;
    @Inject public NewRelicLoggerTarget analyticsLogTarget;
    @Inject public boolean isAPQFeatureEnabled;
    @Inject public SettingsPref settingsPref;

    /**
     * Written by the background advertising task and read from any thread, so volatile makes the
     * write visible; both stay null until that task succeeds, and remain null if it throws.
     */
    private volatile String advertisingId;
    private volatile Boolean limitAdTrackingEnabled;
    /**
     * Read and written only inside the synchronized configurePlayerIfNeeded, and set only after
     * every configuration step has completed.
     */
    private boolean playerConfigured;
    /**
     * Built lazily on the first provide call, under that method's lock.
     */
    private BondCoreComponent bondCoreComponent;
    private BondPreciousComponent bondPreciousComponent;

    @Override
    public void onCreate() {
        // The analytics the graph injects log through the Facebook SDK: on a device its provider has
        // started it before onCreate, where it has not (e.g. under Robolectric) it starts here.
        initializeFacebook();
        // Hilt's generated base runs the injection here, so every use of an injected field in this
        // method must come after this call.
        super.onCreate();
        applicationContext = new WeakReference<>(getApplicationContext());
        uriScheme = getString(R.string.uri_scheme);
        cacheSmartId = new PrefsSmartId(this);

        Logger.start();
        // the IAP links' check compares the remote config's minimum with the installed version
        appData.setAppVersionCode(VERSION_CODE);
        // Runs on the calling main thread and blocks while the stored tokens are read, so Precious
        // is initialized before onCreate returns.
        initializePrecious();
        if (brandConfig.isOfflineDownloadEnabled()) {
            // If offline download fails to start, the error is logged and launch continues without
            // it.
            try {
                OfflineDownload.start(this, bondProvider);
            } catch (Exception e) {
                LOGGER.e("The offline download library did not start", e);
            }
        }
        // The player's set-up makes Picasso's default instance, which has to exist before any screen
        // (a poster row, search) asks Picasso for it.
        configurePlayerIfNeeded();
        onetrustManager.initialize();
        // the drawer offers the privacy links while the brand collects consents
        appData.setIsOneTrustEnabled(brandConfig.isOneTrustEnabled());
        inAppRatingController.onApplicationLaunch();

        // Registered with the local broadcast manager, so it only receives intents sent within
        // this app that match its filter.
        AppEventReceiver appEventReceiver = new AppEventReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(appEventReceiver, appEventReceiver.getSupportedIntentFilter());

        // Reading the advertising id can block, so it runs off the main thread; getAdvertisingId
        // returns null until it finishes.
        Executors.newSingleThreadExecutor().execute(this::readAdvertisingInfo);
    }

    /**
     * Precious keeps no endpoint or session until it is initialized: it gets the endpoints of the
     * selected environment, the brand's settings and the stored tokens of the last session.
     */
    private void initializePrecious() {
        // The Urls constructor takes the five endpoints by position, so this argument order must
        // match its parameters.
        AwlNetworkConfig.Urls urls = new AwlNetworkConfig.Urls(appConfig.getUSER_MGMT_URL(), appConfig.getRECO_URL(),
                appConfig.getPAPI_URL(), appConfig.getBASE_URL(), appConfig.getGRAPHQL_ENDPOINT());
        // Each token read blocks until the suspend getter returns; an interrupted read yields
        // null, and that null is passed to Precious.
        String jwt = readToken(tokenManager::getAccessJwt);
        String refresh = readToken(tokenManager::getRefreshJwt);
        precious.initialize(jwt, refresh, appData.getDeviceId(), languageManager.getDisplayLanguage().getValue(),
                languageManager.getPlaybackLanguage().getValue(), brandConfig.getBasicAuthToken(), brandConfig.subscriptionMap(),
                brandConfig.isRepackagedBrand(), isAPQFeatureEnabled, urls, analyticsLogTarget);
    }

    /**
     * Adapts a Kotlin suspend getter, which Java sees as a method taking a Continuation and
     * returning Object, so readToken can accept references like tokenManager::getAccessJwt.
     */
    private interface TokenRead {
        Object read(Continuation<? super String> continuation);
    }

    /**
     * Bridges to the suspend call with runBlocking in an empty context and returns the getter's
     * String. On InterruptedException it restores the thread's interrupt flag, so later blocking
     * code still sees it, and returns null.
     */
    private static String readToken(TokenRead read) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> read.read(continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private void readAdvertisingInfo() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this);
            advertisingId = info.getId();
            // The id is written before this flag, so a reader on another thread can briefly see
            // the id while the flag is still null.
            limitAdTrackingEnabled = info.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            // Any exception is logged as a warning without its stack trace, and both fields keep
            // their previous values, which are null on the first run.
            LOGGER.w("Advertising id unavailable: " + e.getMessage());
        }
    }

    /**
     * True only when both the brand and the remote flag allow IAP; for example, brand true with
     * the remote flag still false gives false.
     */
    public boolean isIAPEnabled() {
        return brandConfig.isIAPEnabled() && remoteIapFeatureEnabled;
    }

    /**
     * Same rule as isIAPEnabled, using the brand's PAPI setting and the remote PAPI flag.
     */
    public boolean isPapiEnabled() {
        return brandConfig.isPapiEnabledForBrand() && remotePapiFeatureEnabled;
    }

    public AuthManager getAuthManager() {
        return authManager;
    }

    /** Starts the Facebook SDK once the remote config allows the app to run. */
    public void initializeFacebook() {
        // The isInitialized check makes repeated calls harmless: once the SDK has started, later
        // calls do nothing.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId(getString(R.string.fb_app_id));
            FacebookSdk.sdkInitialize(this);
        }
    }

    public void initConfiantAdsProtection() {
        // Each call creates a new ConfiantAdsProtection and asks it to initialize its SDK.
        new ConfiantAdsProtection().initializeSdk();
    }

    // Remote feature flags

    public static boolean getRemoteIapFeatureEnabled() {
        return remoteIapFeatureEnabled;
    }

    /**
     * The setters are static, so a flag applies to the whole process whichever instance reads it.
     */
    public static void setRemoteIapFeatureEnabled(boolean enabled) {
        remoteIapFeatureEnabled = enabled;
    }

    public static boolean getRemotePapiFeatureEnabled() {
        return remotePapiFeatureEnabled;
    }

    public static void setRemotePapiFeatureEnabled(boolean enabled) {
        remotePapiFeatureEnabled = enabled;
    }

    public static boolean getRemoteDvFeatureEnabled() {
        return remoteDvFeatureEnabled;
    }

    public static void setRemoteDvFeatureEnabled(boolean enabled) {
        remoteDvFeatureEnabled = enabled;
    }

    public static boolean getRemotePiPEnabled() {
        return remotePiPEnabled;
    }

    public static void setRemotePiPEnabled(boolean enabled) {
        remotePiPEnabled = enabled;
    }

    public static boolean getRemoteConfigBmaAccountEnable() {
        return remoteConfigBmaAccountEnable;
    }

    public static void setRemoteConfigBmaAccountEnable(boolean enabled) {
        remoteConfigBmaAccountEnable = enabled;
    }

    // BondCoreComponentProvider / BondPreciousComponentProvider: the Hilt graph's own objects

    @Override
    public synchronized BondCoreComponent provideBondCoreComponent() {
        // Synchronized lazy creation, so concurrent callers all receive the same component.
        if (bondCoreComponent == null) {
            // The network config provider is captured once here, while the other getters read the
            // outer fields each time they are called.
            final BondNetworkConfigProvider networkConfigProvider = bondProvider.getNetworkConfigProvider();
            bondCoreComponent = new BondCoreComponent() {
                @Override
                public BondNetworkConfigProvider getBondNetworkConfigProvider() {
                    return networkConfigProvider;
                }

                @Override
                public BondApiAuthManager getBondApiAuthManager() {
                    return bondApiAuthManager;
                }

                @Override
                public BondProvider getBondProvider() {
                    return bondProvider;
                }

                @Override
                public VideoEntitlementsManager getVideoEntitlementsManager() {
                    return videoEntitlementsManager;
                }
            };
        }
        return bondCoreComponent;
    }

    @Override
    public synchronized BondPreciousComponent provideBondPreciousCoponent() {
        if (bondPreciousComponent == null) {
            // The lambda reads the precious field at each call rather than capturing its value
            // now.
            bondPreciousComponent = () -> precious;
        }
        return bondPreciousComponent;
    }

    // AwlPlayerApplication

    @Override
    public boolean getPiPEnabled() {
        // Unlike isIAPEnabled, this ignores the brand and returns only the remote flag.
        return remotePiPEnabled;
    }

    @Override
    public synchronized void configurePlayerIfNeeded() {
        // Runs once per process; later calls return at once. The flag is set last, so if a step
        // throws (for example, a missing player text asset), the next call runs configuration
        // again from the beginning.
        if (!playerConfigured) {
            JasperConfigurator.INSTANCE.configure(this, new JasperAndroidConnectivityPublisher(this), null);
            // Reads the static appConfig, so injection must already have run.
            JasperConfigurator.INSTANCE.setDefaultOfflineBrandConfiguration(PlayerBrandConfigurationKt.playerBrandConfiguration(appConfig));
            // Loads player/en.json and player/fr.json from the assets on the calling thread.
            JasperConfigurator.INSTANCE.setTranslationOverrides(playerTexts("en"), playerTexts("fr"));
            JasperConfigurator.INSTANCE.setWifiOnlySetting(settingsPref.isCellularAllowed());
            playerConfigured = true;
        }
    }

    /** The player's texts in a language, by their keys: assets/player/{language}.json. */
    private Map<String, String> playerTexts(String language) {
        // Try-with-resources closes the stream. The JSON must be a flat object whose keys and
        // values are strings to fit the Map type.
        try (Reader json = new InputStreamReader(getAssets().open("player/" + language + ".json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        } catch (IOException e) {
            // An IOException, such as a missing asset, becomes unchecked and propagates out of
            // configurePlayerIfNeeded.
            throw new UncheckedIOException(e);
        }
    }

    // AwlUICoreApplication (ads targeting)

    @Override
    public Object getPermutiveId(Continuation<? super String> continuation) {
        // A suspend call seen from Java: the returned Object is either the id or the coroutine's
        // suspended marker, passed through unchanged.
        return permutiveAnalyticsComponent.getPermutiveId(continuation);
    }

    @Override
    public void addPermutiveTargeting(AdManagerAdRequest.Builder adManagerAdRequestBuilder) {
        AdManagerAdRequestUtils.addPermutiveTargeting(adManagerAdRequestBuilder, permutiveAnalyticsComponent.getPermutive());
    }

    // IAdvertisingInfo

    @Override
    public String getAdvertisingId() {
        return advertisingId;
    }

    @Override
    public Boolean isLimitAdTrackingEnabled() {
        // Boxed, so null can mean "not yet known", which is distinct from false.
        return limitAdTrackingEnabled;
    }

    // IJasperAnalyticsClient

    @Override
    public void recordVideoStart(boolean success, Integer errorCode, String msg) {
        // Forwarded to the New Relic client singleton; this class keeps no record of its own.
        AwlNewRelic.JasperAnalyticsClient.INSTANCE.recordVideoStart(success, errorCode, msg);
    }

    @Override
    public void recordVideoPlaybackError(Integer errorCode, String msg) {
        AwlNewRelic.JasperAnalyticsClient.INSTANCE.recordVideoPlaybackError(errorCode, msg);
    }

    // IBDUWebViewFragmentBridge

    @Override
    public void doOnBDUFailedLogin(String error) {
        // The BDU bridge callbacks only log; they change no state of this class.
        LOGGER.e(error);
    }

    @Override
    public void doOnBDUSuccessfulLogin() {
        LOGGER.i("BDU login succeeded");
    }

    // IBDUSelectionFragmentBridge

    @Override
    public void doOnBduSelectionScreenLoadingFailed(String error) {
        LOGGER.e(error);
    }
}
