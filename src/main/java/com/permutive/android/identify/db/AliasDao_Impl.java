/*
 * Room-backed access to the aliases table, where rows are addressed by tag. Inserts replace any
 * row they clash with, updateProperties rewrites properties and clears the stale flag, and the two
 * reads are Flowables that re-query whenever the aliases table changes. A row inserted with
 * staleProperties true appears in stalePropertyAliases until updateProperties runs for its tag.
 * Each write opens its own transaction, and the shared statements are acquired and released around
 * each call.
 */
package com.permutive.android.identify.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.permutive.android.common.room.converters.MapStringToAnyConverter;
import com.permutive.android.identify.db.model.AliasEntity;
import com.permutive.android.identify.db.model.AliasInfo;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AliasDao_Impl implements AliasDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AliasEntity> __insertionAdapterOfAliasEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProperties;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlias;

  public AliasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAliasEntity = new EntityInsertionAdapter<AliasEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a conflicting row before inserting, so storing the same alias again
        // overwrites name, properties, permutiveId and the stale flag instead of failing.
        return "INSERT OR REPLACE INTO `aliases` (`tag`,`name`,`properties`,`permutiveId`,`staleProperties`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AliasEntity value) {
        stmt.bindString(1, value.getTag());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, MapStringToAnyConverter.toFlattenedMap(value.getProperties()));
        stmt.bindString(4, value.getPermutiveId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as != 0.
        stmt.bindLong(5, value.getStaleProperties() ? 1 : 0);
      }
    };
    this.__preparedStmtOfUpdateProperties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // New properties are marked as no longer stale, so the row drops out of
        // stalePropertyAliases at its next emission.
        return "UPDATE aliases SET properties = ?, staleProperties = 0 WHERE tag = ?";
      }
    };
    this.__preparedStmtOfDeleteAlias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM aliases WHERE tag = ?";
      }
    };
  }

  @Override
  public List<Long> insertAliases(final AliasEntity... aliases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given aliases are inserted in one transaction and return their rowids in argument
      // order.
      List<Long> _result = __insertionAdapterOfAliasEntity.insertAndReturnIdsList(aliases);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateProperties(final String tag, final Map<String, ?> properties) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProperties.acquire();
    // The cast only widens the generic type for the converter; the map's contents are flattened as
    // given.
    _stmt.bindString(1, MapStringToAnyConverter.toFlattenedMap((Map<String, Object>) properties));
    _stmt.bindString(2, tag);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed. It is 0 when no alias has this tag, and in that case
      // no row is created.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProperties.release(_stmt);
    }
  }

  @Override
  public void deleteAlias(final String tag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlias.acquire();
    // Deleting a tag that is not present changes nothing and raises no error.
    _stmt.bindString(1, tag);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlias.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AliasInfo>> aliases() {
    final String _sql = "SELECT * FROM aliases";
    // The statement is acquired once per Flowable and reused by every re-query; it is released in
    // finalize, when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after any write to the aliases table; with no ORDER BY, rows arrive in whatever
    // order SQLite returns them.
    return RxRoom.createFlowable(__db, false, new String[]{"aliases"}, new Callable<List<AliasInfo>>() {
      @Override
      public List<AliasInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final List<AliasInfo> _result = new ArrayList<AliasInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Only tag, name and properties are read into AliasInfo; permutiveId and the stale
            // flag stay in the table.
            final AliasInfo _item = new AliasInfo(
                _cursor.getString(_cursorIndexOfTag),
                _cursor.getString(_cursorIndexOfName),
                MapStringToAnyConverter.fromFlattenedMap(_cursor.getString(_cursorIndexOfProperties)));
            _result.add(_item);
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

  @Override
  public Flowable<List<AliasEntity>> stalePropertyAliases() {
    // Selects rows whose flag was stored as 1 by insertAliases, and returns them as whole entities
    // including permutiveId.
    final String _sql = "SELECT * FROM aliases WHERE staleProperties = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"aliases"}, new Callable<List<AliasEntity>>() {
      @Override
      public List<AliasEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfPermutiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "permutiveId");
          final int _cursorIndexOfStaleProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "staleProperties");
          final List<AliasEntity> _result = new ArrayList<AliasEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AliasEntity _item = new AliasEntity(
                _cursor.getString(_cursorIndexOfTag),
                _cursor.getString(_cursorIndexOfName),
                MapStringToAnyConverter.fromFlattenedMap(_cursor.getString(_cursorIndexOfProperties)),
                _cursor.getString(_cursorIndexOfPermutiveId),
                _cursor.getInt(_cursorIndexOfStaleProperties) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime as in aliases: the statement stays bound to this Flowable until its
        // callable is finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
