/*
 * Creates and versions the SQLite file that holds two tables: the "video" table, whose columns
 * match the rows VideoDbBuilder produces, and the VideoContract table. Any version change, up or
 * down, drops both tables and recreates them empty.
 */
package axis.androidtv.sdk.app.googlesearch

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import axis.androidtv.sdk.app.launcher.search.data.VideoContract.VideoEntry

class VideoDbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME,
        null, DATABASE_VERSION) {
    companion object {
        private const val DATABASE_NAME = "catalog.db"
        private const val DATABASE_VERSION = 2

        /**
         * Each fragment ends in a comma, so the final column is written with its own literal that
         * has none.
         */
        private const val NOT_NULL_TEXT_COL = " TEXT NOT NULL, "
        private const val INTEGER_NOT_NULL = " INTEGER NOT NULL, "
        private const val INTEGER_DEFAULT_ZERO = " INTEGER DEFAULT 0, "
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(buildString {
            append("CREATE TABLE video (")
            append("_id INTEGER PRIMARY KEY,")
            // video_url is UNIQUE, so a second row with the same path violates the constraint.
            append("video_url")
            append(" TEXT UNIQUE NOT NULL, ")

            append("suggest_text_1")
            append(NOT_NULL_TEXT_COL)

            append("suggest_text_2")
            append(NOT_NULL_TEXT_COL)

            append("bg_image_url")
            append(NOT_NULL_TEXT_COL)

            append("item_type")
            append(NOT_NULL_TEXT_COL)

            append("suggest_result_card_image")
            append(NOT_NULL_TEXT_COL)

            append("suggest_content_type")
            append(NOT_NULL_TEXT_COL)

            // These DEFAULT 0 columns get 0 only when an insert omits them; an explicit null is
            // stored as NULL.
            append("suggest_is_live")
            append(INTEGER_DEFAULT_ZERO)

            // Width and height are required, and VideoDbBuilder always supplies them.
            append("suggest_video_width")
            append(INTEGER_NOT_NULL)

            append("suggest_video_height")
            append(INTEGER_NOT_NULL)

            append("suggest_audio_channel_config")
            append(NOT_NULL_TEXT_COL)

            append("suggest_production_year")
            append(INTEGER_DEFAULT_ZERO)

            append("suggest_duration")
            append(INTEGER_DEFAULT_ZERO)

            append("suggest_intent_data")
            append(NOT_NULL_TEXT_COL)

            append("suggest_intent_action")
            append(" TEXT NOT NULL ")
            append(" );")
        })
        // The search results that VideoProvider keeps and serves as suggestions (VideoContract).
        db.execSQL("CREATE TABLE ${VideoEntry.TABLE_NAME} (${VideoEntry._ID} INTEGER PRIMARY KEY, " +
                "${VideoEntry.COLUMN_NAME} TEXT, ${VideoEntry.COLUMN_CATEGORY} TEXT, ${VideoEntry.COLUMN_DESC} TEXT, " +
                "${VideoEntry.COLUMN_VIDEO_URL} TEXT UNIQUE, ${VideoEntry.COLUMN_CARD_IMG} TEXT, " +
                "${VideoEntry.COLUMN_PRODUCTION_YEAR} INTEGER, ${VideoEntry.COLUMN_ACTION} TEXT)")
    }

    /**
     * Rebuilds from scratch, discarding every cached row in both tables.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS video")
        db.execSQL("DROP TABLE IF EXISTS ${VideoEntry.TABLE_NAME}")
        onCreate(db)
    }

    /**
     * Reusing the upgrade path replaces SQLiteOpenHelper's default downgrade behaviour, which
     * throws, and resets the tables instead.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }
}
