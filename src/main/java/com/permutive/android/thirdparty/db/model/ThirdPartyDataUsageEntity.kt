package com.permutive.android.thirdparty.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One recorded third-party data usage of a user (the tpd_usage table), kept until it is published.
 */
@Entity(tableName = "tpd_usage")
internal data class ThirdPartyDataUsageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val time: Date,
    val userId: String,
    val tpdSegments: Map<String, Any>
)
