/*
 * Decides whether the SDK may run by matching the OS, SDK and app versions against wildcard
 * patterns from the configuration, and any match disables it.
 */
package com.permutive.android.config

import com.permutive.android.config.api.model.SdkConfiguration

internal fun isSdkEnabled(
    manufacturer: String,
    osVersion: String,
    appId: String,
    appVersion: String,
    sdkVersion: String,
    config: SdkConfiguration
): Boolean {
    // Without an android entry the defaults apply, so 4.4.2 matches 4.* (regex 4\..*). An empty
    // list disables nothing.
    if (manufacturer != "Amazon" && config.disableOs.getOrElse("android") { listOf("4.*", "3.*", "2.*", "1.*") }.map { mapToRegex(it) }.any { it.matches(osVersion) }) {
        return false
    }

    // Patterns must match the whole string, so 3 matches only 3, not 3.1.
    if (manufacturer == "Amazon" && config.disableOs.getOrElse("amazon") { listOf("3", "4", "4.5.1") }.map { mapToRegex(it) }.any { it.matches(osVersion) }) {
        return false
    }

    config.disableSdk.map { mapToRegex(it) }.any { it.matches(sdkVersion) }.let {
        if (it) {
            return false
        }
    }

    // Versions count only under matching app-id patterns: the entry (a.b, [2.*]) disables a.b at
    // 2.0 but not a.c.
    return config.disableApp
        .map { (appIds, versions) -> mapToRegex(appIds).matches(appId) to versions }
        .filter { it.first }
        .flatMap { it.second }
        .any { mapToRegex(it).matches(appVersion) }
        .not()
}

// Turns a wildcard pattern ("*" any run, "?" any single character) into a regex
private fun mapToRegex(value: String): Regex = value
    .replace(".", "\\.")
    .replace("*", ".*")
    .replace("?", ".")
    .let(::Regex)
