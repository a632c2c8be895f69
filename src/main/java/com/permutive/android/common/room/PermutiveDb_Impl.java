/*
 * Defines the Room database for the SDK's local storage, holding six tables: events, aliases,
 * errors, metrics, metric_contexts and tpd_usage. createOpenHelper hands a schema delegate at
 * version 3 to the open helper, which calls back to create, drop, open, migrate and validate the
 * tables. createInvalidationTracker registers the same six tables for change tracking, and
 * clearAllTables empties them inside one transaction. The five DAO accessors each build their
 * implementation lazily, once, against this database. Nearly every SQL statement checks whether
 * the handle is a framework SQLiteDatabase and, if so, runs it through SQLiteInstrumentation
 * instead of calling execSQL directly.
 */
package com.permutive.android.common.room;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.permutive.android.errorreporting.db.ErrorDao;
import com.permutive.android.errorreporting.db.ErrorDao_Impl;
import com.permutive.android.event.db.EventDao;
import com.permutive.android.event.db.EventDao_Impl;
import com.permutive.android.identify.db.AliasDao;
import com.permutive.android.identify.db.AliasDao_Impl;
import com.permutive.android.metrics.db.MetricDao;
import com.permutive.android.metrics.db.MetricDao_Impl;
import com.permutive.android.thirdparty.db.ThirdPartyDataDao;
import com.permutive.android.thirdparty.db.ThirdPartyDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete PermutiveDb that owns the schema definition and the cached DAO instances; all five DAO
 * fields share this object's monitor for their one-time creation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PermutiveDb_Impl extends PermutiveDb {
  // Volatile, like the other four DAO fields, so a DAO assigned inside the synchronized block is
  // fully visible to threads that read the field on the lock-free fast path of its accessor.
  private volatile AliasDao _aliasDao;

  private volatile ErrorDao _errorDao;

  private volatile EventDao _eventDao;

  private volatile MetricDao _metricDao;

  private volatile ThirdPartyDataDao _thirdPartyDataDao;

  // Wraps the schema delegate in a RoomOpenHelper callback, packs it into a helper configuration
  // with this database's context and name, and lets the configured factory build the actual open
  // helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version; the first string passed after the delegate must equal the
    // identity hash that createAllTables writes into room_master_table, and RoomOpenHelper
    // compares the stored value against it when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a brand-new database; every statement uses IF NOT EXISTS, so running it over
      // tables that already exist changes nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Statements on a framework SQLiteDatabase go through the New Relic instrumentation
        if ((Object) _db instanceof SQLiteDatabase) {
          // Each event row gets an autoincrementing id; userId, sessionId and visitId may be null
          // while segments, properties and permutiveId may not.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `sessionId` TEXT, `visitId` TEXT, `segments` TEXT NOT NULL, `properties` TEXT NOT NULL, `permutiveId` TEXT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `sessionId` TEXT, `visitId` TEXT, `segments` TEXT NOT NULL, `properties` TEXT NOT NULL, `permutiveId` TEXT NOT NULL)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // Aliases have no surrogate id: the tag column is the primary key, so at most one row
          // exists per tag.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `aliases` (`tag` TEXT NOT NULL, `name` TEXT NOT NULL, `properties` TEXT NOT NULL, `permutiveId` TEXT NOT NULL, `staleProperties` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `aliases` (`tag` TEXT NOT NULL, `name` TEXT NOT NULL, `properties` TEXT NOT NULL, `permutiveId` TEXT NOT NULL, `staleProperties` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // Error rows store published as an INTEGER flag next to nullable context columns; only
          // time, published, errorMessage and userAgent are required.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `errors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `published` INTEGER NOT NULL, `userId` TEXT, `domain` TEXT, `url` TEXT, `referrer` TEXT, `errorMessage` TEXT NOT NULL, `stackTrace` TEXT, `additionalDetails` TEXT, `userAgent` TEXT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `errors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `published` INTEGER NOT NULL, `userId` TEXT, `domain` TEXT, `url` TEXT, `referrer` TEXT, `errorMessage` TEXT NOT NULL, `stackTrace` TEXT, `additionalDetails` TEXT, `userAgent` TEXT NOT NULL)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // The contextId foreign key cascades deletes from metric_contexts to metrics; creating
          // metrics before metric_contexts works because SQLite resolves foreign key targets when
          // rows change, not when the table is created.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL, `contextId` INTEGER NOT NULL, `dimensions` TEXT NOT NULL, FOREIGN KEY(`contextId`) REFERENCES `metric_contexts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL, `contextId` INTEGER NOT NULL, `dimensions` TEXT NOT NULL, FOREIGN KEY(`contextId`) REFERENCES `metric_contexts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // Indexes the foreign key column so lookups by context and cascaded deletes do not scan
          // the whole metrics table.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_metrics_contextId` ON `metrics` (`contextId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_metrics_contextId` ON `metrics` (`contextId`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `metric_contexts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventCount` INTEGER NOT NULL, `segmentCount` INTEGER NOT NULL, `referrer` TEXT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `metric_contexts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventCount` INTEGER NOT NULL, `segmentCount` INTEGER NOT NULL, `referrer` TEXT NOT NULL)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // Unique over the triple, so two contexts with the same eventCount, segmentCount and
          // referrer cannot coexist; for example (5, 2, "home") can be inserted only once.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_metric_contexts_eventCount_segmentCount_referrer` ON `metric_contexts` (`eventCount`, `segmentCount`, `referrer`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_metric_contexts_eventCount_segmentCount_referrer` ON `metric_contexts` (`eventCount`, `segmentCount`, `referrer`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // Third-party data usage rows, where unlike events the userId is required.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `tpd_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `userId` TEXT NOT NULL, `tpdSegments` TEXT NOT NULL)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `tpd_usage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `userId` TEXT NOT NULL, `tpdSegments` TEXT NOT NULL)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // Room's bookkeeping table, holding the schema identity that is checked on later opens.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // The single row is keyed by id 42; INSERT OR REPLACE overwrites any earlier hash
          // instead of failing on the primary key.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb235134e046757098af9cf9e08af838')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb235134e046757098af9cf9e08af838')");
        }
      }

      // Used for destructive migration: removes the six data tables but leaves room_master_table,
      // then tells each registered callback. metrics is dropped before metric_contexts, so no drop
      // leaves a table referring to a table that has already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `events`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `events`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `aliases`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `aliases`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `errors`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `errors`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `metrics`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `metrics`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `metric_contexts`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `metric_contexts`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `tpd_usage`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `tpd_usage`");
        }
        // mCallbacks is null when no callbacks were registered; the indexed loop reads the size
        // once up front.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables already exist by the time this runs, so the only work is notifying callbacks of the
      // creation.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. The handle is stored in mDatabase first, so anything that reaches the
      // database from the later steps or callbacks sees this connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // foreign_keys is a per-connection SQLite setting and is off by default, so it has to be
        // switched on at each open; without it the ON DELETE CASCADE on metrics would never fire.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = ON");
        } else {
          _db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Sets up change tracking on this connection before user callbacks run, so writes made in
        // their onOpen are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run so that they do not fire
      // against tables that are being rebuilt.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is done after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what is on disk, in the order
      // events, aliases, errors, metrics, metric_contexts, tpd_usage. The first mismatch returns a
      // failure naming the table and entity, with both shapes printed; only if all six match is
      // the result valid. Column arguments are name, type, notNull, primary-key position (0 means
      // not part of the key), default value and origin.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity matches the nine events columns declared in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(9);
        // id is NOT NULL with primary-key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL in the DDL.
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable with position 0: userId is neither required nor part of the key.
        _columnsEvents.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("segments", new TableInfo.Column("segments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("properties", new TableInfo.Column("properties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("permutiveId", new TableInfo.Column("permutiveId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        // Reads the live column, foreign key and index definitions for the table from the open
        // database.
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        // Equality covers columns, foreign keys and indices, so changing a column's type,
        // nullability or key position in the DDL without also changing it here fails validation.
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.permutive.android.event.db.model.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsAliases = new HashMap<String, TableInfo.Column>(5);
        // tag carries primary-key position 1 because aliases is keyed by tag rather than by an id
        // column.
        _columnsAliases.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliases.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliases.put("properties", new TableInfo.Column("properties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliases.put("permutiveId", new TableInfo.Column("permutiveId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliases.put("staleProperties", new TableInfo.Column("staleProperties", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAliases = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAliases = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAliases = new TableInfo("aliases", _columnsAliases, _foreignKeysAliases, _indicesAliases);
        final TableInfo _existingAliases = TableInfo.read(_db, "aliases");
        if (! _infoAliases.equals(_existingAliases)) {
          return new RoomOpenHelper.ValidationResult(false, "aliases(com.permutive.android.identify.db.model.AliasEntity).\n"
                  + " Expected:\n" + _infoAliases + "\n"
                  + " Found:\n" + _existingAliases);
        }
        final HashMap<String, TableInfo.Column> _columnsErrors = new HashMap<String, TableInfo.Column>(11);
        _columnsErrors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // published is declared INTEGER NOT NULL, so the expected entry must also be INTEGER with
        // notNull true.
        _columnsErrors.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("referrer", new TableInfo.Column("referrer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("stackTrace", new TableInfo.Column("stackTrace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("additionalDetails", new TableInfo.Column("additionalDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("userAgent", new TableInfo.Column("userAgent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrors = new TableInfo("errors", _columnsErrors, _foreignKeysErrors, _indicesErrors);
        final TableInfo _existingErrors = TableInfo.read(_db, "errors");
        if (! _infoErrors.equals(_existingErrors)) {
          return new RoomOpenHelper.ValidationResult(false, "errors(com.permutive.android.errorreporting.db.model.ErrorEntity).\n"
                  + " Expected:\n" + _infoErrors + "\n"
                  + " Found:\n" + _existingErrors);
        }
        final HashMap<String, TableInfo.Column> _columnsMetrics = new HashMap<String, TableInfo.Column>(6);
        _columnsMetrics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here matches the value column's declared type in the metrics DDL.
        _columnsMetrics.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("contextId", new TableInfo.Column("contextId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetrics.put("dimensions", new TableInfo.Column("dimensions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetrics = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns; they must mirror the REFERENCES clause used when metrics is created.
        _foreignKeysMetrics.add(new TableInfo.ForeignKey("metric_contexts", "CASCADE", "NO ACTION",Arrays.asList("contextId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMetrics = new HashSet<TableInfo.Index>(1);
        // false marks a plain, non-unique index; its name and column list have to match the CREATE
        // INDEX statement exactly.
        _indicesMetrics.add(new TableInfo.Index("index_metrics_contextId", false, Arrays.asList("contextId")));
        final TableInfo _infoMetrics = new TableInfo("metrics", _columnsMetrics, _foreignKeysMetrics, _indicesMetrics);
        final TableInfo _existingMetrics = TableInfo.read(_db, "metrics");
        if (! _infoMetrics.equals(_existingMetrics)) {
          return new RoomOpenHelper.ValidationResult(false, "metrics(com.permutive.android.metrics.db.model.MetricEntity).\n"
                  + " Expected:\n" + _infoMetrics + "\n"
                  + " Found:\n" + _existingMetrics);
        }
        final HashMap<String, TableInfo.Column> _columnsMetricContexts = new HashMap<String, TableInfo.Column>(4);
        _columnsMetricContexts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricContexts.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricContexts.put("segmentCount", new TableInfo.Column("segmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetricContexts.put("referrer", new TableInfo.Column("referrer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetricContexts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetricContexts = new HashSet<TableInfo.Index>(1);
        // true marks the index unique, and the column order eventCount, segmentCount, referrer
        // must be the same as in the CREATE UNIQUE INDEX statement.
        _indicesMetricContexts.add(new TableInfo.Index("index_metric_contexts_eventCount_segmentCount_referrer", true, Arrays.asList("eventCount", "segmentCount", "referrer")));
        final TableInfo _infoMetricContexts = new TableInfo("metric_contexts", _columnsMetricContexts, _foreignKeysMetricContexts, _indicesMetricContexts);
        final TableInfo _existingMetricContexts = TableInfo.read(_db, "metric_contexts");
        if (! _infoMetricContexts.equals(_existingMetricContexts)) {
          return new RoomOpenHelper.ValidationResult(false, "metric_contexts(com.permutive.android.metrics.db.model.MetricContextEntity).\n"
                  + " Expected:\n" + _infoMetricContexts + "\n"
                  + " Found:\n" + _existingMetricContexts);
        }
        final HashMap<String, TableInfo.Column> _columnsTpdUsage = new HashMap<String, TableInfo.Column>(4);
        _columnsTpdUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpdUsage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in events and errors, userId is expected NOT NULL here, matching the tpd_usage
        // DDL.
        _columnsTpdUsage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTpdUsage.put("tpdSegments", new TableInfo.Column("tpdSegments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTpdUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTpdUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTpdUsage = new TableInfo("tpd_usage", _columnsTpdUsage, _foreignKeysTpdUsage, _indicesTpdUsage);
        final TableInfo _existingTpdUsage = TableInfo.read(_db, "tpd_usage");
        if (! _infoTpdUsage.equals(_existingTpdUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "tpd_usage(com.permutive.android.thirdparty.db.model.ThirdPartyDataUsageEntity).\n"
                  + " Expected:\n" + _infoTpdUsage + "\n"
                  + " Found:\n" + _existingTpdUsage);
        }
        // Reached only after all six tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb235134e046757098af9cf9e08af838", "efce0ed2291ccb02c63521b7d64e8256");
    // Combines the app context, the database name from the Room configuration and the open
    // callback; with a null name the helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory carried in the configuration decides which SupportSQLiteOpenHelper
    // implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the six tables whose writes should notify observers; the schema has no full-text-search
  // shadow tables and no views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","aliases","errors","metrics","metric_contexts","tpd_usage");
  }

  // Deletes every row in all six tables but keeps the schema. Old API levels switch foreign key
  // enforcement off around the transaction, newer ones defer the checks until commit, and
  // afterwards the write-ahead log is checkpointed and the file vacuumed when no transaction
  // remains open.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes and the VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 and above support deferring foreign key checks; below that enforcement has to be
    // switched off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // Must run before beginTransaction, because SQLite ignores changes to foreign_keys made
      // inside a transaction.
      if (!_supportsDeferForeignKeys) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = FALSE");
        } else {
          _db.execSQL("PRAGMA foreign_keys = FALSE");
        }
      }
      super.beginTransaction();
      // Defers foreign key checks until commit, so the tables can be emptied in any order without
      // an intermediate state failing.
      if (_supportsDeferForeignKeys) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA defer_foreign_keys = TRUE");
        } else {
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        }
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `events`");
      } else {
        _db.execSQL("DELETE FROM `events`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `aliases`");
      } else {
        _db.execSQL("DELETE FROM `aliases`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `errors`");
      } else {
        _db.execSQL("DELETE FROM `errors`");
      }
      // metrics is emptied before metric_contexts, so the cascade from metric_contexts finds no
      // child rows left.
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `metrics`");
      } else {
        _db.execSQL("DELETE FROM `metrics`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `metric_contexts`");
      } else {
        _db.execSQL("DELETE FROM `metric_contexts`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `tpd_usage`");
      } else {
        _db.execSQL("DELETE FROM `tpd_usage`");
      }
      // Without this mark endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the transaction is always closed and enforcement
      // comes back on old devices.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = TRUE");
        } else {
          _db.execSQL("PRAGMA foreign_keys = TRUE");
        }
      }
      // A FULL checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction on this connection.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  // Double-checked lazy creation: the volatile read returns an existing DAO without locking;
  // otherwise the field is checked again under this object's lock, so concurrent first callers
  // share one ThirdPartyDataDao_Impl.
  @Override
  public ThirdPartyDataDao tpdDao() {
    if (_thirdPartyDataDao != null) {
      return _thirdPartyDataDao;
    } else {
      synchronized(this) {
        if(_thirdPartyDataDao == null) {
          _thirdPartyDataDao = new ThirdPartyDataDao_Impl(this);
        }
        return _thirdPartyDataDao;
      }
    }
  }

  // Same lazy, lock-guarded single instance as tpdDao, for the error DAO.
  @Override
  public ErrorDao errorDao() {
    if (_errorDao != null) {
      return _errorDao;
    } else {
      synchronized(this) {
        if(_errorDao == null) {
          _errorDao = new ErrorDao_Impl(this);
        }
        return _errorDao;
      }
    }
  }

  // Same lazy, lock-guarded single instance as tpdDao, for the event DAO.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Same lazy, lock-guarded single instance as tpdDao, for the alias DAO.
  @Override
  public AliasDao aliasDao() {
    if (_aliasDao != null) {
      return _aliasDao;
    } else {
      synchronized(this) {
        if(_aliasDao == null) {
          _aliasDao = new AliasDao_Impl(this);
        }
        return _aliasDao;
      }
    }
  }

  // Same lazy, lock-guarded single instance as tpdDao, for the metric DAO.
  @Override
  public MetricDao metricDao() {
    if (_metricDao != null) {
      return _metricDao;
    } else {
      synchronized(this) {
        if(_metricDao == null) {
          _metricDao = new MetricDao_Impl(this);
        }
        return _metricDao;
      }
    }
  }
}
