/*
 * Sets up the Room database that holds the app_items table: how it is opened, created, checked
 * against the expected schema and cleared. It also lazily hands out one shared LaunchItemDao_Impl.
 * createOpenHelper wraps a RoomOpenHelper at schema version 1. Its delegate creates the table,
 * drops it on destructive migration and compares the on-disk columns with the expected ones. It
 * also forwards create, open and destructive-migration events to any registered callbacks. Each
 * raw SQL statement goes through SQLiteInstrumentation.execSQL when the database object is an
 * android SQLiteDatabase, and through the plain execSQL otherwise. No type converters,
 * auto-migration specs or auto-migrations are declared.
 */
package axis.androidtv.sdk.app.launcher.apps.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import axis.androidtv.sdk.app.launcher.apps.dao.LaunchItemDao;
import axis.androidtv.sdk.app.launcher.apps.dao.LaunchItemDao_Impl;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LaunchItemDatabase_Impl extends LaunchItemDatabase {
  /**
   * volatile so the double-checked lock in launchItemDao publishes a fully built instance to other
   * threads.
   */
  private volatile LaunchItemDao _launchItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The two strings after the delegate are the identity hash and
    // legacy hash, which RoomOpenHelper compares with the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The instanceof result picks, for every statement below, whether SQL goes through
        // SQLiteInstrumentation.execSQL or straight through execSQL.
        boolean isInstant = ((Object) _db instanceof SQLiteDatabase);
        if (!isInstant) {
          // component is the primary key and must be non-null, orderPriority must be non-null, and
          // lastOpen may be null.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `app_items` (`component` TEXT NOT NULL, `orderPriority` INTEGER NOT NULL, `lastOpen` INTEGER, PRIMARY KEY(`component`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `app_items` (`component` TEXT NOT NULL, `orderPriority` INTEGER NOT NULL, `lastOpen` INTEGER, PRIMARY KEY(`component`))");
        }
        if (!isInstant) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!isInstant) {
          // Storing the identity hash lets later opens detect whether the stored schema still
          // matches this code.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d831b5748922577c5f777efde53a0d4')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d831b5748922577c5f777efde53a0d4')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `app_items`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `app_items`");
        }
        // Callbacks run after the table is dropped, so they see the emptied schema; mCallbacks is
        // null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both can use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: name, SQL type, not-null flag and primary-key position (1 for
        // component, 0 for columns outside the key), with no default value.
        final HashMap<String, TableInfo.Column> _columnsAppItems = new HashMap<String, TableInfo.Column>(3);
        _columnsAppItems.put("component", new TableInfo.Column("component", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("orderPriority", new TableInfo.Column("orderPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppItems.put("lastOpen", new TableInfo.Column("lastOpen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppItems = new TableInfo("app_items", _columnsAppItems, _foreignKeysAppItems, _indicesAppItems);
        final TableInfo _existingAppItems = TableInfo.read(_db, "app_items");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both the expected and the found table so the mismatch can be read.
        if (! _infoAppItems.equals(_existingAppItems)) {
          return new RoomOpenHelper.ValidationResult(false, "app_items(axis.androidtv.sdk.app.launcher.apps.entity.LaunchItemEntity).\n"
                  + " Expected:\n" + _infoAppItems + "\n"
                  + " Found:\n" + _existingAppItems);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d831b5748922577c5f777efde53a0d4", "f8d8461329f1a3fd978744b22ca204cb");
    // The file name and the open-helper factory both come from the configuration passed in, and
    // the callback built above drives creation and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only app_items is observed for changes; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_items");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread; the call throws there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `app_items`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `app_items`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the full WAL checkpoint writes the deleted pages into
      // the main file; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller still holds an
      // outer one; otherwise it shrinks the file after the delete.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to its empty converter list so Room can check that no converters are
    // missing.
    _typeConvertersMap.put(LaunchItemDao.class, LaunchItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist for this single schema version.
    return Arrays.asList();
  }

  @Override
  public LaunchItemDao launchItemDao() {
    // Double-checked locking: the fast path reads without a lock, and the second null check inside
    // the lock stops two threads from each creating a DAO.
    if (_launchItemDao != null) {
      return _launchItemDao;
    } else {
      synchronized(this) {
        if(_launchItemDao == null) {
          _launchItemDao = new LaunchItemDao_Impl(this);
        }
        return _launchItemDao;
      }
    }
  }
}
