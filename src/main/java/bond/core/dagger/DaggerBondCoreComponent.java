/*
 * Dagger component that keeps the URLs, auth settings, entitlement mapping and property-change
 * callback given to its builder. Each getter builds its object on demand by calling the matching
 * factory's static provide method. No result is stored, so every call yields a fresh object graph.
 * `getBondProvider` builds a new network config and a new auth manager, and
 * `getVideoEntitlementsManager` builds its own auth manager separate from the one
 * `getBondApiAuthManager` returns.
 */
package bond.core.dagger;

import bond.core.BondApiAuthManager;
import bond.core.BondNetworkConfigProvider;
import bond.core.BondProvider;
import bond.core.PropertyChangedEvent;
import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Preconditions;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaggerBondCoreComponent implements BondCoreComponent {
  private final String raaceUrl;

  private final String userMgmtUrl;

  private final String recoUrl;

  private final String capiUrl;

  private final BondCoreModule bondCoreModule;

  /**
   * The JWT, refresh token and device id may be null, because the builder neither checks them on
   * set nor requires them at build. Every other value here is guaranteed non-null by the builder.
   */
  private final String authManagerJwt;

  private final String authManagerRefresh;

  private final String authManagerDeviceId;

  private final String authManagerDisplayLanguage;

  private final String authManagerPlaybackLanguage;

  private final String authManagerBasicAuthToken;

  private final Map<String, String> authManagerEntitlementMapping;

  /**
   * Passed unchanged to the auth manager provide method, which receives it each time an auth
   * manager is built.
   */
  private final Function1<? super PropertyChangedEvent, Unit> onPropertyChangeDelegate;

  private DaggerBondCoreComponent(BondCoreModule bondCoreModuleParam, String raaceUrlParam,
      String userMgmtUrlParam, String recoUrlParam, String capiUrlParam,
      Function1<? super PropertyChangedEvent, Unit> onPropertyChangeDelegateParam,
      String authManagerJwtParam, String authManagerRefreshParam, String authManagerDeviceIdParam,
      String authManagerDisplayLanguageParam, String authManagerPlaybackLanguageParam,
      String authManagerBasicAuthTokenParam,
      Map<String, String> authManagerEntitlementMappingParam) {
    this.raaceUrl = raaceUrlParam;
    this.userMgmtUrl = userMgmtUrlParam;
    this.recoUrl = recoUrlParam;
    this.capiUrl = capiUrlParam;
    this.bondCoreModule = bondCoreModuleParam;
    this.authManagerJwt = authManagerJwtParam;
    this.authManagerRefresh = authManagerRefreshParam;
    this.authManagerDeviceId = authManagerDeviceIdParam;
    this.authManagerDisplayLanguage = authManagerDisplayLanguageParam;
    this.authManagerPlaybackLanguage = authManagerPlaybackLanguageParam;
    this.authManagerBasicAuthToken = authManagerBasicAuthTokenParam;
    this.authManagerEntitlementMapping = authManagerEntitlementMappingParam;
    this.onPropertyChangeDelegate = onPropertyChangeDelegateParam;

  }

  /**
   * The builder must receive every required value before `build`, or `build` throws.
   */
  public static BondCoreComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public BondNetworkConfigProvider getBondNetworkConfigProvider() {
    return BondCoreModule_ProvideBondNetworkConfigProviderFactory.provideBondNetworkConfigProvider(bondCoreModule, raaceUrl, userMgmtUrl, recoUrl, capiUrl);
  }

  @Override
  public BondProvider getBondProvider() {
    // The network config is built first and the auth manager second. Both are fresh instances, not
    // ones returned earlier by the other getters.
    return BondCoreModule_ProvideBondProviderFactory.provideBondProvider(bondCoreModule, getBondNetworkConfigProvider(), getBondApiAuthManager());
  }

  @Override
  public VideoEntitlementsManager getVideoEntitlementsManager() {
    // Calls `getBondApiAuthManager` again, so this component caches no auth manager instance for
    // entitlements.
    return BondCoreModule_ProvideVideoEntitlementsManagerFactory.provideVideoEntitlementsManager(getBondApiAuthManager());
  }

  @Override
  public BondApiAuthManager getBondApiAuthManager() {
    // The arguments are passed in this fixed order: module, JWT, refresh, device id, display
    // language, playback language, basic auth token, mapping, delegate.
    return BondCoreModule_ProvideBondApiAuthManagerFactory.provideBondApiAuthManager(bondCoreModule, authManagerJwt, authManagerRefresh, authManagerDeviceId, authManagerDisplayLanguage, authManagerPlaybackLanguage, authManagerBasicAuthToken, authManagerEntitlementMapping, onPropertyChangeDelegate);
  }

  /**
   * Setters return `this` for chaining, and a later call to the same setter overwrites the earlier
   * value.
   */
  private static final class Builder implements BondCoreComponent.Builder {
    private String raaceUrl;

    private String userMgmtUrl;

    private String recoUrl;

    private String capiUrl;

    private Function1<? super PropertyChangedEvent, Unit> onPropertyChangeDelegate;

    private String authManagerJwt;

    private String authManagerRefresh;

    private String authManagerDeviceId;

    private String authManagerDisplayLanguage;

    private String authManagerPlaybackLanguage;

    private String authManagerBasicAuthToken;

    private Map<String, String> authManagerEntitlementMapping;

    private BondCoreModule bondCoreModule;

    @Override
    public Builder raaceUrl(String raaceUrl) {
      // `checkNotNull` throws a NullPointerException right at the setter call, so a null required
      // value fails before `build`.
      this.raaceUrl = Preconditions.checkNotNull(raaceUrl);
      return this;
    }

    @Override
    public Builder userMgmtUrl(String userMgmtUrl) {
      this.userMgmtUrl = Preconditions.checkNotNull(userMgmtUrl);
      return this;
    }

    @Override
    public Builder recoUrl(String recoUrl) {
      this.recoUrl = Preconditions.checkNotNull(recoUrl);
      return this;
    }

    @Override
    public Builder capiUrl(String capiUrl) {
      this.capiUrl = Preconditions.checkNotNull(capiUrl);
      return this;
    }

    @Override
    public Builder onPropertyChangeDelegate(
        Function1<? super PropertyChangedEvent, Unit> onPropertyChangeDelegate) {
      this.onPropertyChangeDelegate = Preconditions.checkNotNull(onPropertyChangeDelegate);
      return this;
    }

    @Override
    public Builder authManagerJwt(String authManagerJwt) {
      // No null check, since the JWT is optional (as are the refresh token and device id below
      // it).
      this.authManagerJwt = authManagerJwt;
      return this;
    }

    @Override
    public Builder authManagerRefresh(String authManagerRefresh) {
      this.authManagerRefresh = authManagerRefresh;
      return this;
    }

    @Override
    public Builder authManagerDeviceId(String authManagerDeviceId) {
      this.authManagerDeviceId = authManagerDeviceId;
      return this;
    }

    @Override
    public Builder authManagerDisplayLanguage(String authManagerDisplayLanguage) {
      this.authManagerDisplayLanguage = Preconditions.checkNotNull(authManagerDisplayLanguage);
      return this;
    }

    @Override
    public Builder authManagerPlaybackLanguage(String authManagerPlaybackLanguage) {
      this.authManagerPlaybackLanguage = Preconditions.checkNotNull(authManagerPlaybackLanguage);
      return this;
    }

    @Override
    public Builder authManagerBasicAuthToken(String authManagerBasicAuthToken) {
      this.authManagerBasicAuthToken = Preconditions.checkNotNull(authManagerBasicAuthToken);
      return this;
    }

    @Override
    public Builder authManagerEntitlementMapping(
        Map<String, String> authManagerEntitlementMapping) {
      this.authManagerEntitlementMapping = Preconditions.checkNotNull(authManagerEntitlementMapping);
      return this;
    }

    @Override
    public Builder bondCoreModule(BondCoreModule bondCoreModule) {
      // Optional. If this setter is never called, `build` creates a default module.
      this.bondCoreModule = Preconditions.checkNotNull(bondCoreModule);
      return this;
    }

    @Override
    public BondCoreComponent build() {
      // `checkBuilderRequirement` throws IllegalStateException naming the type when a required
      // value was never set. The checks run in this order, so the first missing value is the one
      // reported.
      Preconditions.checkBuilderRequirement(raaceUrl, String.class);
      Preconditions.checkBuilderRequirement(userMgmtUrl, String.class);
      Preconditions.checkBuilderRequirement(recoUrl, String.class);
      Preconditions.checkBuilderRequirement(capiUrl, String.class);
      Preconditions.checkBuilderRequirement(onPropertyChangeDelegate, Function1.class);
      Preconditions.checkBuilderRequirement(authManagerDisplayLanguage, String.class);
      Preconditions.checkBuilderRequirement(authManagerPlaybackLanguage, String.class);
      Preconditions.checkBuilderRequirement(authManagerBasicAuthToken, String.class);
      Preconditions.checkBuilderRequirement(authManagerEntitlementMapping, Map.class);
      // Falls back to a new `BondCoreModule` when none was supplied.
      if (bondCoreModule == null) {
        this.bondCoreModule = new BondCoreModule();
      }
      // This argument order must match the private constructor's parameter list, which differs
      // from the field declaration order.
      return new DaggerBondCoreComponent(bondCoreModule, raaceUrl, userMgmtUrl, recoUrl, capiUrl, onPropertyChangeDelegate, authManagerJwt, authManagerRefresh, authManagerDeviceId, authManagerDisplayLanguage, authManagerPlaybackLanguage, authManagerBasicAuthToken, authManagerEntitlementMapping);
    }
  }
}
