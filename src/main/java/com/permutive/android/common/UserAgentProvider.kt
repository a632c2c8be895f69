/*
 * Declares one read-only user agent string that implementations supply.
 */
package com.permutive.android.common

internal interface UserAgentProvider {
    val userAgent: String
}
