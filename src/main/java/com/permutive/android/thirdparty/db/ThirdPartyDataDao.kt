package com.permutive.android.thirdparty.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.permutive.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import io.reactivex.Flowable

@Dao
internal abstract class ThirdPartyDataDao {

    @Query("SELECT * FROM tpd_usage ORDER BY id")
    abstract fun getUsages(): Flowable<List<ThirdPartyDataUsageEntity>>

    @Delete
    abstract fun deleteUsage(usage: ThirdPartyDataUsageEntity): Int

    @Query("DELETE FROM tpd_usage")
    abstract fun deleteAllUsages()

    @Query("SELECT * FROM tpd_usage WHERE userId = :userId ORDER BY id DESC LIMIT 1")
    protected abstract fun latestUsage(userId: String): ThirdPartyDataUsageEntity?

    @Query("SELECT COUNT(*) FROM tpd_usage")
    protected abstract fun countUsages(): Int

    @Query("DELETE FROM tpd_usage WHERE id IN (SELECT id FROM tpd_usage ORDER BY id LIMIT :number)")
    protected abstract fun deleteOldest(number: Int): Int

    @Insert
    protected abstract fun insertUsage(usage: ThirdPartyDataUsageEntity): Long

    /**
     * Stores the usage unless the user's latest stored usage holds the same segments, dropping the
     * oldest rows so at most maxUsages remain. Returns the new row id, or null when nothing was
     * stored (unchanged, or a limit of 0).
     */
    @Transaction
    open fun insertUsageIfChanged(maxUsages: Int, usage: ThirdPartyDataUsageEntity): Long? {
        if (maxUsages <= 0 || latestUsage(usage.userId)?.tpdSegments == usage.tpdSegments) {
            return null
        }
        val toDelete = countUsages() + 1 - maxUsages
        if (toDelete > 0) {
            deleteOldest(toDelete)
        }
        return insertUsage(usage)
    }
}
