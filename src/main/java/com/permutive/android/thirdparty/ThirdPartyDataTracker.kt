/*
 * Declares one track method that accepts a map of string lists.
 */
package com.permutive.android.thirdparty

internal interface ThirdPartyDataTracker {
    fun track(thirdPartyData: Map<String, List<String>>)
}
