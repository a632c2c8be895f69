/*
 * Stores metrics in Room, grouping each metric under a shared context row keyed by event count,
 * segment count and referrer. insert reuses a matching context or creates one, then adds the
 * metric pointing at that context's id. delete removes the given metrics and drops their context
 * once no metrics reference it. Both run as transactions, so the lookup and the write, or the
 * removal and the count, see one consistent state. Readers observe contexts that still have
 * metrics, and each context's metrics, as Flowable streams.
 */
package com.permutive.android.metrics.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import arrow.core.getOrElse
import arrow.core.toOption
import com.permutive.android.metrics.db.model.MetricContextEntity
import com.permutive.android.metrics.db.model.MetricEntity
import io.reactivex.Flowable
import java.util.Date

@Dao
internal abstract class MetricDao {

    @Transaction
    open fun delete(
        context: MetricContextEntity,
        metrics: List<MetricEntity>
    ) {
        deleteMetrics(*metrics.toTypedArray())
        // The count runs after the deletion inside the same transaction, so the context is removed
        // only once its last metric is gone.
        if (getMetricsWithContextCount(context.id) == 0) {
            deleteContext(context)
        }
    }

    @Transaction
    open fun insert(
        eventCount: Int,
        segmentCount: Int,
        referrer: String?,
        name: String,
        value: Double,
        dimensions: Map<String, Any>,
        time: Date
    ) {
        // A null referrer is stored and looked up as an empty string, because the getContext query
        // compares with = and would never match a NULL; if several rows match, the first is used.
        val contextId = getContext(segmentCount, eventCount, referrer ?: "")
            .firstOrNull()
            .toOption()
            .map { it.id }
            .getOrElse {
                // Room returns the new row id from an @Insert, and that id serves as contextId
                // when no matching context exists.
                insertContext(
                    MetricContextEntity(
                        eventCount = eventCount,
                        segmentCount = segmentCount,
                        referrer = referrer ?: ""
                    )
                )
            }
        insertMetric(
            MetricEntity(
                name = name,
                value = value,
                time = time,
                contextId = contextId,
                dimensions = dimensions
            )
        )
    }

    /**
     * The inner join keeps only contexts that have at least one metric, and DISTINCT collapses the
     * per-metric rows into one row per context.
     */
    @Query("SELECT DISTINCT metric_contexts.* FROM metrics INNER JOIN metric_contexts ON metrics.contextId = metric_contexts.id")
    abstract fun unpublishedMetric(): Flowable<List<MetricContextEntity>>

    @Query("SELECT metrics.* FROM metrics INNER JOIN metric_contexts ON metrics.contextId = metric_contexts.id WHERE metric_contexts.id = :contextId")
    abstract fun getMetricsWithContext(contextId: Long): Flowable<List<MetricEntity>>

    @Query("SELECT count(*) FROM metrics INNER JOIN metric_contexts ON metrics.contextId = metric_contexts.id WHERE metric_contexts.id = :contextId")
    protected abstract fun getMetricsWithContextCount(contextId: Long): Int

    @Query("SELECT count(*) FROM metrics INNER JOIN metric_contexts ON metrics.contextId = metric_contexts.id")
    abstract fun countMetrics(): Int

    @Delete
    protected abstract fun deleteMetrics(vararg items: MetricEntity): Int

    @Delete
    protected abstract fun deleteContext(item: MetricContextEntity): Int

    @Insert
    protected abstract fun insertMetric(item: MetricEntity): Long

    @Insert
    protected abstract fun insertContext(item: MetricContextEntity): Long

    @Query("SELECT * FROM metric_contexts WHERE segmentCount = :segmentCount AND eventCount = :eventCount AND referrer = :referrer")
    protected abstract fun getContext(
        segmentCount: Int,
        eventCount: Int,
        referrer: String
    ): List<MetricContextEntity>
}
