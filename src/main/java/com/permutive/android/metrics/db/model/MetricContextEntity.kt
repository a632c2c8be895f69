/*
 * Room table of context rows that metrics share through their contextId.
 */
package com.permutive.android.metrics.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "metric_contexts")
internal data class MetricContextEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventCount: Int,
    val segmentCount: Int,
    val referrer: String
)
