/*
 * Room access to the errors table: inserts return the generated row id, and the two queries are
 * streams that Room re-emits whenever the table changes.
 */
package com.permutive.android.errorreporting.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.permutive.android.errorreporting.db.model.ErrorEntity

import io.reactivex.Flowable

import java.util.Date

@Dao
interface ErrorDao {

    @Insert
    fun reportError(error: ErrorEntity): Long

    /**
     * Reporting deletes the row outright, so the error drops out of unpublishedErrors.
     */
    @Query("DELETE FROM errors WHERE id = :errorId")
    fun setReported(errorId: Long)

    @Query("DELETE FROM errors")
    fun deleteAllErrors()

    @Query("SELECT * FROM errors ORDER BY time ASC")
    fun unpublishedErrors(): Flowable<List<ErrorEntity>>

    @Query("DELETE FROM errors WHERE time < :fromTime")
    fun dropErrors(fromTime: Date)

    @Query("SELECT count(*) FROM errors WHERE time > :fromTime")
    fun countErrors(fromTime: Date): Flowable<Int>
}
