/*
 * Exposes the SDK configuration as an Observable stream.
 */
package com.permutive.android.config

import com.permutive.android.config.api.model.SdkConfiguration
import io.reactivex.Observable

interface ConfigProvider {
    val configuration: Observable<SdkConfiguration>
}
