package com.permutive.android.config

import com.permutive.android.config.api.model.SdkConfiguration
import kotlin.text.Regex

/**
 * Returns false as soon as the OS, SDK or app version matches a disable pattern, otherwise true.
 */
fun isSdkEnabled(
    manufacturer: String,
    osVersion: String,
    appId: String,
    appVersion: String,
    sdkVersion: String,
    config: SdkConfiguration
): Boolean {
    // Every non-Amazon manufacturer uses the "android" list, and a missing key yields no patterns.
    val osPattern = if (manufacturer == "Amazon") {
        config.disableOs["amazon"]
    } else {
        config.disableOs["android"]
    }.orEmpty()
        .map { it.mapToRegex() }

    if (osPattern.any { it.matches(osVersion) }) {
        return false
    }

    if (config.disableSdk.map { it.mapToRegex() }.any { it.matches(sdkVersion) }) {
        return false
    }

    // Version lists from every app-id pattern matching appId are merged before testing appVersion.
    return !config.disableApp.filterKeys {
        it.mapToRegex().matches(appId)
    }.values.flatten().map { it.mapToRegex() }.any { it.matches(appVersion) }
}

/**
 * Wildcards become a regex, so "1.*" matches "1.4.2" because matches() needs the whole string.
 */
private fun String.mapToRegex() = Regex(replace(".", "\\.").replace("*", ".*").replace("?", "."))
