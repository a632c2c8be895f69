/*
 * Requests Android runtime permissions and routes the outcome to a request's success or fail
 * callback. requestPermission drops permissions already granted and calls success at once if none
 * remain. Otherwise it stores the request under a random code and asks the activity.
 * onPermissionResult, which must be passed the activity's result for that code, takes the request
 * out of the map and fires one callback. Both methods share requestMap and synchronize on it.
 */
package evdanix.awl.core.util

import android.content.pm.PackageManager
import androidx.annotation.RestrictTo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlin.random.Random

class PermissionManager {
    @Volatile
    private var requestMap: HashMap<Int, PermissionRequest> = HashMap()

    fun requestPermission(activity: AppCompatActivity?, permissionRequest: PermissionRequest) {
        // Without an activity nothing can be checked, so the request fails immediately.
        if (activity == null) {
            permissionRequest.failCallback?.invoke()
            return
        }
        val permissionsToBeChecked = permissionRequest.permissions.toTypedArray()
        val permissionsToBeRequested = getRequiredPermissions(activity, permissionsToBeChecked)
        if (permissionsToBeRequested.isEmpty()) {
            permissionRequest.successCallback?.invoke()
            return
        }
        // A random code from 0 to 65534 (the upper bound is exclusive) keys the request until its
        // result arrives.
        val requestCode = Random.nextInt(0, 65535)
        synchronized(requestMap) {
            requestMap[requestCode] = permissionRequest
            activity.requestPermissions(permissionsToBeRequested.toTypedArray(), requestCode)
        }
    }

    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        synchronized(requestMap) {
            // Unknown codes are ignored, and removing the entry means a repeated result for the
            // same code is ignored too.
            val request = requestMap[requestCode] ?: return
            requestMap.remove(requestCode)

            // One denial fails the whole request; an empty grantResults, from an interrupted
            // prompt, fails it too.
            if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                request.failCallback?.invoke()
                return
            }

            request.successCallback?.invoke()
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    private fun getRequiredPermissions(
        activity: AppCompatActivity,
        permissions: Array<String>,
    ) = permissions.filter {
        // Keeps only permissions not yet granted, so an all-granted list comes back empty and
        // skips the prompt.
        ContextCompat.checkSelfPermission(
            activity,
            it
        ) != PackageManager.PERMISSION_GRANTED
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    class PermissionRequest {
        internal var permissions: ArrayList<String> = arrayListOf()

        internal var successCallback: (() -> Unit)? = null
        internal var failCallback: (() -> Unit)? = null

        /**
         * Each builder wraps one PermissionRequest and build returns that same instance, so later
         * setter calls on the builder change requests already built.
         */
        class Builder {
            private val permissionRequest = PermissionRequest()
            fun setPermissions(permissionsRequested: Array<String>): Builder {
                permissionRequest.also {
                    it.permissions.clear()
                    it.permissions.addAll(permissionsRequested)
                }
                return this
            }

            fun setSuccessCallback(callback: (() -> Unit)?): Builder {
                permissionRequest.successCallback = callback
                return this
            }

            fun setFailCallback(callback: (() -> Unit)?): Builder {
                permissionRequest.failCallback = callback
                return this
            }

            fun build(): PermissionRequest {
                return permissionRequest
            }
        }
    }

    companion object {
        const val TAG: String = "PERMISSIONMANAGER"
    }
}
