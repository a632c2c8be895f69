/*
 * Base activity that applies a chosen UI language to every screen. attachBaseContext gets the
 * language and auth managers from the application's Hilt graph and picks a language: the stored
 * value, else the display language, else the default. It saves that language and wraps the base
 * context in a locale made from it plus Canada's country code. applyOverrideConfiguration and
 * onConfigurationChanged keep that locale through system reconfiguration, and
 * didDisplayLanguageChanged compares against it so callers can relaunch with
 * restartActivityByNewTask.
 */
package awl.application.locale

import android.content.Context
import android.content.Intent
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.tracing.Trace

import dagger.hilt.android.EntryPointAccessors

import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager

import java.util.Locale

open class LocaleAwareCompatActivity : AppCompatActivity(), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null
    /**
     * Set in attachBaseContext and overwritten in onConfigurationChanged;
     * didDisplayLanguageChanged compares against it.
     */
    private var curUILang: String? = null
    lateinit var languageManager: LanguageManager
    lateinit var authManager: AuthManager

    // New Relic tracing hook
    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun attachBaseContext(context: Context) {
        // attachBaseContext runs before onCreate, so both managers are fetched here; onResume and
        // onConfigurationChanged rely on these lateinit fields being set.
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            LocaleAwareCompatActivityEntryPoint::class.java
        )

        languageManager = entryPoint.languageManager()
        authManager = entryPoint.authManager()
        curUILang = languageManager.appData.curUiLang

        if (curUILang == null) {
            curUILang = languageManager.displayLanguage.value ?: languageManager.defaultLanguage()
            languageManager.appData.curUiLang = curUILang
        }

        // For example, "fr" gives the locale fr_CA.
        val parsedLocale = Locale(curUILang, Locale.CANADA.country)
        super.attachBaseContext(getContextForNewLocaleResources(context, parsedLocale))
    }

    override fun onResume() {
        super.onResume()
        // Only for bilingual brands with no current profile does the API language follow the
        // device.
        if (authManager.languageManager.brandConfiguration.isBilingual()) {
            if (authManager.currentProfile == null) {
                authManager.apiAuthManager.uiLanguage = languageManager.langBaseOnDevice()
            }
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            // Copying the base configuration keeps the locale set in attachBaseContext, and
            // restoring uiMode keeps the override's night-mode setting.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onConfigurationChanged(config: Configuration) {
        curUILang = languageManager.displayLanguage.value ?: languageManager.defaultLanguage()
        config.setLocale(Locale(curUILang, Locale.CANADA.country))
        // The returned context is discarded; the effect used is Locale.setDefault plus the locale
        // written into the base configuration.
        getContextForNewLocaleResources(baseContext, config.locale)

        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        super.onConfigurationChanged(config)
    }

    private fun getContextForNewLocaleResources(context: Context, locale: Locale): Context {
        // Changes the process-wide default locale, so formatting outside this activity follows it
        // too.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    fun restartActivityByNewTask() {
        val intent = Intent(
            this,
            javaClass
        )

        // CLEAR_TASK with NEW_TASK drops every activity in the task, so the new instance attaches
        // with the current language.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    fun didDisplayLanguageChanged(): Boolean {
        // Case-sensitive; a null display language with a stored language counts as changed.
        return curUILang.equals(languageManager.displayLanguage.value, false).not()
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    interface LocaleAwareCompatActivityEntryPoint {
        fun languageManager(): LanguageManager
        fun authManager(): AuthManager
    }
}
