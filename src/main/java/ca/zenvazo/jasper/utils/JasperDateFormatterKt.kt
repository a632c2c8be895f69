/*
 * Converts trikot dates and kotlinx Instants to java.util.Date by passing their epoch
 * milliseconds.
 */
@file:JvmName("JasperDateFormatterKt")

package ca.zenvazo.jasper.utils

import com.mirego.trikot.foundation.date.Date

fun Date.toJavaDate() = java.util.Date(epoch)

fun kotlinx.datetime.Instant.toJavaDate() = java.util.Date(toEpochMilliseconds())
