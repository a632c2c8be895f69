package evdanix.awl.ui.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

class BrowserUtil {
    companion object {
        private val TAG = this::class.simpleName

        fun openBrowser(uri: Uri, activity: Activity): Boolean {
            return try {
                val intent = when {
                    // This approach uses Intent.makeMainSelectorActivity to choose which app gets the data
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                            .setAction(Intent.ACTION_VIEW).setData(uri)
                    }
                    // This approach is slightly different since it uses resolveActivity to fetch which browser app should be opened
                    else -> {
                        // On API 33 and later, the default handler for a bare http URL is
                        // resolved, and the real uri is pinned to that package when it is a
                        // browser rather than the system chooser.
                        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
                        val packageName =
                            activity.packageManager.resolveActivity(
                                activityIntent,
                                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                            )?.activityInfo?.packageName ?: throw RuntimeException("Activity not found.")
                        Intent(Intent.ACTION_VIEW, uri).apply {
                            if (activity.packageManager.queryIntentActivities(
                                    activityIntent, PackageManager.ResolveInfoFlags.of(0L)
                                ).any { it.activityInfo.packageName == packageName }
                            ) {
                                setPackage(packageName)
                            }
                        }
                    }
                }
                // True is returned only if startActivity does not throw.
                activity.startActivity(intent)
                true
            } catch (anfe: ActivityNotFoundException) {
                // User does not have a browser
                Log.e(TAG, "Exception: Unable to find activity for $uri")
                false
            } catch (ex: Exception) {
                Log.e(TAG, "Exception ${ex.message} for $uri")
                false
            }
        }
    }
}
