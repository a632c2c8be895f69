/*
 * Room queries over the aliases table, keyed by tag; both reads are Flowables that emit again when
 * the table changes.
 */
package com.permutive.android.identify.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.permutive.android.identify.db.model.AliasEntity
import com.permutive.android.identify.db.model.AliasInfo
import io.reactivex.Flowable

@Dao
internal interface AliasDao {

    @Query("SELECT * FROM aliases")
    fun aliases(): Flowable<List<AliasInfo>>

    /**
     * Replace means a row whose tag is already stored is overwritten whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAliases(vararg aliases: AliasEntity): List<Long>

    /**
     * Also clears staleProperties, which removes the row from stalePropertyAliases; returns the
     * number of rows updated, zero for an unknown tag.
     */
    @Query("UPDATE aliases SET properties = :properties, staleProperties = 0 WHERE tag = :tag")
    fun updateProperties(tag: String, properties: Map<String, Any>): Int

    @Query("DELETE FROM aliases WHERE tag = :tag")
    fun deleteAlias(tag: String)

    @Query("SELECT * FROM aliases WHERE staleProperties = 1")
    fun stalePropertyAliases(): Flowable<List<AliasEntity>>
}
