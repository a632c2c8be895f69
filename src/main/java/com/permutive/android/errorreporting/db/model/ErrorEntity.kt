/*
 * Room row for one stored error in the errors table; besides id, only time, published,
 * errorMessage and userAgent are non-null.
 */
package com.permutive.android.errorreporting.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Suppress("LongParameterList")
@Entity(tableName = "errors")
data class ErrorEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val time: Date,
    val published: Boolean,
    val userId: String?,
    val domain: String?,
    val url: String?,
    val referrer: String?,
    val errorMessage: String,
    val stackTrace: String?,
    val additionalDetails: String?,
    val userAgent: String
)
