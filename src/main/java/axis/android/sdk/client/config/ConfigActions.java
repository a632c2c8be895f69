/*
 * Fetches the app configuration from AppApi and exposes parts of the cached result. getAppConfig
 * sends the device type, subscription, segmentation tags, feature flags and session language. On
 * success it stores the result in ConfigModel, which the navigation, language, general, image-type
 * and isLoaded methods then read. Until a fetch succeeds those methods return null or false.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.BaseActions;
import axis.android.sdk.client.base.network.ApiConstants;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.api.AppApi;
import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Language;
import axis.android.sdk.service.model.Navigation;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class ConfigActions extends BaseActions {

    private final ConfigModel configModel;
    private final AppApi appApi;
    private final AccountModel accountModel;
    private final SessionManager sessionManager;

    public ConfigActions(ApiHandler apiHandler, AccountModel accountModel, ConfigModel configModel,
                         SessionManager sessionManager) {
        // The AppApi service is created once per instance from the ApiHandler and reused for every
        // fetch.
        this.appApi = apiHandler.createService(AppApi.class);
        this.configModel = configModel;
        this.accountModel = accountModel;
        this.sessionManager = sessionManager;
    }

    /**
     * includeSections may be null, and the no-argument overload passes null. Because the response
     * transformer is applied before doOnError, onError sees errors it raises as well as request
     * errors. singleOrError fails the Single if the stream completes empty or emits more than
     * once, and only a successful value is written to configModel.
     */
    public Single<AppConfig> getAppConfig(CollectionFormats.CSVParams includeSections) {
        return appApi.getAppConfig(includeSections, EnvironmentUtils.deviceType(),
                accountModel.getSubscription(),
                EnvironmentUtils.buildContentSegmentationTags(accountModel.getSegments()),
                ApiConstants.featuredFlags,
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                .doOnError(this::onError)
                .singleOrError()
                .doOnSuccess(configModel::setAppConfig);
    }

    public Single<AppConfig> getAppConfig() {
        return getAppConfig(null);
    }

    public ConfigModel getConfigModel() {
        return configModel;
    }

    public Navigation getNavigation() {
        return getConfigModel() != null ? getConfigModel().getNavigation() : null;
    }

    public List<Language> getLanguages() {
        return getConfigModel() != null ? getConfigModel().getLanguages() : null;
    }

    public AppConfigGeneral getAppConfigGeneral() {
        return getConfigModel() != null ? getConfigModel().getGeneral() : null;
    }

    public boolean isLoaded() {
        return configModel != null && configModel.getAppConfig() != null;
    }

    public String getCurrentLanguageCode() {
        return sessionManager.getLanguageCode();
    }

    /**
     * Looks up the image type by the enum's string form in the general config's itemImageTypes
     * map; returns null when the general config is not loaded or the map has no entry for that
     * key.
     */
    public String getImageTypeFromConfig(ItemList.ItemTypesEnum type) {
        AppConfigGeneral appConfigGeneral = getAppConfigGeneral();
        if (appConfigGeneral != null) {
            return appConfigGeneral.getItemImageTypes().get(type.toString());
        }
        return null;
    }
}
