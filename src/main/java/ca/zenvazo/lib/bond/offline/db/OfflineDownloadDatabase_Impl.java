/*
 * Defines the SQLite schema behind a Room database of four tables (download, metadata_movie,
 * metadata_show, exoplayer_track_key) and hands out one DAO object per table. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates or drops the tables and, on open, checks each
 * table's structure against an expected column layout before the database is used. Each SQL
 * statement goes through SQLiteInstrumentation.execSQL when the handle is a framework
 * SQLiteDatabase, and through the handle's own execSQL otherwise, so every statement text appears
 * twice. createInvalidationTracker names the same four tables so that change observers cover them,
 * and clearAllTables empties them inside one transaction. The four DAO fields are the only shared
 * mutable state here; each is created at most once under the database's monitor.
 */
package ca.zenvazo.lib.bond.offline.db;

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

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind OfflineDownloadDatabase; its schema version, table layouts, validation
 * and DAO accessors are all fixed in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDownloadDatabase_Impl extends OfflineDownloadDatabase {
  // Cached DAO, null until downloadDao() first runs; volatile so the unlocked read in the accessor
  // sees a fully built instance.
  private volatile DownloadDao _downloadDao;

  // Cached DAO for metadata_movie, filled lazily by metadataMovieDao() under the same
  // lock-and-recheck pattern.
  private volatile MetadataMovieDao _metadataMovieDao;

  // Cached DAO for metadata_show, filled lazily by metadataShowDao().
  private volatile MetadataShowDao _metadataShowDao;

  // Cached DAO for exoplayer_track_key, filled lazily by exoPlayerTrackKeyDao().
  private volatile ExoPlayerTrackKeyDao _exoPlayerTrackKeyDao;

  // Builds the open helper Room uses for every connection: the callback below does creation,
  // dropping and validation, and config supplies the file name and the helper factory.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate reports schema version 8; the first hash string passed after the delegate is
    // the same value createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Runs on a new database; IF NOT EXISTS makes each statement a no-op for a table that
      // already exists, so a repeated call leaves existing rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement takes the instrumented path only when the handle really is a framework
        // SQLiteDatabase; any other SupportSQLiteDatabase runs the identical text directly.
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            // content_id is the single primary key, so a download row exists at most once per
            // content id. Columns without NOT NULL (e.g. destination_code, uri, keyset_id) may
            // hold null. This column set must match the download map in onValidateSchema exactly,
            // or every open fails.
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS `download` (`content_id` INTEGER NOT NULL, `media_id` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `episode_number` INTEGER NOT NULL, `season_number` INTEGER NOT NULL, `content_package_id` INTEGER NOT NULL, `destination_code` TEXT, `is_multilang` INTEGER NOT NULL, `selected_lang` TEXT, `uri` TEXT, `state` TEXT, `keyset_id` BLOB, `expiry` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `playback_position` INTEGER NOT NULL, `download_progress` INTEGER NOT NULL, `image_uri` TEXT, `agvot` TEXT, `download_start_time` TEXT, `download_completed_time` TEXT, `broadcast_date` TEXT, `qfr_code` TEXT, `rating_components` INTEGER NOT NULL, `delete_reason` TEXT, PRIMARY KEY(`content_id`))");
        } else {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`content_id` INTEGER NOT NULL, `media_id` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `episode_number` INTEGER NOT NULL, `season_number` INTEGER NOT NULL, `content_package_id` INTEGER NOT NULL, `destination_code` TEXT, `is_multilang` INTEGER NOT NULL, `selected_lang` TEXT, `uri` TEXT, `state` TEXT, `keyset_id` BLOB, `expiry` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `playback_position` INTEGER NOT NULL, `download_progress` INTEGER NOT NULL, `image_uri` TEXT, `agvot` TEXT, `download_start_time` TEXT, `download_completed_time` TEXT, `broadcast_date` TEXT, `qfr_code` TEXT, `rating_components` INTEGER NOT NULL, `delete_reason` TEXT, PRIMARY KEY(`content_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            // One metadata row per content_id; description and title are nullable.
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS `metadata_movie` (`content_id` INTEGER NOT NULL, `description` TEXT, `title` TEXT, PRIMARY KEY(`content_id`))");
        } else {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `metadata_movie` (`content_id` INTEGER NOT NULL, `description` TEXT, `title` TEXT, PRIMARY KEY(`content_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            // season and episode are NOT NULL while the name and description columns are nullable,
            // matching the notNull flags checked in onValidateSchema.
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS `metadata_show` (`content_id` INTEGER NOT NULL, `show_name` TEXT, `episode_name` TEXT, `description` TEXT, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        } else {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `metadata_show` (`content_id` INTEGER NOT NULL, `show_name` TEXT, `episode_name` TEXT, `description` TEXT, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, PRIMARY KEY(`content_id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            // Composite key (content_id, type), so one content id can hold several rows, one per
            // type; a second row with the same pair conflicts.
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS `exoplayer_track_key` (`content_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `period_index` INTEGER NOT NULL, `adaptation_set_index` INTEGER NOT NULL, `representation_index` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `type`))");
        } else {
            _db.execSQL("CREATE TABLE IF NOT EXISTS `exoplayer_track_key` (`content_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `period_index` INTEGER NOT NULL, `adaptation_set_index` INTEGER NOT NULL, `representation_index` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `type`))");
        }
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            // Room's bookkeeping table, created next to the data tables so the stored hash can be
            // read back on later opens.
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            // INSERT OR REPLACE keeps a single row under id 42, so running this again overwrites
            // the hash instead of adding rows.
            SQLiteInstrumentation.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f394105fabf53b2970c6398edbf5852')");
        } else {
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f394105fabf53b2970c6398edbf5852')");
        }
      }

      // Drops the four data tables and leaves room_master_table in place, then tells each
      // registered callback that a destructive migration happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS `download`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `download`");
        }
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS `metadata_movie`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `metadata_movie`");
        }
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS `metadata_show`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `metadata_show`");
        }
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS `exoplayer_track_key`");
        } else {
            _db.execSQL("DROP TABLE IF EXISTS `exoplayer_track_key`");
        }
        // mCallbacks is null when no callbacks were registered; the indexed loop visits them in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables are already in place from createAllTables here, so this step only forwards the
      // event to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both can already use this handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; removes the sync triggers DBUtil manages so a migration does
      // not trip over them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, builds the expected TableInfo and compares it with the one read
      // from disk. The first mismatch returns an invalid result and later tables go unchecked;
      // only when all four match is the result valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 25 equals the number of columns in the download CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsDownload = new HashMap<String, TableInfo.Column>(25);
        // Arguments are name, type affinity, notNull, primary-key position (1 = first key column,
        // 0 = not in the key), default value (none) and origin. notNull is true exactly where the
        // CREATE TABLE says NOT NULL.
        _columnsDownload.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("season_number", new TableInfo.Column("season_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("content_package_id", new TableInfo.Column("content_package_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("destination_code", new TableInfo.Column("destination_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("is_multilang", new TableInfo.Column("is_multilang", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("selected_lang", new TableInfo.Column("selected_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // keyset_id is the one BLOB column and is nullable, matching the CREATE TABLE statement.
        _columnsDownload.put("keyset_id", new TableInfo.Column("keyset_id", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("expiry", new TableInfo.Column("expiry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("downloaded_bytes", new TableInfo.Column("downloaded_bytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("playback_position", new TableInfo.Column("playback_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("download_progress", new TableInfo.Column("download_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("agvot", new TableInfo.Column("agvot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("download_start_time", new TableInfo.Column("download_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("download_completed_time", new TableInfo.Column("download_completed_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("broadcast_date", new TableInfo.Column("broadcast_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("qfr_code", new TableInfo.Column("qfr_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("rating_components", new TableInfo.Column("rating_components", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownload.put("delete_reason", new TableInfo.Column("delete_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: the table is expected to have no foreign keys and no indices, so an
        // index present on disk makes the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        // Reads the current structure of the download table from the open database for comparison.
        final TableInfo _existingDownload = TableInfo.read(_db, "download");
        if (! _infoDownload.equals(_existingDownload)) {
          // The message names the table and its entity class and prints both layouts, so a
          // mismatch shows which column differs; RoomOpenHelper rejects the open with this text.
          return new RoomOpenHelper.ValidationResult(false, "download(ca.zenvazo.lib.bond.offline.db.DownloadDto).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        // Three columns for metadata_movie, with content_id as key position 1.
        final HashMap<String, TableInfo.Column> _columnsMetadataMovie = new HashMap<String, TableInfo.Column>(3);
        _columnsMetadataMovie.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadataMovie.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadataMovie.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetadataMovie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetadataMovie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetadataMovie = new TableInfo("metadata_movie", _columnsMetadataMovie, _foreignKeysMetadataMovie, _indicesMetadataMovie);
        final TableInfo _existingMetadataMovie = TableInfo.read(_db, "metadata_movie");
        if (! _infoMetadataMovie.equals(_existingMetadataMovie)) {
          return new RoomOpenHelper.ValidationResult(false, "metadata_movie(ca.zenvazo.lib.bond.offline.db.MetadataMovie).\n"
                  + " Expected:\n" + _infoMetadataMovie + "\n"
                  + " Found:\n" + _existingMetadataMovie);
        }
        // Six columns for metadata_show; season and episode must be NOT NULL INTEGER on disk.
        final HashMap<String, TableInfo.Column> _columnsMetadataShow = new HashMap<String, TableInfo.Column>(6);
        _columnsMetadataShow.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadataShow.put("show_name", new TableInfo.Column("show_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadataShow.put("episode_name", new TableInfo.Column("episode_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadataShow.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadataShow.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadataShow.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetadataShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetadataShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetadataShow = new TableInfo("metadata_show", _columnsMetadataShow, _foreignKeysMetadataShow, _indicesMetadataShow);
        final TableInfo _existingMetadataShow = TableInfo.read(_db, "metadata_show");
        if (! _infoMetadataShow.equals(_existingMetadataShow)) {
          return new RoomOpenHelper.ValidationResult(false, "metadata_show(ca.zenvazo.lib.bond.offline.db.MetadataShow).\n"
                  + " Expected:\n" + _infoMetadataShow + "\n"
                  + " Found:\n" + _existingMetadataShow);
        }
        // Five columns for exoplayer_track_key, two of which form the key.
        final HashMap<String, TableInfo.Column> _columnsExoplayerTrackKey = new HashMap<String, TableInfo.Column>(5);
        _columnsExoplayerTrackKey.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 makes type the second key column, matching PRIMARY KEY(`content_id`,
        // `type`); swapping the positions would fail validation against the created table.
        _columnsExoplayerTrackKey.put("type", new TableInfo.Column("type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExoplayerTrackKey.put("period_index", new TableInfo.Column("period_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExoplayerTrackKey.put("adaptation_set_index", new TableInfo.Column("adaptation_set_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExoplayerTrackKey.put("representation_index", new TableInfo.Column("representation_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExoplayerTrackKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExoplayerTrackKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExoplayerTrackKey = new TableInfo("exoplayer_track_key", _columnsExoplayerTrackKey, _foreignKeysExoplayerTrackKey, _indicesExoplayerTrackKey);
        final TableInfo _existingExoplayerTrackKey = TableInfo.read(_db, "exoplayer_track_key");
        if (! _infoExoplayerTrackKey.equals(_existingExoplayerTrackKey)) {
          return new RoomOpenHelper.ValidationResult(false, "exoplayer_track_key(ca.zenvazo.lib.bond.offline.db.ExoPlayerTrackKey).\n"
                  + " Expected:\n" + _infoExoplayerTrackKey + "\n"
                  + " Found:\n" + _existingExoplayerTrackKey);
        }
        // Reached only after all four tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9f394105fabf53b2970c6398edbf5852", "779391eb070b4009d128ce632c364468");
    // Passes the name from config through unchanged; with SQLiteOpenHelper-style helpers a null
    // name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory in config decides which SupportSQLiteOpenHelper implementation backs the
    // database; this class only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the four data tables for change tracking so queries observing them are notified
  // after writes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views that depend on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download","metadata_movie","metadata_show","exoplayer_track_key");
  }

  // Deletes every row from the four tables in one transaction, then compacts the database file
  // when no transaction is still open.
  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Gets or opens the writable connection before the transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all; with no foreign keys between the tables,
      // their order does not matter.
      super.beginTransaction();
      if ((Object) _db instanceof SQLiteDatabase)
      {
          SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(db, "DELETE FROM `download`");
      } else {
          _db.execSQL("DELETE FROM `download`");
      }
      if ((Object) _db instanceof SQLiteDatabase)
      {
          SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(db, "DELETE FROM `metadata_movie`");
      } else {
          _db.execSQL("DELETE FROM `metadata_movie`");
      }
      if ((Object) _db instanceof SQLiteDatabase)
      {
          SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(db, "DELETE FROM `metadata_show`");
      } else {
          _db.execSQL("DELETE FROM `metadata_show`");
      }
      if ((Object) _db instanceof SQLiteDatabase)
      {
          SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
          SQLiteInstrumentation.execSQL(db, "DELETE FROM `exoplayer_track_key`");
      } else {
          _db.execSQL("DELETE FROM `exoplayer_track_key`");
      }
      // Reached only if all four deletes succeeded; an exception skips it, so endTransaction rolls
      // the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure so the transaction is always closed.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction that keeps this one nested.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase)
        {
            SQLiteDatabase db = (SQLiteDatabase) (Object) _db;
            SQLiteInstrumentation.execSQL(db, "VACUUM");
        } else {
            _db.execSQL("VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation reports needing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MetadataMovieDao.class, MetadataMovieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MetadataShowDao.class, MetadataShowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExoPlayerTrackKeyDao.class, ExoPlayerTrackKeyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set: this database has no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // An empty list: no auto-migrations exist, so the given spec map is not read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns one shared DownloadDao per database, created on first use.
  @Override
  public DownloadDao downloadDao() {
    // Fast path without locking once the DAO exists.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the monitor; without this two instances could be built.
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }

  // Same lazy, lock-and-recheck creation as downloadDao(), for the metadata_movie DAO.
  @Override
  public MetadataMovieDao metadataMovieDao() {
    if (_metadataMovieDao != null) {
      return _metadataMovieDao;
    } else {
      synchronized(this) {
        if(_metadataMovieDao == null) {
          _metadataMovieDao = new MetadataMovieDao_Impl(this);
        }
        return _metadataMovieDao;
      }
    }
  }

  // Same lazy creation for the metadata_show DAO, guarded by the same monitor on this.
  @Override
  public MetadataShowDao metadataShowDao() {
    if (_metadataShowDao != null) {
      return _metadataShowDao;
    } else {
      synchronized(this) {
        if(_metadataShowDao == null) {
          _metadataShowDao = new MetadataShowDao_Impl(this);
        }
        return _metadataShowDao;
      }
    }
  }

  // Same lazy creation for the exoplayer_track_key DAO; all four accessors share one lock, so
  // first-time creations run one at a time.
  @Override
  public ExoPlayerTrackKeyDao exoPlayerTrackKeyDao() {
    if (_exoPlayerTrackKeyDao != null) {
      return _exoPlayerTrackKeyDao;
    } else {
      synchronized(this) {
        if(_exoPlayerTrackKeyDao == null) {
          _exoPlayerTrackKeyDao = new ExoPlayerTrackKeyDao_Impl(this);
        }
        return _exoPlayerTrackKeyDao;
      }
    }
  }
}
