/*
 * Maps MetadataMovie objects to rows of the metadata_movie table and back, through a RoomDatabase.
 * The constructor builds three reusable statement holders: an insert adapter, a delete-by-entity
 * adapter and a shared delete-by-id statement. Each write method runs one of them inside a
 * database transaction, and the transaction commits only if the statement finishes without
 * throwing. get runs a pooled one-off query and turns the first matching row back into a
 * MetadataMovie.
 */
package ca.zenvazo.lib.bond.offline.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MetadataMovieDao_Impl implements MetadataMovieDao {
  /**
   * Database whose transactions and queries each instance method uses; the constructor also passes
   * it to every statement holder.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetadataMovie> __insertionAdapterOfMetadataMovie;

  private final EntityDeletionOrUpdateAdapter<MetadataMovie> __deletionAdapterOfMetadataMovie;

  /**
   * Holder that lets delete(int) borrow a compiled DELETE-by-id statement on each call instead of
   * building the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MetadataMovieDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetadataMovie = new EntityInsertionAdapter<MetadataMovie>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: if a new row clashes with an existing one on a unique key, the old row is
        // overwritten rather than the insert failing.
        return "INSERT OR REPLACE INTO `metadata_movie` (`content_id`,`description`,`title`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MetadataMovie value) {
        stmt.bindLong(1, value.getContentId());
        // Null strings are bound explicitly as SQL NULL; the same pattern applies to title below.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfMetadataMovie = new EntityDeletionOrUpdateAdapter<MetadataMovie>(__db) {
      @Override
      protected String createQuery() {
        // Matches on content_id only, so the other fields of the movie passed to delete are
        // ignored.
        return "DELETE FROM `metadata_movie` WHERE `content_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MetadataMovie value) {
        stmt.bindLong(1, value.getContentId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM metadata_movie WHERE content_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MetadataMovie metadataMovie) {
    // Rejects a call made inside a suspending transaction before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetadataMovie.insert(metadataMovie);
      // Marks the transaction for commit; if insert throws, this line is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MetadataMovie metadataMovie) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows it removed, so the result is 0 when no row has this
      // content_id.
      _total +=__deletionAdapterOfMetadataMovie.handle(metadataMovie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int delete(final int contentId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction begins, and the outer finally hands the statement
    // back even when execution or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contentId);
    try {
      __db.beginTransaction();
      try {
        // Row count removed; 0 means nothing had this content_id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public MetadataMovie get(final int contentId) {
    final String _sql = "SELECT * FROM metadata_movie WHERE content_id = ?";
    // Takes a query object with one bind slot from a pool; the finally block closes the cursor and
    // releases the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if a column is missing, even when no row matches the id.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final MetadataMovie _result;
      // Only the first row is read; with no match the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new MetadataMovie();
        _result.setContentId(_cursor.getInt(_cursorIndexOfContentId));
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: mapping this entity calls for no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
