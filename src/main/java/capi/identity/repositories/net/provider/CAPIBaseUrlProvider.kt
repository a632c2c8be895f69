/*
 * Extends BaseUrlProvider with nullable content URL lookups, optionally narrowed by destination,
 * or by destination and platform.
 */
package capi.identity.repositories.net.provider

import axis.android.sdk.common.codegen.BaseUrlProvider

interface CAPIBaseUrlProvider : BaseUrlProvider {

    override fun getBaseUrl() : String?

    fun getContentUrl(): String?

    fun getContentUrl(destination: String): String?

    fun getContentUrl(destination: String, platform: String): String?
}
