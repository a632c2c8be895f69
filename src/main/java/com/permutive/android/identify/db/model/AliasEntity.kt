/*
 * Room row in the aliases table, one per tag; the DAO clears staleProperties when it rewrites
 * properties.
 */
package com.permutive.android.identify.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "aliases"
)
data class AliasEntity(
    @PrimaryKey
    val tag: String,
    val name: String,
    val properties: Map<String, Any>,
    val permutiveId: String,
    val staleProperties: Boolean
) {
    companion object {
        const val UNPUBLISHED = "UNPUBLISHED"
    }
}
