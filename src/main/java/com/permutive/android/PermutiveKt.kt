/*
 * Builds the internal Sdk from an already stringified workspace id and API key; JvmName names the
 * Java facade class PermutiveKt.
 */
@file:JvmName("PermutiveKt")

package com.permutive.android

import android.content.Context
import com.permutive.android.engine.EngineTracker
import com.permutive.android.identity.AliasProvider
import com.permutive.android.internal.Sdk

/**
 * Defaults give the production API and CDN URLs, no EngineTracker, a 500 ms retry base time and
 * the build-config date-time flag.
 */
@Suppress("LongParameterList")
internal fun createSdk(
    context: Context,
    workspaceId: String,
    apiKey: String,
    aliasProviders: List<AliasProvider>,
    baseUrl: String = "https://api.permutive.com/v2.0/",
    cdnBaseUrl: String = "https://cdn.permutive.com/",
    engineTracker: EngineTracker? = null,
    retryBaseTimeInMs: Long = 500L,
    enableMetricDateTime: Boolean = BuildConfig.ENABLE_METRIC_DATETIME
): Sdk = Sdk(
    context = context,
    workspaceId = workspaceId,
    apiKey = apiKey,
    aliasProviders = aliasProviders,
    baseUrl = baseUrl,
    cdnBaseUrl = cdnBaseUrl,
    engineTracker = engineTracker,
    retryBaseTimeInMs = retryBaseTimeInMs,
    enableMetricDateTime = enableMetricDateTime
)
