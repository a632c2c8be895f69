/*
 * Runs the tpd_usage queries declared by ThirdPartyDataDao against a RoomDatabase. Writes bind
 * entity fields into SQLite statements, and reads map each cursor row back through readUsage.
 * Every write opens its own transaction, and insertUsageIfChanged opens one around its whole read,
 * trim and insert sequence, so the inner transactions nest inside it and commit or roll back
 * together. Reusable write statements live in SharedSQLiteStatement fields and are acquired and
 * released on each call. Read statements are acquired per query, except the one behind getUsages,
 * which lives as long as its Flowable's callable.
 */
package com.permutive.android.thirdparty.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.permutive.android.common.room.converters.DateConverter;
import com.permutive.android.common.room.converters.MapStringToAnyConverter;
import com.permutive.android.thirdparty.db.model.ThirdPartyDataUsageEntity;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThirdPartyDataDao_Impl extends ThirdPartyDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ThirdPartyDataUsageEntity> __insertionAdapterOfThirdPartyDataUsageEntity;

  private final EntityDeletionOrUpdateAdapter<ThirdPartyDataUsageEntity> __deletionAdapterOfThirdPartyDataUsageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

  public ThirdPartyDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThirdPartyDataUsageEntity = new EntityInsertionAdapter<ThirdPartyDataUsageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns the default id 0 into NULL, so SQLite assigns the next rowid. A non-zero id
        // is stored as given, and one that already exists aborts the statement with a constraint
        // error.
        return "INSERT OR ABORT INTO `tpd_usage` (`id`,`time`,`userId`,`tpdSegments`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThirdPartyDataUsageEntity value) {
        stmt.bindLong(1, value.getId());
        // time is stored as a long timestamp and tpdSegments as one flattened string; readUsage
        // reverses both conversions.
        stmt.bindLong(2, DateConverter.dateToTimestamp(value.getTime()));
        stmt.bindString(3, value.getUserId());
        stmt.bindString(4, MapStringToAnyConverter.toFlattenedMap(value.getTpdSegments()));
      }
    };
    this.__deletionAdapterOfThirdPartyDataUsageEntity = new EntityDeletionOrUpdateAdapter<ThirdPartyDataUsageEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so deleteUsage removes whatever row has the entity's id whatever
        // its other fields hold; an entity still carrying the default id 0 matches no row.
        return "DELETE FROM `tpd_usage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThirdPartyDataUsageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllUsages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tpd_usage";
      }
    };
    this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the lowest ids, which are the oldest rows: with ids 4, 5, 6, 7 and a
        // limit of 2, rows 4 and 5 go. SQLite reads a negative LIMIT as no limit and would delete
        // every row, but insertUsageIfChanged only passes counts above zero.
        return "DELETE FROM tpd_usage WHERE id IN (SELECT id FROM tpd_usage ORDER BY id LIMIT ?)";
      }
    };
  }

  @Override
  protected long insertUsage(final ThirdPartyDataUsageEntity usage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the new row's SQLite rowid, which insertUsageIfChanged hands back to
      // its caller.
      long _result = __insertionAdapterOfThirdPartyDataUsageEntity.insertAndReturnId(usage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUsage(final ThirdPartyDataUsageEntity usage) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, so 0 means no row had that id.
      _total += __deletionAdapterOfThirdPartyDataUsageEntity.handle(usage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertUsageIfChanged(final int maxUsages, final ThirdPartyDataUsageEntity usage) {
    // One outer transaction spans latestUsage, countUsages, deleteOldest and insertUsage, and
    // their own begin and end calls nest inside it.
    __db.beginTransaction();
    try {
      // For example, with maxUsages 3 and 3 rows stored, toDelete is 3 + 1 - 3 = 1, so the oldest
      // row is removed before the insert and 3 rows remain.
      Long _result = super.insertUsageIfChanged(maxUsages, usage);
      // Reached only if super returns normally; an exception skips it, so endTransaction rolls
      // back any trimmed rows along with the insert. A null result commits with nothing written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsages() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement goes back
    // to its pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsages.release(_stmt);
    }
  }

  @Override
  protected int deleteOldest(final int number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldest.acquire();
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
  public Flowable<List<ThirdPartyDataUsageEntity>> getUsages() {
    final String _sql = "SELECT * FROM tpd_usage ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable and emits a fresh list each time tpd_usage changes. Rows come in
    // ascending id order, oldest first, and an empty table emits an empty list.
    return RxRoom.createFlowable(__db, false, new String[]{"tpd_usage"}, new Callable<List<ThirdPartyDataUsageEntity>>() {
      @Override
      public List<ThirdPartyDataUsageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ThirdPartyDataUsageEntity> _result = new ArrayList<ThirdPartyDataUsageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readUsage(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every run of the callable, so it is released only when the
      // callable itself is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected ThirdPartyDataUsageEntity latestUsage(final String userId) {
    // The highest id for the user is its most recently inserted row, whose tpdSegments
    // insertUsageIfChanged compares with the new usage.
    final String _sql = "SELECT * FROM tpd_usage WHERE userId = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A user with no rows yields null, and insertUsageIfChanged treats that as changed and
      // inserts.
      return _cursor.moveToFirst() ? readUsage(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected int countUsages() {
    final String _sql = "SELECT COUNT(*) FROM tpd_usage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one row; the 0 fallback only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indexes are looked up by name for each row, and a missing column makes
  // getColumnIndexOrThrow throw IllegalArgumentException.
  private static ThirdPartyDataUsageEntity readUsage(final Cursor _cursor) {
    return new ThirdPartyDataUsageEntity(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        DateConverter.fromTimestamp(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time"))),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
        MapStringToAnyConverter.fromFlattenedMap(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "tpdSegments"))));
  }

  // No converter instances need supplying, since both converters are called directly by class name
  // in this file.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
