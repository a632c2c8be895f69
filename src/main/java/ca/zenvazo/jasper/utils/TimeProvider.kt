/*
 * Declares a single source of the current kotlinx.datetime Instant.
 */
package ca.zenvazo.jasper.utils

import kotlinx.datetime.Instant

interface TimeProvider {
    fun now(): Instant
}
