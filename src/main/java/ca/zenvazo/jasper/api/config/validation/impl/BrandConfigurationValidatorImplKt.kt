@file:JvmName("BrandConfigurationValidatorImplKt")

package ca.zenvazo.jasper.api.config.validation.impl

import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.origin

// A string that parses onto the default origin was not an absolute URL.
internal fun String?.isNullOrValidUrl(): Boolean =
    this?.let { runCatching { !Url(it).toString().startsWith(URLBuilder.origin) }.getOrDefault(false) } ?: true
