/*
 * Reads the http.agent system property lazily, once on first access, and falls back to a fixed
 * string when the property is unset.
 */
package com.permutive.android.common

internal class UserAgentProviderImpl : UserAgentProvider {
    override val userAgent by lazy {
        System.getProperty("http.agent") ?: "Android SDK 1.5.11"
    }
}
