/*
 * Room table of metric rows, each tied to one context row by contextId and carrying a name, value,
 * time and dimensions map.
 */
package com.permutive.android.metrics.db.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * With CASCADE, deleting a context row also deletes its metrics, and the index on contextId serves
 * the joins and counts by context in MetricDao.
 */
@Entity(
    tableName = "metrics",
    indices = [Index("contextId")],
    foreignKeys = [ForeignKey(
        entity = MetricContextEntity::class,
        parentColumns = ["id"],
        childColumns = ["contextId"],
        onDelete = ForeignKey.CASCADE) ]
)
internal data class MetricEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val value: Double,
    val time: Date,
    val contextId: Long,
    val dimensions: Map<String, Any>
)
