/*
 * Application base that settles the server environment before dependency injection runs. onCreate
 * opens the env_switcher preferences, lets the subclass set up the environment, installs a global
 * RxJava error handler, and only then calls DaggerApplication's onCreate, which performs
 * injection. A stored environment name replaces the production URLs given to the URL builders and
 * prefixes the version string.
 */
package axis.android.sdk.client.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.util.StringUtils;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.text.MessageFormat;

import javax.inject.Inject;

public abstract class AxisApplication extends DaggerApplication {

    private static final String SESSION_NAME = "env_switcher";

    @Inject
    protected DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    protected ConnectivityManager connectivityManager;

    protected SharedPreferences envSession;

    @Override
    public void onCreate() {
        // Must come first, because setupEnvironment and the URL builders read envSession and would
        // otherwise hit a null field.
        envSession = getSharedPreferences(SESSION_NAME, MODE_PRIVATE);
        setupEnvironment();
        initRxErrorHandler();
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached, before classes from secondary dex
        // files are needed.
        MultiDex.install(this);
    }

    public abstract void setupEnvironment();

    public String getEnvSession() {
        return envSession.getString(EnvironmentUtils.ARG_CURRENT_ENV_SESSION, "");
    }

    public void updateEnvSession(String envName) {
        SharedPreferences.Editor editor = envSession.edit();
        editor.putString(EnvironmentUtils.ARG_CURRENT_ENV_SESSION, envName);
        // commit writes synchronously, so a read right after this returns the new name; its
        // boolean result is ignored.
        editor.commit();
    }

    public String getCurrentEnvironment(final String envName, final String versionName) {
        // Example: with "uat" stored, envName "prod" and versionName "1.2", the result is
        // "uat.1.2".
        final String currentEnv = !StringUtils.isNull(getEnvSession()) ? getEnvSession() : envName;
        return MessageFormat.format("{0}.{1}", currentEnv, versionName);
    }

    public String getAppVersion(String appName, String appVersion) {
        return MessageFormat.format("Version {0} {1}", appName, appVersion);
    }

    public String buildBaseUrl(String prodUrl, String testUrl) {
        return buildUrl(prodUrl, false, testUrl);
    }

    public String buildBaseCdnUrl(String prodCdnUrl, String testCdnUrl) {
        return buildUrl(prodCdnUrl, true, testCdnUrl);
    }

    private String buildUrl(String prevUrl, boolean isCdnUrl, String testUrl) {
        // isCdnUrl is the only difference between the two public builders; the test URL is passed
        // on only when a stored environment is present.
        return !StringUtils.isNull(getEnvSession()) ? EnvironmentUtils.getBaseEnvPath(getEnvSession(), isCdnUrl, testUrl) : prevUrl;
    }

    private void initRxErrorHandler() {
        // With a handler set, errors RxJava cannot deliver are logged here instead of going to the
        // thread's uncaught-exception handler, where they can crash the app.
        RxJavaPlugins.setErrorHandler((e) -> {
            AxisLogger.instance().e(e.getMessage(), e);
            if (e instanceof UndeliverableException) {
                // merely log without crashing
            }
        });
    }
}
