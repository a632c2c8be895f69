/*
 * Room-backed storage for metrics and the metric contexts they point to through contextId.
 * Single-row inserts and deletes each open a transaction. insert and delete wrap the superclass
 * versions in one outer transaction, so the writes made inside commit or roll back together.
 * unpublishedMetric and getMetricsWithContext are Flowables re-queried when either table changes,
 * while the counts and the context lookup run at once on the caller's thread. readContexts and
 * count hold the row reading and counting shared by several queries.
 */
package com.permutive.android.metrics.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.permutive.android.common.room.converters.DateConverter;
import com.permutive.android.common.room.converters.MapStringToAnyConverter;
import com.permutive.android.metrics.db.model.MetricContextEntity;
import com.permutive.android.metrics.db.model.MetricEntity;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MetricDao_Impl extends MetricDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetricEntity> __insertionAdapterOfMetricEntity;

  private final EntityInsertionAdapter<MetricContextEntity> __insertionAdapterOfMetricContextEntity;

  private final EntityDeletionOrUpdateAdapter<MetricEntity> __deletionAdapterOfMetricEntity;

  private final EntityDeletionOrUpdateAdapter<MetricContextEntity> __deletionAdapterOfMetricContextEntity;

  public MetricDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetricEntity = new EntityInsertionAdapter<MetricEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets an entity with id 0 get a fresh rowid, which insertMetric returns.
        return "INSERT OR ABORT INTO `metrics` (`id`,`name`,`value`,`time`,`contextId`,`dimensions`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindDouble(3, value.getValue());
        stmt.bindLong(4, DateConverter.dateToTimestamp(value.getTime()));
        // contextId must name a row of metric_contexts, or the inner joins below never see this
        // metric.
        stmt.bindLong(5, value.getContextId());
        stmt.bindString(6, MapStringToAnyConverter.toFlattenedMap(value.getDimensions()));
      }
    };
    this.__insertionAdapterOfMetricContextEntity = new EntityInsertionAdapter<MetricContextEntity>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as for metrics: 0 asks SQLite for a new rowid, which insertContext returns.
        return "INSERT OR ABORT INTO `metric_contexts` (`id`,`eventCount`,`segmentCount`,`referrer`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricContextEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEventCount());
        stmt.bindLong(3, value.getSegmentCount());
        stmt.bindString(4, value.getReferrer());
      }
    };
    this.__deletionAdapterOfMetricEntity = new EntityDeletionOrUpdateAdapter<MetricEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the entity's other fields are ignored.
        return "DELETE FROM `metrics` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfMetricContextEntity = new EntityDeletionOrUpdateAdapter<MetricContextEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `metric_contexts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetricContextEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  protected long insertMetric(final MetricEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or the given id when it was nonzero.
      long _result = __insertionAdapterOfMetricEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected long insertContext(final MetricContextEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMetricContextEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int deleteMetrics(final MetricEntity... items) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows were removed; items whose id is absent add 0.
      _total += __deletionAdapterOfMetricEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int deleteContext(final MetricContextEntity item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfMetricContextEntity.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MetricContextEntity context, final List<MetricEntity> metrics) {
    // Room transactions nest, so whatever super.delete writes joins this transaction and commits
    // only if it returns without throwing.
    __db.beginTransaction();
    try {
      super.delete(context, metrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final int eventCount, final int segmentCount, final String referrer, final String name,
      final double value, final Map<String, ?> dimensions, final Date time) {
    __db.beginTransaction();
    try {
      // super.insert runs inside this transaction, so its lookups and inserts see one state and
      // are committed together or not at all.
      super.insert(eventCount, segmentCount, referrer, name, value, dimensions, time);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<MetricContextEntity>> unpublishedMetric() {
    // DISTINCT lists each context once, however many metrics point to it. For example, two metrics
    // with contextId 4 give one context 4. Contexts with no metrics are left out by the inner
    // join.
    final String _sql = "SELECT DISTINCT metric_contexts.* FROM metrics INNER JOIN metric_contexts ON metrics.contextId = metric_contexts.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so removing a context's last metric drops that context from the
    // next emission.
    return RxRoom.createFlowable(__db, false, new String[]{"metrics", "metric_contexts"}, new Callable<List<MetricContextEntity>>() {
      @Override
      public List<MetricContextEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readContexts(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<MetricEntity>> getMetricsWithContext(final long contextId) {
    final String _sql = "SELECT metrics.* FROM metrics INNER JOIN metric_contexts ON metrics.contextId = metric_contexts.id WHERE metric_contexts.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // contextId is bound once when the Flowable is built, and every re-query reuses that binding.
    _statement.bindLong(1, contextId);
    return RxRoom.createFlowable(__db, false, new String[]{"metrics", "metric_contexts"}, new Callable<List<MetricEntity>>() {
      @Override
      public List<MetricEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfContextId = CursorUtil.getColumnIndexOrThrow(_cursor, "contextId");
          final int _cursorIndexOfDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensions");
          final List<MetricEntity> _result = new ArrayList<MetricEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MetricEntity _item = new MetricEntity(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getDouble(_cursorIndexOfValue),
                DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfTime)),
                _cursor.getLong(_cursorIndexOfContextId),
                MapStringToAnyConverter.fromFlattenedMap(_cursor.getString(_cursorIndexOfDimensions)));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement lives as long as this callable and is released only when it is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  protected int getMetricsWithContextCount(final long contextId) {
    // The join counts only metrics whose context row exists; a metric with a dangling contextId is
    // not counted.
    final String _sql = "SELECT count(*) FROM metrics INNER JOIN metric_contexts ON metrics.contextId = metric_contexts.id WHERE metric_contexts.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, contextId);
    return count(_statement);
  }

  @Override
  public int countMetrics() {
    // Counts metrics across all contexts, again only those joined to an existing context.
    final String _sql = "SELECT count(*) FROM metrics INNER JOIN metric_contexts ON metrics.contextId = metric_contexts.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return count(_statement);
  }

  @Override
  protected List<MetricContextEntity> getContext(final int segmentCount, final int eventCount, final String referrer) {
    // All three fields must match exactly. referrer must be non-null, since bindString rejects
    // null, and duplicates would all be returned.
    final String _sql = "SELECT * FROM metric_contexts WHERE segmentCount = ? AND eventCount = ? AND referrer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, segmentCount);
    _statement.bindLong(2, eventCount);
    _statement.bindString(3, referrer);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readContexts(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes ownership of the statement: it runs the count at once and releases the statement in
  // finally, so each caller passes a freshly acquired one. A cursor with no row gives 0.
  private int count(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every remaining row of the cursor; the caller keeps ownership of the cursor and closes
  // it.
  private static List<MetricContextEntity> readContexts(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCount");
    final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
    final int _cursorIndexOfReferrer = CursorUtil.getColumnIndexOrThrow(_cursor, "referrer");
    final List<MetricContextEntity> _result = new ArrayList<MetricContextEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      _result.add(new MetricContextEntity(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getInt(_cursorIndexOfEventCount),
          _cursor.getInt(_cursorIndexOfSegmentCount),
          _cursor.getString(_cursorIndexOfReferrer)));
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
