/*
 * Supplies geo and ISP information as a single asynchronous result.
 */
package com.permutive.android.event

import com.permutive.android.event.api.model.GeoIspInformation

import io.reactivex.Single

internal interface GeoInformationProvider {
    fun geoInformation(): Single<GeoIspInformation>
}
