/*
 * Stores and reads launch-item rows in the app_items table through Room. The constructor builds
 * one insertion adapter that binds an entity's three fields to an INSERT OR REPLACE statement, and
 * insert runs that adapter inside a transaction. query and queryById each acquire a pooled
 * statement and turn the cursor rows into LaunchItemEntity objects. Both release the cursor and
 * statement in finally. All three data methods first assert that no suspending transaction is open
 * on the shared RoomDatabase.
 */
package axis.androidtv.sdk.app.launcher.apps.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import axis.androidtv.sdk.app.launcher.apps.entity.LaunchItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LaunchItemDao_Impl implements LaunchItemDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call, so the compiled INSERT
   * statement is shared rather than prepared per call.
   */
  private final EntityInsertionAdapter<LaunchItemEntity> __insertionAdapterOfLaunchItemEntity;

  public LaunchItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLaunchItemEntity = new EntityInsertionAdapter<LaunchItemEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LaunchItemEntity value) {
        // Parameters 1 to 3 follow the column order in createQuery (component, orderPriority,
        // lastOpen), and a null field is bound as SQL NULL.
        if (value.getComponent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComponent());
        }
        if (value.getOrderPriority() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrderPriority());
        }
        if (value.getLastOpen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLastOpen());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means inserting an entity whose component already exists overwrites that row,
        // so inserting the same component twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `app_items` (`component`,`orderPriority`,`lastOpen`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public void insert(final LaunchItemEntity... launchItemEntities) {
    __db.assertNotSuspendingTransaction();
    // All entities passed in one call commit together; if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLaunchItemEntity.insert(launchItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LaunchItemEntity> query() {
    // The cursor positions follow this SELECT order: 0 is component, 1 is lastOpen and 2 is
    // orderPriority. That is why the loop reads orderPriority from index 2 and lastOpen from index
    // 1.
    final String _sql = "SELECT component , lastOpen , orderPriority FROM app_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; an empty table gives an empty list, never null.
      final List<LaunchItemEntity> _result = new ArrayList<LaunchItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LaunchItemEntity _item;
        final String _tmpComponent;
        if (_cursor.isNull(0)) {
          _tmpComponent = null;
        } else {
          _tmpComponent = _cursor.getString(0);
        }
        final Long _tmpOrderPriority;
        if (_cursor.isNull(2)) {
          _tmpOrderPriority = null;
        } else {
          _tmpOrderPriority = _cursor.getLong(2);
        }
        final Long _tmpLastOpen;
        if (_cursor.isNull(1)) {
          _tmpLastOpen = null;
        } else {
          _tmpLastOpen = _cursor.getLong(1);
        }
        _item = new LaunchItemEntity(_tmpComponent,_tmpOrderPriority,_tmpLastOpen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LaunchItemEntity queryById(final String component) {
    // A null argument is bound as NULL, and NULL == NULL is not true in SQL, so a null component
    // matches no row and the method returns null.
    final String _sql = "SELECT * FROM app_items WHERE component == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (component == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, component);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With SELECT * the column order is not fixed by this query, so the indexes are looked up by
      // name; a missing column throws here instead of reading the wrong field.
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfOrderPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPriority");
      final int _cursorIndexOfLastOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpen");
      final LaunchItemEntity _result;
      // Only the first row is read; component is the table's primary key, so at most one row can
      // match.
      if(_cursor.moveToFirst()) {
        final String _tmpComponent;
        if (_cursor.isNull(_cursorIndexOfComponent)) {
          _tmpComponent = null;
        } else {
          _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
        }
        final Long _tmpOrderPriority;
        if (_cursor.isNull(_cursorIndexOfOrderPriority)) {
          _tmpOrderPriority = null;
        } else {
          _tmpOrderPriority = _cursor.getLong(_cursorIndexOfOrderPriority);
        }
        final Long _tmpLastOpen;
        if (_cursor.isNull(_cursorIndexOfLastOpen)) {
          _tmpLastOpen = null;
        } else {
          _tmpLastOpen = _cursor.getLong(_cursorIndexOfLastOpen);
        }
        _result = new LaunchItemEntity(_tmpComponent,_tmpOrderPriority,_tmpLastOpen);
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
   * The DAO needs no type converters, so the database reports an empty list for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
