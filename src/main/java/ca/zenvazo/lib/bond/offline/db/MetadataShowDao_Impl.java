/*
 * Maps MetadataShow objects to rows of the metadata_show table and back, through a RoomDatabase.
 * The constructor prepares an insert adapter, a delete-by-entity adapter and a shared delete-by-id
 * statement. The two delete methods and insert each wrap one statement in a transaction that
 * commits only if that statement completes. get reads the first row for a content id from a pooled
 * query and copies its six columns into a new MetadataShow, or returns null when nothing matches.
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
public final class MetadataShowDao_Impl implements MetadataShowDao {
  /**
   * Database whose transactions and queries each instance method uses; the constructor also passes
   * it to every statement holder.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MetadataShow> __insertionAdapterOfMetadataShow;

  private final EntityDeletionOrUpdateAdapter<MetadataShow> __deletionAdapterOfMetadataShow;

  /**
   * Lets delete(int) borrow one compiled DELETE statement per call and return it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MetadataShowDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMetadataShow = new EntityInsertionAdapter<MetadataShow>(__db) {
      @Override
      protected String createQuery() {
        // The six placeholders are filled by index in bind below, so the column list and those
        // indexes must stay in the same order.
        return "INSERT OR REPLACE INTO `metadata_show` (`content_id`,`show_name`,`episode_name`,`description`,`season`,`episode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MetadataShow value) {
        stmt.bindLong(1, value.getContentId());
        // Each string field is checked so that null is stored as SQL NULL.
        if (value.getShowName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShowName());
        }
        if (value.getEpisodeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpisodeName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Season and episode are primitive ints, so they are always bound, widened to long, with
        // no null case.
        stmt.bindLong(5, value.getSeason());
        stmt.bindLong(6, value.getEpisode());
      }
    };
    this.__deletionAdapterOfMetadataShow = new EntityDeletionOrUpdateAdapter<MetadataShow>(__db) {
      @Override
      protected String createQuery() {
        // Matches on content_id only; the other fields of the show passed to delete play no part.
        return "DELETE FROM `metadata_show` WHERE `content_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MetadataShow value) {
        stmt.bindLong(1, value.getContentId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM metadata_show WHERE content_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MetadataShow metadataShow) {
    // Rejects a call made inside a suspending transaction before any work begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMetadataShow.insert(metadataShow);
      // Reached only if insert succeeded; otherwise endTransaction in the finally block rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final MetadataShow metadataShow) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle gives the number of rows deleted, so the method returns 0 when no row has this
      // content_id.
      _total +=__deletionAdapterOfMetadataShow.handle(metadataShow);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int delete(final int contentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens, and the outer finally returns it to the
    // holder whatever happens inside.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contentId);
    try {
      __db.beginTransaction();
      try {
        // Rows removed; 0 means no show had this id.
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
  public MetadataShow get(final int contentId) {
    final String _sql = "SELECT * FROM metadata_show WHERE content_id = ?";
    // Pooled query with one bind slot, released in the finally block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, which would happen before any row is checked.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "show_name");
      final int _cursorIndexOfEpisodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final MetadataShow _result;
      // Only the first row is used; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new MetadataShow();
        _result.setContentId(_cursor.getInt(_cursorIndexOfContentId));
        final String _tmpShowName;
        _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
        _result.setShowName(_tmpShowName);
        final String _tmpEpisodeName;
        _tmpEpisodeName = _cursor.getString(_cursorIndexOfEpisodeName);
        _result.setEpisodeName(_tmpEpisodeName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        // Season and episode come back with getInt to match the int setters.
        _result.setSeason(_cursor.getInt(_cursorIndexOfSeason));
        _result.setEpisode(_cursor.getInt(_cursorIndexOfEpisode));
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
   * Empty list: this entity is mapped without type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
