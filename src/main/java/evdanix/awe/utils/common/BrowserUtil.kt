/*
 * Opens a URI in a browser app and reports with true or false whether an activity was started. The
 * Context and Activity overloads run the same steps. From API 33 on, each looks up which app
 * handles a plain http link and aims the VIEW intent at that package when it is also among the
 * listed handlers. Below 33 it builds a browser-category selector intent. Every failure, including
 * the thrown lookup miss, is logged through LogInstrumentation and turned into false, so callers
 * never see an exception.
 */
package evdanix.awe.utils.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class BrowserUtil {
    companion object {
        private val TAG = this::class.simpleName

        /**
         * This function is used handle opening external links to the Default Mobile Web Browser
         */
        fun openBrowser(uri: Uri, context: Context): Boolean {
            return try {
                // TIRAMISU is API 33, the first level where PackageManager.ResolveInfoFlags
                // exists, so both lookups must stay inside this branch.
                val defaultBrowserIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A bare http link, independent of the uri being opened, finds the app that
                    // handles generic web links.
                    val httpsIntent = Intent(Intent.ACTION_VIEW, "http://".toUri())
                    // MATCH_DEFAULT_ONLY limits the match to activities that accept implicit
                    // intents, the same set startActivity would pick from.
                    val res = context.packageManager.resolveActivity(
                        httpsIntent,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                    )
                    val activityInfo = res?.activityInfo
                    val packageName = activityInfo?.packageName


                    if (res != null && activityInfo != null && packageName != null) {
                        Intent(Intent.ACTION_VIEW, uri).apply {
                            // The resolved package is pinned only if it is also one of the
                            // activities listed for the http intent. A resolved package that is
                            // not among those handlers is left unpinned, and the system then
                            // chooses.
                            if (context.packageManager.queryIntentActivities(
                                    httpsIntent, PackageManager.ResolveInfoFlags.of(0L)
                                ).any { it.activityInfo.packageName == packageName }
                            ) {
                                setPackage(packageName)
                            }
                        }
                    } else {
                        // This is caught by the generic Exception branch below, so a device with
                        // no web handler yields false rather than a crash.
                        throw RuntimeException("Activity not found.")
                    }
                } else {
                    // The returned intent carries the APP_BROWSER selector, and setAction and
                    // setData make that outer intent a VIEW of the uri.
                    Intent.makeMainSelectorActivity(
                        Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER
                    ).setAction(Intent.ACTION_VIEW).setData(uri)
                }
                // When the context is not an Activity and the intent has no new-task flag, the
                // platform throws here, and the generic catch returns false.
                context.startActivity(defaultBrowserIntent)
                true
            } catch (anf: ActivityNotFoundException) {
                LogInstrumentation.e(TAG, "Exception: Unable to find activity for $uri")
                false
            } catch (ex: Exception) {
                LogInstrumentation.e(TAG, "Exception ${ex.message} for $uri")
                false
            }
        }


        /**
         * This function is used handle opening external links to the default Mobile Web Browser
         */
        fun openBrowser(uri: Uri, activity: Activity): Boolean {
            // Same steps as the Context overload, but the lookup and the launch go through the
            // activity, so the new activity starts from an Activity context.
            return try {
                val defaultBrowserIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val httpsIntent = Intent(Intent.ACTION_VIEW, "http://".toUri())
                    val res = activity.packageManager.resolveActivity(
                        httpsIntent,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                    )
                    val activityInfo = res?.activityInfo
                    val packageName = activityInfo?.packageName

                    if (res != null && activityInfo != null && packageName != null) {
                        Intent(Intent.ACTION_VIEW, uri).apply {
                            if (activity.packageManager.queryIntentActivities(
                                    httpsIntent, PackageManager.ResolveInfoFlags.of(0L)
                                ).any { it.activityInfo.packageName == packageName }
                            ) {
                                setPackage(packageName)
                            }
                        }
                    } else {
                        throw RuntimeException("Activity not found.")
                    }

                } else {
                    Intent.makeMainSelectorActivity(
                        Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER
                    ).setAction(Intent.ACTION_VIEW).setData(uri)
                }
                activity.startActivity(defaultBrowserIntent)
                true
            } catch (anf: ActivityNotFoundException) {
                LogInstrumentation.e(TAG, "Exception: Unable to find activity for $uri")
                false
            } catch (ex: Exception) {
                LogInstrumentation.e(TAG, "Exception ${ex.message} for $uri")
                false
            }
        }
    }
}
