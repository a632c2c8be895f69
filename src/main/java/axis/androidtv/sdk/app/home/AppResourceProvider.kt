/*
 * Builds one Context per language at construction, each carrying that language's locale and layout
 * direction, keyed by language code, and hands them out by the app flavor reported by ConfigUtil.
 * Crave builds every AppLanguages value, Noovo builds only FRENCH_CA, and any other flavor builds
 * only ENGLISH_CA. Lookups read the language code from SessionManager at call time, so a change of
 * session language switches the returned context without rebuilding anything. It also keeps a weak
 * reference to the current activity, which callers must set before reading it.
 */
package axis.androidtv.sdk.app.home

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.multilingual.AppLanguages
import axis.androidtv.sdk.app.R
import bell.util.ConfigUtil
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Helper class to provide the resources for specific language. `AppResourceProvider` provides both
 * the activity reference, application context and also contexts for the available languages.
 */
class AppResourceProvider(
    val applicationContext: Context,
    private val sessionManager: SessionManager
) {
    companion object {

        private val DEFAULT_LANGUAGE = AppLanguages.ENGLISH_CA
        private val NOOVO_LANGUAGE = AppLanguages.FRENCH_CA
    }

    /**
     * Weak so that the provider does not keep a finished activity alive; getCurrentActivity
     * returns null before setCurrentActivity is called or after the activity is collected.
     */
    private var currentActivity: WeakReference<Activity>? = null

    /**
     * Filled only in init, and the private getters use !! on it, so each flavor may only read keys
     * that init wrote for that same flavor.
     */
    private val localizedContexts: MutableMap<String, Context> = mutableMapOf()

    init {
        // Only Crave gets a context for every language, so only Crave can serve a lookup by an
        // arbitrary code.
        if (ConfigUtil.isCrave()) {
            AppLanguages
                .values()
                .forEach { appLanguage ->
                    localizedContexts[appLanguage.languageCode] = createContextForLanguage(
                        appLanguage
                    )
                }
        } else if (ConfigUtil.isNoovo()) {
            localizedContexts[NOOVO_LANGUAGE.languageCode]= createContextForLanguage(NOOVO_LANGUAGE)
        } else {
            localizedContexts[DEFAULT_LANGUAGE.languageCode]= createContextForLanguage(DEFAULT_LANGUAGE)
        }
    }

    /**
     * Create contexts for specific language
     */
    private fun createContextForLanguage(appLanguage: AppLanguages): Context {
        // Any language other than the two Canadian ones gets the English locale, so under Crave
        // extra enum values are stored as English contexts under their own codes.
        return when (appLanguage) {
            AppLanguages.ENGLISH_CA -> createLocalizedContextForLocale(AppLanguages.ENGLISH_CA.locale)
            AppLanguages.FRENCH_CA -> createLocalizedContextForLocale(AppLanguages.FRENCH_CA.locale)
            // default is English_CA
            else -> createLocalizedContextForLocale(AppLanguages.ENGLISH_CA.locale)
        }.apply {
            // Applies the app theme so that views inflated from these contexts resolve themed
            // attributes.
            setTheme(R.style.ActivityTheme)
        }
    }

    /**
     * Pass activity reference
     *
     * @return [Activity]
     */
    fun getCurrentActivity(): Activity? = currentActivity?.get()

    /**
     * Save current activity
     */
    fun setCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    /**
     * Pass application context based on current language
     *
     * @return [Context]
     */
    fun getContext(): Context {
        val languageCode: String = sessionManager.languageCode
        return getLocalizedContextForLocale(languageCode)
    }

    /**
     * Pass application context based on language code
     *
     * @return [Context]
     */
    fun getContext(localeLanguageCode: String): Context {
        return getLocalizedContextForLocale(localeLanguageCode)
    }

    /**
     * Pass current app language's [Locale]
     */
    fun getLocale(): Locale {
        val languageCode: String = sessionManager.languageCode
        val appLanguage = AppLanguages.getLanguageByCode(languageCode)
        // A code that AppLanguages does not know yields the English locale rather than null.
        return appLanguage?.locale ?: DEFAULT_LANGUAGE.locale
    }

    /**
     * Pass the context of the default language
     */
    private fun getDefaultContext(): Context {
        // Throws if ENGLISH_CA was never stored; Crave and the default flavor, the only paths that
        // call this, both store it.
        return localizedContexts[DEFAULT_LANGUAGE.languageCode]!!
    }

    private fun getNoovoContext(): Context {
        return localizedContexts[NOOVO_LANGUAGE.languageCode]!!
    }

    private fun createLocalizedContextForLocale(locale: Locale): Context {
        val applicationContext: Context = applicationContext

        // Copies the application's configuration so that only locale and layout direction differ
        // and the application's own configuration is left unchanged.
        return Configuration(applicationContext.resources.configuration)
            .apply {
                setLocale(locale)
                setLayoutDirection(locale)
            }
            .let { configuration ->
                applicationContext.createConfigurationContext(configuration)
            }
    }

    /**
     * Only Crave honours the requested code: Noovo always returns the French context and other
     * flavors the English one. For example, under Crave the code "xx", absent from the map,
     * returns the English context.
     */
    private fun getLocalizedContextForLocale(localeLanguageCode: String): Context {
        return if (ConfigUtil.isCrave()) {
            localizedContexts[localeLanguageCode] ?: getDefaultContext()
        } else if (ConfigUtil.isNoovo()) {
             getNoovoContext()
        } else {
            getDefaultContext()
        }
    }
}
