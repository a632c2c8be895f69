/*
 * Declares the offline-download database: abstract accessors for its four DAOs, plus the schema
 * migrations from version 1 to version 8. Each Migration runs its ALTER, CREATE, INSERT, UPDATE or
 * DROP statements in order on the database it is handed. Every statement is sent through
 * SQLiteInstrumentation.execSQL when that object is a framework SQLiteDatabase, or through the
 * database's own execSQL otherwise. Migrations chain by their start and end versions, so a
 * database at version 3 reaches 8 by running 3→4 through 7→8 in turn, each step relying on the
 * columns the earlier ones added.
 */
package ca.zenvazo.lib.bond.offline.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public abstract class OfflineDownloadDatabase extends RoomDatabase {
    /**
     * Abstract DAO accessors; the concrete database class supplies the instances.
     */
    public abstract DownloadDao downloadDao();

    public abstract ExoPlayerTrackKeyDao exoPlayerTrackKeyDao();

    public abstract MetadataShowDao metadataShowDao();

    public abstract MetadataMovieDao metadataMovieDao();

    /**
     * Adds agvot and deleteReason to download as nullable TEXT, so existing rows get NULL in both;
     * 4→5 later moves deleteReason into delete_reason.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // The cast to Object is what lets this instanceof compile, since SupportSQLiteDatabase
            // and the final class SQLiteDatabase are unrelated types; every statement below uses
            // the same test and two branches.
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE download  ADD COLUMN agvot TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN agvot TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE download  ADD COLUMN deleteReason TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN deleteReason TEXT");
            }
        }
    };

    /**
     * Adds the download start and completion time columns as nullable TEXT, left NULL for existing
     * rows.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE download  ADD COLUMN download_start_time TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN download_start_time TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE download  ADD COLUMN download_completed_time TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN download_completed_time TEXT");
            }
        }
    };

    /**
     * Adds description to download and to both metadata tables; the metadata DAOs' INSERT and
     * SELECT statements name this column.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE download  ADD COLUMN description TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN description TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // The concatenation yields the same form of statement as the download one above,
                // applied to metadata_show; the doubled space is harmless to SQLite.
                database.execSQL("ALTER TABLE " + "metadata_show" + " " + " ADD COLUMN " + "description" + " TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE " + "metadata_show" + " " + " ADD COLUMN " + "description" + " TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE " + "metadata_movie" + " " + " ADD COLUMN " + "description" + " TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE " + "metadata_movie" + " " + " ADD COLUMN " + "description" + " TEXT");
            }
        }
    };

    /**
     * Rebuilds download so that the deleteReason value lands in a column named delete_reason. The
     * steps are: rename the old table, create the new one, copy rows by position, fill
     * delete_reason from the old column, then drop the old table. Dropping download_orig before
     * the UPDATE would leave it nothing to read.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE download RENAME TO download_orig");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download RENAME TO download_orig");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // Sixteen columns with content_id as primary key; no description column is
                // declared, so the download description added in 3→4 is not part of the rebuilt
                // table.
                database.execSQL("CREATE TABLE `download` (`content_id` INTEGER NOT NULL, `content_package_id` INTEGER NOT NULL, `destination_code` TEXT, `uri` TEXT, `state` TEXT, `keyset_id` BLOB, `expiry` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `playback_position` INTEGER NOT NULL, `download_progress` INTEGER NOT NULL, `image_uri` TEXT, `agvot` TEXT, `download_start_time` TEXT, `download_completed_time` TEXT, `delete_reason` TEXT, PRIMARY KEY(`content_id`));");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE `download` (`content_id` INTEGER NOT NULL, `content_package_id` INTEGER NOT NULL, `destination_code` TEXT, `uri` TEXT, `state` TEXT, `keyset_id` BLOB, `expiry` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `playback_position` INTEGER NOT NULL, `download_progress` INTEGER NOT NULL, `image_uri` TEXT, `agvot` TEXT, `download_start_time` TEXT, `download_completed_time` TEXT, `delete_reason` TEXT, PRIMARY KEY(`content_id`));");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // INSERT without a column list fills by position, so the SELECT's sixteen
                // expressions must follow the CREATE order exactly. The last expression is a
                // placeholder for delete_reason, and the next statement overwrites it.
                database.execSQL("INSERT INTO download " +
                        "SELECT content_id, content_package_id, destination_code, uri, state, keyset_id, expiry, " +
                        "duration, downloaded_bytes, playback_position, download_progress, image_uri, agvot, " +
                        "download_start_time, download_completed_time, \"\" FROM download_orig\n");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT INTO download " +
                        "SELECT content_id, content_package_id, destination_code, uri, state, keyset_id, expiry, " +
                        "duration, downloaded_bytes, playback_position, download_progress, image_uri, agvot, " +
                        "download_start_time, download_completed_time, \"\" FROM download_orig\n");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // The correlated subquery gives each new row the deleteReason of the old row with
                // the same content_id. Every new row was copied from download_orig, so each finds
                // its source; a content_id repeated in download_orig would already have failed the
                // primary key during the insert.
                database.execSQL("UPDATE download SET delete_reason = " +
                        "(SELECT deleteReason FROM download_orig WHERE download.content_id = download_orig.content_id)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "UPDATE download SET delete_reason = " +
                        "(SELECT deleteReason FROM download_orig WHERE download.content_id = download_orig.content_id)");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // Runs last, after both statements that read from download_orig.
                database.execSQL("DROP TABLE download_orig");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE download_orig");
            }
        }
    };

    /**
     * Adds broadcast_date and qfr_code as nullable TEXT, and rating_components as a non-null
     * integer.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE download  ADD COLUMN broadcast_date TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN broadcast_date TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                database.execSQL("ALTER TABLE download  ADD COLUMN qfr_code TEXT");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN qfr_code TEXT");
            }
            if (!((Object) database instanceof SQLiteDatabase)) {
                // SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is given, so
                // DEFAULT 0 is required and also fills existing rows with 0.
                database.execSQL("ALTER TABLE download  ADD COLUMN rating_components INTEGER DEFAULT 0 not null");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN rating_components INTEGER DEFAULT 0 not null");
            }
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            if (!((Object) database instanceof SQLiteDatabase)) {
                // The default satisfies NOT NULL and gives every existing row a media_id of -1.
                database.execSQL("ALTER TABLE download  ADD COLUMN media_id INTEGER DEFAULT -1 not null");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN media_id INTEGER DEFAULT -1 not null");
            }

        }
    };

    /**
     * Adds five download columns; all except selected_lang are NOT NULL, with defaults that
     * existing rows take.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
            // These if/else forms have no braces, so each branch is exactly one statement; adding
            // a second line to a branch needs braces.
            if (!((Object) database instanceof SQLiteDatabase))
                database.execSQL("ALTER TABLE download  ADD COLUMN content_type TEXT DEFAULT '' not null");
            else
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN content_type TEXT DEFAULT '' not null");

            if (!((Object) database instanceof SQLiteDatabase))
                database.execSQL("ALTER TABLE download  ADD COLUMN episode_number INTEGER DEFAULT 0 not null");
            else
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN episode_number INTEGER DEFAULT 0 not null");

            // Existing rows get 0 for season_number, and the same for episode_number above.
            if (!((Object) database instanceof SQLiteDatabase))
                database.execSQL("ALTER TABLE download  ADD COLUMN season_number INTEGER DEFAULT 0 not null");
            else
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN season_number INTEGER DEFAULT 0 not null");

            // is_multilang is an INTEGER column; existing rows get 0.
            if (!((Object) database instanceof SQLiteDatabase))
                database.execSQL("ALTER TABLE download  ADD COLUMN is_multilang INTEGER DEFAULT 0 not null");
            else
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN is_multilang INTEGER DEFAULT 0 not null");

            // selected_lang is nullable, so it needs no default and existing rows hold NULL.
            if (!((Object) database instanceof SQLiteDatabase))
                database.execSQL("ALTER TABLE download  ADD COLUMN selected_lang TEXT");
            else
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE download  ADD COLUMN selected_lang TEXT");
        }
    };
}
