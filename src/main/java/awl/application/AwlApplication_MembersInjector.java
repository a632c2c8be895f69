/*
 * Assigns each injectable field of AwlApplication, with one static method per field; each is a
 * single assignment with no null check. They run while the application is injected, before the
 * setup in onCreate that follows super.onCreate() reads the fields. One method writes a static
 * field of AwlApplication instead of the instance, so that value is shared across the process.
 */
package awl.application;

import awl.application.util.CapiDateUtil;
import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import evdanix.awl.analytics.BrazeAnalyticsComponent;
import evdanix.awl.analytics.FacebookAnalyticsComponent;
import evdanix.awl.analytics.MParticleAnalyticsComponent;
import evdanix.awl.analytics.PermutiveAnalyticsComponent;
import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget;
import evdanix.awl.auth.util.ConnectionUtils;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.AwlRemoteConfigRepo;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.util.SettingsPref;
import evdanix.awl.inapprating.InAppRatingController;
import evdanix.awl.network.core.IJwtTokenManager;
import zenvazo.log.Log;

/**
 * Dagger members injector of AwlApplication: the component sets each injected field through these.
 */
public final class AwlApplication_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated; only its static methods are
   * used.
   */
  private AwlApplication_MembersInjector() {
  }

  public static void injectLog(AwlApplication instance, Log log) {
    instance.log = log;
  }

  /**
   * The instance argument is unused. The value goes to the static AwlApplication.appConfig, which
   * supplies the URLs passed to Precious and the player brand configuration in
   * configurePlayerIfNeeded; a later call replaces it for every reader.
   */
  public static void injectAppConfig(AwlApplication instance, AppConfig appConfig) {
    AwlApplication.appConfig = appConfig;
  }

  public static void injectCapiDateUtil(AwlApplication instance, CapiDateUtil capiDateUtil) {
    instance.capiDateUtil = capiDateUtil;
  }

  public static void injectSessionManager(AwlApplication instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPermutiveAnalyticsComponent(AwlApplication instance, PermutiveAnalyticsComponent permutiveAnalyticsComponent) {
    instance.permutiveAnalyticsComponent = permutiveAnalyticsComponent;
  }

  public static void injectFacebookAnalyticsComponent(AwlApplication instance, FacebookAnalyticsComponent facebookAnalyticsComponent) {
    instance.facebookAnalyticsComponent = facebookAnalyticsComponent;
  }

  public static void injectBrazeAnalyticsComponent(AwlApplication instance, BrazeAnalyticsComponent brazeAnalyticsComponent) {
    instance.brazeAnalyticsComponent = brazeAnalyticsComponent;
  }

  public static void injectMParticleAnalyticsComponent(AwlApplication instance, MParticleAnalyticsComponent mParticleAnalyticsComponent) {
    instance.mParticleAnalyticsComponent = mParticleAnalyticsComponent;
  }

  /**
   * This is the Precious that onCreate initializes and that provideBondPreciousCoponent hands out
   * afterwards.
   */
  public static void injectPrecious(AwlApplication instance, Precious precious) {
    instance.precious = precious;
  }

  public static void injectBrandConfig(AwlApplication instance, BrandConfiguration brandConfig) {
    instance.brandConfig = brandConfig;
  }

  public static void injectAppData(AwlApplication instance, AppData appData) {
    instance.appData = appData;
  }

  /**
   * The token manager must be set before onCreate reads the access and refresh tokens through it.
   */
  public static void injectTokenManager(AwlApplication instance, IJwtTokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectBondApiAuthManager(AwlApplication instance, BondApiAuthManager bondApiAuthManager) {
    instance.bondApiAuthManager = bondApiAuthManager;
  }

  public static void injectAuthManager(AwlApplication instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectOptimizelyManager(AwlApplication instance, OptimizelyManager optimizelyManager) {
    instance.optimizelyManager = optimizelyManager;
  }

  public static void injectAwlRemoteConfigRepo(AwlApplication instance, AwlRemoteConfigRepo awlRemoteConfigRepo) {
    instance.awlRemoteConfigRepo = awlRemoteConfigRepo;
  }

  /**
   * The same bondProvider feeds OfflineDownload.start and the BondCoreComponent that
   * AwlApplication builds lazily.
   */
  public static void injectBondProvider(AwlApplication instance, BondProvider bondProvider) {
    instance.bondProvider = bondProvider;
  }

  public static void injectLanguageManager(AwlApplication instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectVideoEntitlementsManager(AwlApplication instance, VideoEntitlementsManager videoEntitlementsManager) {
    instance.videoEntitlementsManager = videoEntitlementsManager;
  }

  public static void injectInAppRatingController(AwlApplication instance, InAppRatingController inAppRatingController) {
    instance.inAppRatingController = inAppRatingController;
  }

  public static void injectConnectionUtils(AwlApplication instance, ConnectionUtils connectionUtils) {
    instance.connectionUtils = connectionUtils;
  }

  public static void injectOnetrustManager(AwlApplication instance, OneTrustManager onetrustManager) {
    instance.onetrustManager = onetrustManager;
  }

  public static void injectAnalyticsLogTarget(AwlApplication instance, NewRelicLoggerTarget analyticsLogTarget) {
    instance.analyticsLogTarget = analyticsLogTarget;
  }

  /**
   * A primitive boolean, so if it is never injected it stays false, and false is what Precious
   * receives.
   */
  public static void injectIsAPQFeatureEnabled(AwlApplication instance, boolean isAPQFeatureEnabled) {
    instance.isAPQFeatureEnabled = isAPQFeatureEnabled;
  }

  /**
   * Supplies the cellular setting that configurePlayerIfNeeded passes to the player.
   */
  public static void injectSettingsPref(AwlApplication instance, SettingsPref settingsPref) {
    instance.settingsPref = settingsPref;
  }
}
