/*
 * Stores the startup tab and startup page paths in a private SharedPreferences file, writing each
 * one synchronously with commit and returning null for a value never saved.
 */
package axis.androidtv.sdk.app.home.navigation

import android.content.Context

private const val STARTUP_TAB = "STARTUP_TAB"

private const val STARTUP_PAGE = "STARTUP_PAGE"

class PageStackStorageHelper(context: Context) {

    private val prefs = context.getSharedPreferences("PageStackHelper", Context.MODE_PRIVATE)

    fun saveStartupTab(path: String) {
        prefs.edit().putString(STARTUP_TAB, path).commit()
    }

    fun saveStarupPage(path: String) {
        prefs.edit().putString(STARTUP_PAGE, path).commit()
    }

    fun getStartupTab(): String? {
        return prefs.getString(STARTUP_TAB, null)
    }

    fun getStartupPage(): String? {
        return prefs.getString(STARTUP_PAGE, null)
    }

    /**
     * Removes both stored paths in one commit.
     */
    fun clear() {
        prefs.edit().clear().commit()
    }
}
