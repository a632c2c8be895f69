/*
 * Stores error reports in the SQLite table errors through Room. The constructor prepares one
 * insert adapter and three delete statements, and each write method reuses one of them inside its
 * own transaction. The two reads return Flowables that re-run their query whenever Room sees the
 * errors table change, so subscribers get a new list or count after every write. Times are kept as
 * numbers through DateConverter on both the write and the read side.
 */
package com.permutive.android.errorreporting.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.permutive.android.common.room.converters.DateConverter;
import com.permutive.android.errorreporting.db.model.ErrorEntity;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorDao_Impl implements ErrorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ErrorEntity> __insertionAdapterOfErrorEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetReported;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllErrors;

  private final SharedSQLiteStatement __preparedStmtOfDropErrors;

  public ErrorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorEntity = new EntityInsertionAdapter<ErrorEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite can assign the row id; a nonzero id is
        // inserted as given, and OR ABORT fails the insert when that id already exists.
        return "INSERT OR ABORT INTO `errors` (`id`,`time`,`published`,`userId`,`domain`,`url`,`referrer`,`errorMessage`,`stackTrace`,`additionalDetails`,`userAgent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorEntity value) {
        // Bind positions 1 to 11 follow the column list in the query above; reordering either one
        // breaks the mapping.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, DateConverter.dateToTimestamp(value.getTime()));
        // The flag is stored as 1 or 0 and read back as true when nonzero.
        stmt.bindLong(3, value.getPublished() ? 1 : 0);
        bindNullable(stmt, 4, value.getUserId());
        bindNullable(stmt, 5, value.getDomain());
        bindNullable(stmt, 6, value.getUrl());
        bindNullable(stmt, 7, value.getReferrer());
        stmt.bindString(8, value.getErrorMessage());
        bindNullable(stmt, 9, value.getStackTrace());
        bindNullable(stmt, 10, value.getAdditionalDetails());
        stmt.bindString(11, value.getUserAgent());
      }
    };
    this.__preparedStmtOfSetReported = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM errors WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllErrors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM errors";
      }
    };
    this.__preparedStmtOfDropErrors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM errors WHERE time < ?";
      }
    };
  }

  // Binds SQL NULL for a null string, which the reader detects with isNull and turns back into
  // null.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long reportError(final ErrorEntity error) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row; if the insert throws, the transaction rolls back.
      long _result = __insertionAdapterOfErrorEntity.insertAndReturnId(error);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setReported(final long errorId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired once per call and released in the finally block, even on
    // failure, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetReported.acquire();
    // Removes the row whose id matches; an unknown id deletes nothing.
    _stmt.bindLong(1, errorId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetReported.release(_stmt);
    }
  }

  @Override
  public void deleteAllErrors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllErrors.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllErrors.release(_stmt);
    }
  }

  @Override
  public void dropErrors(final Date fromTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropErrors.acquire();
    // Only rows strictly older than fromTime go: with fromTime at 1000 ms, a row at 999 is deleted
    // and one at 1000 stays.
    _stmt.bindLong(1, DateConverter.dateToTimestamp(fromTime));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDropErrors.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ErrorEntity>> unpublishedErrors() {
    // No filter: every row is returned, oldest first, whatever its published flag.
    final String _sql = "SELECT * FROM errors ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs and emits a fresh list each time the errors table is invalidated; false
    // means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"errors"}, new Callable<List<ErrorEntity>>() {
      @Override
      public List<ErrorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run and throw if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfReferrer = CursorUtil.getColumnIndexOrThrow(_cursor, "referrer");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
          final int _cursorIndexOfAdditionalDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDetails");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          // Presized to the row count.
          final List<ErrorEntity> _result = new ArrayList<ErrorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErrorEntity _item = new ErrorEntity(
                _cursor.getLong(_cursorIndexOfId),
                DateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfTime)),
                _cursor.getInt(_cursorIndexOfPublished) != 0,
                _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId),
                _cursor.isNull(_cursorIndexOfDomain) ? null : _cursor.getString(_cursorIndexOfDomain),
                _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
                _cursor.isNull(_cursorIndexOfReferrer) ? null : _cursor.getString(_cursorIndexOfReferrer),
                _cursor.getString(_cursorIndexOfErrorMessage),
                _cursor.isNull(_cursorIndexOfStackTrace) ? null : _cursor.getString(_cursorIndexOfStackTrace),
                _cursor.isNull(_cursorIndexOfAdditionalDetails) ? null : _cursor.getString(_cursorIndexOfAdditionalDetails),
                _cursor.getString(_cursorIndexOfUserAgent));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run shares this query object, so it goes back to Room's pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> countErrors(final Date fromTime) {
    // Counts rows strictly newer than fromTime: with fromTime at 1000 ms, rows at 999, 1000 and
    // 1001 give a count of 1, and the row at exactly 1000 is neither counted here nor deleted by
    // dropErrors.
    final String _sql = "SELECT count(*) FROM errors WHERE time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // fromTime is bound once here, so every re-run of the Flowable counts from the same instant,
    // not a moving window.
    _statement.bindLong(1, DateConverter.dateToTimestamp(fromTime));
    return RxRoom.createFlowable(__db, false, new String[]{"errors"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields one row, so the empty-cursor and null branches serve only as guards.
          if(_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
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

  // This DAO names no type converters of its own; dates are converted by the direct DateConverter
  // calls above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
