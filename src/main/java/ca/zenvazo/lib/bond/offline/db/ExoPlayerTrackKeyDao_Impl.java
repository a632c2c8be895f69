/*
 * Runs the ExoPlayerTrackKeyDao calls against the exoplayer_track_key table through Room. The
 * constructor builds an insert adapter and a shared delete statement once, and later calls reuse
 * them. insert and delete each run in their own transaction. get binds content id and type into a
 * pooled query, reads the first matching row into a new ExoPlayerTrackKey, and returns null when
 * nothing matches.
 */
package ca.zenvazo.lib.bond.offline.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExoPlayerTrackKeyDao_Impl implements ExoPlayerTrackKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExoPlayerTrackKey> __insertionAdapterOfExoPlayerTrackKey;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ExoPlayerTrackKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExoPlayerTrackKey = new EntityInsertionAdapter<ExoPlayerTrackKey>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a new row that conflicts with an existing one on a unique or
        // primary key replaces it.
        return "INSERT OR REPLACE INTO `exoplayer_track_key` (`content_id`,`type`,`period_index`,`adaptation_set_index`,`representation_index`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExoPlayerTrackKey value) {
        // Binding positions 1 to 5 must follow the column order in the INSERT statement above.
        stmt.bindLong(1, value.getContentId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getPeriodIndex());
        stmt.bindLong(4, value.getAdaptationSetIndex());
        stmt.bindLong(5, value.getRepresentationIndex());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exoplayer_track_key WHERE content_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExoPlayerTrackKey download) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExoPlayerTrackKey.insert(download);
      // Marks the transaction to commit; if insert throws before this, endTransaction rolls the
      // change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final int contentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contentId);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is given back in an outer finally, so it is released even when
      // execution or the transaction fails.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public ExoPlayerTrackKey get(final int contentId, final int type) {
    final String _sql = "SELECT * FROM exoplayer_track_key WHERE content_id = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // Columns are then looked up by name, and getColumnIndexOrThrow throws if the table lacks one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPeriodIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "period_index");
      final int _cursorIndexOfAdaptationSetIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "adaptation_set_index");
      final int _cursorIndexOfRepresentationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "representation_index");
      final ExoPlayerTrackKey _result;
      // Only the first row is read, so when several rows match content id and type the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new ExoPlayerTrackKey(_tmpContentId,_tmpType);
        _result.setPeriodIndex(_cursor.getInt(_cursorIndexOfPeriodIndex));
        _result.setAdaptationSetIndex(_cursor.getInt(_cursorIndexOfAdaptationSetIndex));
        _result.setRepresentationIndex(_cursor.getInt(_cursorIndexOfRepresentationIndex));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the table's columns are plain ints and need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
