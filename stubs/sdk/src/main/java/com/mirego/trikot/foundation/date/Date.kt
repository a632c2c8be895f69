// Stand-in for Mirego's trikot foundation library's date (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.foundation.date

import java.time.Instant

/** A point in time, in milliseconds since the epoch. */
class Date(val epoch: Long) {
    fun toEpochMilliseconds(): Long = epoch

    operator fun compareTo(other: Date): Int = epoch.compareTo(other.epoch)

    override fun equals(other: Any?): Boolean = other is Date && other.epoch == epoch

    override fun hashCode(): Int = epoch.hashCode()

    override fun toString(): String = Instant.ofEpochMilli(epoch).toString()

    /** ISO 8601 in UTC, e.g. 2024-01-31T12:00:00Z, the form fromISO8601 reads back. */
    fun toISO8601(): String = Instant.ofEpochMilli(epoch).toString()

    companion object DateFactory {
        val now: Date get() = Date(System.currentTimeMillis())

        fun fromEpochMillis(epoch: Long): Date = Date(epoch)

        fun fromEpochMillis(epoch: Double): Date = Date(epoch.toLong())

        fun fromISO8601(value: String): Date = Date(java.time.OffsetDateTime.parse(value).toInstant().toEpochMilli())
    }
}
