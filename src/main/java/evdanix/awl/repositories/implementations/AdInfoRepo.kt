package evdanix.awl.repositories.implementations

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import dagger.hilt.android.qualifiers.ApplicationContext

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.core.util.toErrorType
import evdanix.awl.extensions.orDef

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for getting AdvertisingInfo.
 */
@Singleton
internal class AdInfoRepo @Inject constructor(
    @ApplicationContext private val ctx: Context
) {

    /**
     * Gets advertisingId info.
     *
     * DEV-NOTE:
     * In case of errors, there can be two cases:
     * 1) cause == null
     * 2) cause != null
     *
     * In first case the error is reported with code 777 and the exception message
     * In second case e.cause will determine the error type
     *
     * @return ApiResponse contains user's advertising info
     */
    suspend fun getAdInfo(): ApiResponse<AdvertisingInfo> = withContext(Dispatchers.IO) {
        try {
            // This call blocks, so the withContext(Dispatchers.IO) around it keeps it off the
            // caller's thread.
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx)
            ApiResponse.Success(
                AdvertisingInfo(
                    adInfo.id.orDef(""),
                    adInfo.isLimitAdTrackingEnabled
                )
            )
        } catch (e: Exception) {
            // An exception with no cause is reported as code 777 with its message, or an empty
            // message. Otherwise the cause alone sets the error type.
            if (e.cause == null) ApiResponse.error(777, e.message.orDef(""))
            else ApiResponse.Error(type = e.cause!!.toErrorType())
        }
    }
}
