/*
 * Declares the Room database that hands out one DAO each for events, metrics, aliases, errors and
 * third-party data, with Room generating the concrete class.
 */
package com.permutive.android.common.room

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.permutive.android.errorreporting.db.ErrorDao
import com.permutive.android.event.db.EventDao
import com.permutive.android.identify.db.AliasDao
import com.permutive.android.metrics.db.MetricDao
import com.permutive.android.thirdparty.db.ThirdPartyDataDao

internal abstract class PermutiveDb : RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun metricDao(): MetricDao
    abstract fun aliasDao(): AliasDao
    abstract fun errorDao(): ErrorDao

    abstract fun tpdDao(): ThirdPartyDataDao

    companion object {
        internal val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The step from schema 2 to 3 only adds the tpd_usage table, and IF NOT EXISTS
                // lets it run where that table already exists.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tpd_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `userId` TEXT NOT NULL, `tpdSegments` TEXT NOT NULL)")
            }
        }
    }
}
