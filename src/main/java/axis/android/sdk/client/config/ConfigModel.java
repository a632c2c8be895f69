/*
 * Holds the most recently fetched AppConfig and offers null-safe accessors into its sections. The
 * section getters return null while no config is set, whereas the playback timing getters fall
 * back to fixed defaults and so always yield a number. setAppConfig replaces the whole config, and
 * ConfigActions calls it after a successful fetch.
 */
package axis.android.sdk.client.config;

import androidx.annotation.Nullable;

import axis.android.sdk.service.model.AppConfig;
import axis.android.sdk.service.model.AppConfigDisplay;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.service.model.AppConfigI18n;
import axis.android.sdk.service.model.AppConfigPlayback;
import axis.android.sdk.service.model.AppConfigSubscription;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.Language;
import axis.android.sdk.service.model.Navigation;
import axis.android.sdk.service.model.PageSummary;

import com.annimon.stream.Optional;

import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ConfigModel {
    /**
     * Fallbacks used when the playback config lacks a value: a chain-play timeout of 120, a
     * countdown of 15 and a heartbeat of 30 seconds.
     */
    private final int CHAIN_PLAY_TIMEOUT = 120;
    private final int CHAIN_PLAY_COUNTDOWN = 15;
    private final int HEARTBEAT_TIMER_IN_SECONDS = 30;

    private AppConfig appConfig;

    @Nullable
    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(@Nullable AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Null when the classification map is null or has no entry for the id.
     */
    @Nullable
    public Classification getClassification(String classificationId) {
        return getClassificationMap() != null
                ? getClassificationMap().get(classificationId)
                : null;
    }

    @Nullable
    public List<PageSummary> getSitemap() {
        return getAppConfig() != null ? getAppConfig().getSitemap() : null;
    }

    @Nullable
    public AppConfigSubscription getSubscription() {
        return getAppConfig() != null ? getAppConfig().getSubscription() : null;
    }

    @Nullable
    public Navigation getNavigation() {
        return getAppConfig() != null ? getAppConfig().getNavigation() : null;
    }

    @Nullable
    public AppConfigPlayback getPlayback() {
        return getAppConfig() != null ? getAppConfig().getPlayback() : null;
    }

    @Nullable
    public AppConfigGeneral getGeneral() {
        return getAppConfig() != null ? getAppConfig().getGeneral() : null;
    }

    @Nullable
    public AppConfigDisplay getDisplay() {
        return getAppConfig() != null ? getAppConfig().getDisplay() : null;
    }

    @Nullable
    public AppConfigI18n getLocalization() {
        return getAppConfig() != null ? getAppConfig().getI18n() : null;
    }

    /**
     * Languages come from the i18n section, so both the config and its i18n part must be present.
     */
    @Nullable
    public List<Language> getLanguages() {
        return getLocalization() != null ? getLocalization().getLanguages() : null;
    }

    /**
     * For example, playback with a chainPlayCountdown of 10 returns 10, while a missing playback
     * section or a null countdown returns 15.
     */
    public int getChainPlayCountdown() {
        if ((getPlayback() != null) && (getPlayback().getChainPlayCountdown() != null)) {
            return getPlayback().getChainPlayCountdown();
        }
        return CHAIN_PLAY_COUNTDOWN;
    }

    /**
     * Same fallback pattern: a configured timeout wins, otherwise 120.
     */
    public int getChainPlayTimeout() {
        if ((getPlayback() != null) && (getPlayback().getChainPlayTimeout() != null)) {
            return getPlayback().getChainPlayTimeout();
        }
        return CHAIN_PLAY_TIMEOUT;
    }

    /**
     * Returns an empty Optional when the general section is missing, key is null, customFields is
     * not a Map, or the map holds no value for key. Otherwise it returns the value's toString, so
     * a stored number 5 comes back as the text 5.
     */
    public Optional<String> getCustomField(String key) {
        return Optional.ofNullable(getGeneral())
                .filter(generalAppConfig -> key != null)
                .map(AppConfigGeneral::getCustomFields)
                .select(Map.class)
                .map(c -> c.get(key))
                .map(Object::toString);
    }

    /**
     * Heartbeat interval from the playback config; falls back to 30 seconds when playback or its
     * heartbeat frequency is null.
     */
    public int getPlaybackHeartbeatFrequency() {
        if (getPlayback() != null && getPlayback().getHeartbeatFrequency() != null) {
            return getPlayback().getHeartbeatFrequency();
        }
        return HEARTBEAT_TIMER_IN_SECONDS;
    }

    @Nullable
    public Map<String, Classification> getClassificationMap() {
        return null;
    }
}
