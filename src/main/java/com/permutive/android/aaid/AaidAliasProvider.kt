package com.permutive.android.aaid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.permutive.android.identity.AliasProvider
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Provides the advertising id (AAID) as an alias, clearing the alias when the user has
 * limited ad tracking.
 *
 * @property context Application context in which to query the identifer
 */
class AaidAliasProvider(private val context: Context) : AliasProvider(TAG) {

    /**
     * The lookup runs once, at construction, on the io scheduler, because getAdvertisingIdInfo
     * blocks and may not be called on the main thread.
     */
    init {
        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    when (error) {
                        // expected failures when the id is unavailable are ignored
                        is IOException,
                        is GooglePlayServicesNotAvailableException,
                        is GooglePlayServicesRepairableException -> {
                        }
                        else -> reportError(error)
                    }
                },
                onSuccess = { idInfo ->
                    if (idInfo.isLimitAdTrackingEnabled) {
                        // When limited ad tracking is on, any alias set earlier is removed instead
                        // of being kept.
                        clearAlias()
                    } else {
                        idInfo.id?.let { setAlias(it) } ?: clearAlias()
                    }
                }
            )
    }

    companion object {
        private const val TAG = "aaid"
    }
}
