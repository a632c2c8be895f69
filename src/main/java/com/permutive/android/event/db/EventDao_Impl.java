/*
 * Room-backed SQLite access to the events table. Writes go through prepared statements or adapters
 * and each opens its own transaction. Reads either run once per subscription (Single), run at once
 * on the caller's thread, or re-run whenever the events table changes (Flowable). Rows are written
 * by bindEvent and read back by eventsQuery, so those two must agree on the nine columns and the
 * converters applied to them. Shared statements are acquired before each use and released in
 * finally, so one compiled statement is reused across calls.
 */
package com.permutive.android.event.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.permutive.android.common.room.converters.DateConverter;
import com.permutive.android.common.room.converters.ListIntConverter;
import com.permutive.android.common.room.converters.MapStringToAnyConverter;
import com.permutive.android.event.db.model.EventEntity;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The events table: a tracked event has no user yet (unprocessed) and the permutiveId UNPUBLISHED
 * until the publisher stores the server's id or INVALID.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl extends EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

  private final SharedSQLiteStatement __preparedStmtOfSetPermutiveIdAndTime;

  private final SharedSQLiteStatement __preparedStmtOfClearEventsOfUser;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A nonzero id
        // is inserted as given, and one that clashes with an existing row aborts the insert.
        return "INSERT OR ABORT INTO `events` (`id`,`userId`,`name`,`time`,`sessionId`,`visitId`,`segments`,`properties`,`permutiveId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        bindEvent(stmt, value);
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `events` SET `id` = ?,`userId` = ?,`name` = ?,`time` = ?,`sessionId` = ?,`visitId` = ?,`segments` = ?,`properties` = ?,`permutiveId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        // bindEvent fills the nine SET placeholders, including id; index 10 is the WHERE id, so
        // each row is matched by the entity's id.
        bindEvent(stmt, value);
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the rows with the lowest ids. For example, with ids 3, 5 and 9 and a
        // limit of 2, rows 3 and 5 are removed. A limit of 0 deletes nothing, and in SQLite a
        // negative LIMIT means no limit.
        return "DELETE FROM events WHERE id IN (SELECT id FROM events ORDER BY id LIMIT ?)";
      }
    };
    this.__preparedStmtOfSetPermutiveIdAndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only permutiveId and time change; name, properties, segments and the other columns keep
        // their tracked values.
        return "UPDATE events SET permutiveId = ?, time = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfClearEventsOfUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM events WHERE userId = ?";
      }
    };
  }

  // The column order here must match the placeholder order of both the insert and the update. Id,
  // name, time, segments, properties and permutiveId are bound directly, because bindString does
  // not accept null. The three nullable text columns go through bindNullable instead.
  private static void bindEvent(SupportSQLiteStatement stmt, EventEntity value) {
    stmt.bindLong(1, value.getId());
    bindNullable(stmt, 2, value.getUserId());
    stmt.bindString(3, value.getName());
    stmt.bindLong(4, DateConverter.dateToTimestamp(value.getTime()));
    bindNullable(stmt, 5, value.getSessionId());
    bindNullable(stmt, 6, value.getVisitId());
    stmt.bindString(7, ListIntConverter.toFlattenedList(value.getSegments()));
    stmt.bindString(8, MapStringToAnyConverter.toFlattenedMap(value.getProperties()));
    stmt.bindString(9, value.getPermutiveId());
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  protected List<Long> trackEvents(final EventEntity... event) {
    // Each write checks this before opening its own transaction, so these methods are called
    // outside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowids of the inserted events in the same order as the arguments. The whole
      // batch commits together or, if any insert aborts, not at all.
      List<Long> _result = __insertionAdapterOfEventEntity.insertAndReturnIdsList(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEvents(final List<EventEntity> events) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed. An event whose id is not in the table
      // adds 0 and is not inserted.
      _total += __updateAdapterOfEventEntity.handleMultiple(events);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int deleteOldest(final int number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldest.acquire();
    // Binding happens before the transaction opens. The release in finally returns the statement
    // to the shared slot even when the delete throws.
    _stmt.bindLong(1, number);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldest.release(_stmt);
    }
  }

  @Override
  public void setPermutiveIdAndTime(final long eventId, final Date time, final String permutiveId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPermutiveIdAndTime.acquire();
    // permutiveId must be non-null for bindString; time is stored through the same converter used
    // by bindEvent, so eventsQuery reads it back alike.
    _stmt.bindString(1, permutiveId);
    _stmt.bindLong(2, DateConverter.dateToTimestamp(time));
    _stmt.bindLong(3, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPermutiveIdAndTime.release(_stmt);
    }
  }

  @Override
  public void clearEventsOfUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearEventsOfUser.acquire();
    // A null userId binds NULL, and userId = NULL matches no row in SQL, so unprocessed events are
    // never cleared by this call.
    bindNullable(_stmt, 1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearEventsOfUser.release(_stmt);
    }
  }

  @Override
  protected int doDeleteIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM events WHERE id IN (");
    // One placeholder per id. For example, three ids give DELETE FROM events WHERE id IN (?,?,?).
    // An empty list gives IN (), which SQLite accepts and which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Long _item : ids) {
      // bindLong takes a primitive, so every element of ids must be non-null.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<EventEntity>> unprocessedEvents() {
    // Unprocessed events are those with no user yet; ORDER BY id returns them in ascending id
    // order.
    return RxRoom.createSingle(eventsQuery("SELECT * FROM events WHERE userId IS NULL ORDER BY id", null));
  }

  @Override
  public Single<List<EventEntity>> processedEventsForUser(final String userId) {
    // A null userId binds NULL and so matches nothing; rows without a user are reached through
    // unprocessedEvents.
    return RxRoom.createSingle(eventsQuery("SELECT * FROM events WHERE userId = ? ORDER BY id", userId));
  }

  @Override
  public Single<List<EventEntity>> unpublishedEvents() {
    // Rows still carrying the UNPUBLISHED marker in permutiveId, lowest id first.
    return RxRoom.createSingle(eventsQuery("SELECT * FROM events WHERE permutiveId = ? ORDER BY id", EventEntity.UNPUBLISHED));
  }

  @Override
  protected List<Long> allEventIds() {
    // Runs at once on the calling thread and reads column 0, the only selected column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM events", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> countUnpublishedEvents() {
    // Re-emits whenever the events table is written. For example, it emits 3, then 2 after
    // setPermutiveIdAndTime replaces one event's UNPUBLISHED marker.
    return countFlowable("SELECT count(*) FROM events WHERE permutiveId = ?", EventEntity.UNPUBLISHED);
  }

  @Override
  public Flowable<Integer> countEvents() {
    return countFlowable("SELECT count(*) FROM events", null);
  }

  @Override
  protected Flowable<Integer> hasUnprocessedEventsAsInt() {
    // Emits a count rather than a boolean; zero means no event is waiting for a user.
    return countFlowable("SELECT count(*) FROM events WHERE userId IS NULL", null);
  }

  @Override
  public int countEventsSynchronous() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM events", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count(*) returns one row; an empty cursor would still give 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** A query of whole events, with at most one text argument. */
  private Callable<List<EventEntity>> eventsQuery(final String _sql, final String argument) {
    return new Callable<List<EventEntity>>() {
      @Override
      public List<EventEntity> call() throws Exception {
        // Supports zero or one placeholder: any ? in the SQL means one bound argument, and a null
        // argument then binds NULL.
        final int _argCount = _sql.indexOf('?') < 0 ? 0 : 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        if (_argCount == 1) {
          if (argument == null) {
            _statement.bindNull(1);
          } else {
            _statement.bindString(1, argument);
          }
        }
        // call runs on each subscription, so every run acquires its own statement and releases it
        // in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfVisitId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitId");
          final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfPermutiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "permutiveId");
          final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Only userId, sessionId and visitId are checked for NULL; the other columns go
            // straight to the converters and the constructor.
            _result.add(new EventEntity(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId),
                _cursor.getString(_cursorIndexOfName),
                DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfTime)),
                _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId),
                _cursor.isNull(_cursorIndexOfVisitId) ? null : _cursor.getString(_cursorIndexOfVisitId),
                ListIntConverter.fromFlattenedList(_cursor.getString(_cursorIndexOfSegments)),
                MapStringToAnyConverter.fromFlattenedMap(_cursor.getString(_cursorIndexOfProperties)),
                _cursor.getString(_cursorIndexOfPermutiveId)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
  }

  /** A count over the events table, with at most one text argument, again after each change. */
  private Flowable<Integer> countFlowable(final String _sql, final String argument) {
    // Only the events table is observed; while subscribed, Room re-runs the callable after any
    // write to it.
    return RxRoom.createFlowable(__db, false, new String[]{"events"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Unlike eventsQuery, the argument count follows the argument: null means nothing is
        // bound, so null is passed only with SQL that has no ?.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, argument == null ? 0 : 1);
        if (argument != null) {
          _statement.bindString(1, argument);
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
