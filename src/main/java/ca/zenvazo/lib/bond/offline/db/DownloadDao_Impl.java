/*
 * Stores DownloadDto objects in the Room table named download and reads them back out. Writes use
 * three paths, all inside a transaction on the shared RoomDatabase: an insertion adapter that
 * replaces a colliding row, a delete adapter keyed on content_id, and a reusable delete statement
 * bound from a plain int. Reads run SELECT queries, find each column by name and copy all 25
 * columns into a new DownloadDto. The state column goes through
 * DownloadDto.OfflineDownloadStateConverter in both directions. getAllLiveData gives the same row
 * mapping to Room's invalidation tracker, so the list is queried again whenever the download table
 * changes.
 */
package ca.zenvazo.lib.bond.offline.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ca.zenvazo.lib.bond.offline.OfflineDownloadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method uses the one RoomDatabase passed to the constructor. The two adapters and the
 * shared statement are built once there and reused on each call, so the insert column list and the
 * bind positions below must always be changed together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl extends DownloadDao {
  // Runs every query and owns every transaction here. Android SQLite transactions nest, so a write
  // made while the caller already holds a transaction joins that outer transaction. It is
  // committed only when the outermost transaction ends successfully.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement. Inserting a DTO whose key collides with a stored row
  // removes that row and writes the new one, instead of failing with a constraint error.
  private final EntityInsertionAdapter<DownloadDto> __insertionAdapterOfDownloadDto;

  // Deletes by content_id alone. No other field of the DTO takes part in the match.
  private final EntityDeletionOrUpdateAdapter<DownloadDto> __deletionAdapterOfDownloadDto;

  // Compiled DELETE used by delete(int). Every acquire() must be paired with a release() so that
  // later callers can reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement lazily from createQuery(). For each DTO it calls bind()
    // to fill the placeholders and then executes the statement.
    this.__insertionAdapterOfDownloadDto = new EntityInsertionAdapter<DownloadDto>(__db) {
      @Override
      protected String createQuery() {
        // The 25 column names line up one to one with the 25 placeholders and with bind indexes 1
        // to 25 below. Adding a column means adding a name, a placeholder and a bind call, all at
        // the same position.
        return "INSERT OR REPLACE INTO `download` (`content_id`,`media_id`,`content_type`,`episode_number`,`season_number`,`content_package_id`,`destination_code`,`is_multilang`,`selected_lang`,`uri`,`state`,`keyset_id`,`expiry`,`duration`,`downloaded_bytes`,`playback_position`,`download_progress`,`image_uri`,`agvot`,`download_start_time`,`download_completed_time`,`broadcast_date`,`qfr_code`,`rating_components`,`delete_reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadDto value) {
        // Statement parameter indexes start at 1, so content_id is parameter 1 and delete_reason
        // is parameter 25.
        stmt.bindLong(1, value.getContentId());
        stmt.bindLong(2, value.getMediaId());
        // The schema's nullable TEXT columns take null (Room's bindNull); the keyset blob is expected
        // to carry a value when the DTO is saved.
        stmt.bindString(3, value.getContentType());
        stmt.bindLong(4, value.getEpisodeNumber());
        stmt.bindLong(5, value.getSeasonNumber());
        stmt.bindLong(6, value.getContentPackageId());
        // Goes through bindNullable. For example, a DTO whose destination code is null stores SQL
        // NULL in column 7 instead of text.
        bindNullable(stmt, 7, value.getDestinationCode());
        stmt.bindLong(8, value.getIsMultiLang());
        bindNullable(stmt, 9, value.getSelectedLang());
        bindNullable(stmt, 10, value.getUri());
        // The enum is stored as the converter's text form. getAllActive filters on that same text,
        // comparing it with 'DELETING'.
        final String _tmp = DownloadDto.OfflineDownloadStateConverter.toString(value.getState());
        bindNullable(stmt, 11, _tmp);
        stmt.bindBlob(12, value.getKeysetId());
        // expiry is bound as a long and read back with getLong. The other numeric columns are read
        // with getInt in the queries below.
        stmt.bindLong(13, value.getExpiry());
        stmt.bindLong(14, value.getDuration());
        stmt.bindLong(15, value.getDownloadedBytes());
        stmt.bindLong(16, value.getPlaybackPosition());
        stmt.bindLong(17, value.getDownloadProgress());
        bindNullable(stmt, 18, value.getImageUri());
        bindNullable(stmt, 19, value.getAgvot());
        bindNullable(stmt, 20, value.getDownloadStartTime());
        bindNullable(stmt, 21, value.getDownloadCompletedTime());
        bindNullable(stmt, 22, value.getBroadcastDate());
        bindNullable(stmt, 23, value.getQfrCode());
        stmt.bindLong(24, value.getRatingComponents());
        // The DTO's download status is written to the delete_reason column. Every reader below
        // maps delete_reason back into setDownloadStatus, so a value saved here returns in the
        // same field.
        bindNullable(stmt, 25, value.getDownloadStatus());
      }
    };
    // Built once and reused for each delete(DownloadDto) call. handle() binds the DTO and runs the
    // statement.
    this.__deletionAdapterOfDownloadDto = new EntityDeletionOrUpdateAdapter<DownloadDto>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `download` WHERE `content_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadDto value) {
        // Only the id is bound. A DTO with every other field unset still removes the stored row
        // that has this content_id.
        stmt.bindLong(1, value.getContentId());
      }
    };
    // Bound from a plain int, so callers can delete a row without building a DTO first.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download WHERE content_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DownloadDto download) {
    // Room guard that throws when the call comes from inside one of Room's suspending
    // transactions. Blocking calls like this one are not allowed to run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadDto.insert(download);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits only if the transaction was marked successful, and
      // otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DownloadDto download) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle() returns the count of affected rows for this one DTO, and that count is added to
      // the total.
      _total +=__deletionAdapterOfDownloadDto.handle(download);
      __db.setTransactionSuccessful();
      // The return value is fixed here, and the finally block then runs endTransaction. The
      // transaction commits because it was already marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DownloadDto> downloads) {
    __db.beginTransaction();
    try {
      super.insertAll(downloads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setStateAll(final OfflineDownloadState state) {
    __db.beginTransaction();
    try {
      super.setStateAll(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final int contentId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement. The id is bound before the transaction
    // starts, and the outer finally always releases the statement, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, contentId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of removed rows. For example, a contentId with no
        // stored row gives 0, and the empty transaction still commits.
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
  public DownloadDto get(final int contentId) {
    final String _sql = "SELECT * FROM download WHERE content_id = ?";
    // acquire takes the SQL and its bind-argument count (1 here) and returns a pooled query
    // object. The finally block must release it so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is found by name, not by position, so the column order of SELECT * does not
      // matter. A column missing from the table makes getColumnIndexOrThrow throw before any row
      // is read.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfContentPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_package_id");
      final int _cursorIndexOfDestinationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_code");
      final int _cursorIndexOfIsMultiLang = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multilang");
      final int _cursorIndexOfSelectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_lang");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfKeysetId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyset_id");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_position");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfAgvot = CursorUtil.getColumnIndexOrThrow(_cursor, "agvot");
      final int _cursorIndexOfDownloadStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_time");
      final int _cursorIndexOfDownloadCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_completed_time");
      final int _cursorIndexOfBroadcastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_date");
      final int _cursorIndexOfQfrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qfr_code");
      final int _cursorIndexOfRatingComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_components");
      // The delete_reason column is what fills the DTO's download status further down.
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_reason");
      final DownloadDto _result;
      // moveToFirst is false only for an empty result, which is the one path that returns null.
      // When several rows match, only the first is mapped.
      if(_cursor.moveToFirst()) {
        // A fresh DTO is filled with setters, one per column, in the same order as the index
        // lookups above.
        _result = new DownloadDto();
        _result.setContentId(_cursor.getInt(_cursorIndexOfContentId));
        _result.setMediaId(_cursor.getInt(_cursorIndexOfMediaId));
        _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
        _result.setEpisodeNumber(_cursor.getInt(_cursorIndexOfEpisodeNumber));
        _result.setSeasonNumber(_cursor.getInt(_cursorIndexOfSeasonNumber));
        _result.setContentPackageId(_cursor.getInt(_cursorIndexOfContentPackageId));
        _result.setDestinationCode(_cursor.getString(_cursorIndexOfDestinationCode));
        _result.setIsMultiLang(_cursor.getInt(_cursorIndexOfIsMultiLang));
        _result.setSelectedLang(_cursor.getString(_cursorIndexOfSelectedLang));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        final OfflineDownloadState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        // The stored text is turned back into an OfflineDownloadState by the same converter that
        // produced it when the row was inserted.
        _tmpState = DownloadDto.OfflineDownloadStateConverter.toOfflineDownloadState(_tmp);
        _result.setState(_tmpState);
        // The keyset is read back as the raw bytes that were bound with bindBlob on insert.
        _result.setKeysetId(_cursor.getBlob(_cursorIndexOfKeysetId));
        _result.setExpiry(_cursor.getLong(_cursorIndexOfExpiry));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setDownloadedBytes(_cursor.getInt(_cursorIndexOfDownloadedBytes));
        _result.setPlaybackPosition(_cursor.getInt(_cursorIndexOfPlaybackPosition));
        _result.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
        _result.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
        _result.setAgvot(_cursor.getString(_cursorIndexOfAgvot));
        _result.setDownloadStartTime(_cursor.getString(_cursorIndexOfDownloadStartTime));
        _result.setDownloadCompletedTime(_cursor.getString(_cursorIndexOfDownloadCompletedTime));
        _result.setBroadcastDate(_cursor.getString(_cursorIndexOfBroadcastDate));
        _result.setQfrCode(_cursor.getString(_cursorIndexOfQfrCode));
        _result.setRatingComponents(_cursor.getInt(_cursorIndexOfRatingComponents));
        _result.setDownloadStatus(_cursor.getString(_cursorIndexOfDownloadStatus));
      } else {
        // An unknown contentId gives null, not an exception. Callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanups run whether the row was found, was missing, or the mapping threw. The cursor
      // is closed first, and then the pooled query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadDto get(final String uri) {
    final String _sql = "SELECT * FROM download WHERE uri = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uri is bound as text, so the match is SQLite's text equality on the uri column.
    _statement.bindString(_argIndex, uri);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfContentPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_package_id");
      final int _cursorIndexOfDestinationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_code");
      final int _cursorIndexOfIsMultiLang = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multilang");
      final int _cursorIndexOfSelectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_lang");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfKeysetId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyset_id");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_position");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfAgvot = CursorUtil.getColumnIndexOrThrow(_cursor, "agvot");
      final int _cursorIndexOfDownloadStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_time");
      final int _cursorIndexOfDownloadCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_completed_time");
      final int _cursorIndexOfBroadcastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_date");
      final int _cursorIndexOfQfrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qfr_code");
      final int _cursorIndexOfRatingComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_components");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_reason");
      final DownloadDto _result;
      // Only the first matching row is turned into a DTO; any later rows are left unread.
      if(_cursor.moveToFirst()) {
        _result = new DownloadDto();
        _result.setContentId(_cursor.getInt(_cursorIndexOfContentId));
        _result.setMediaId(_cursor.getInt(_cursorIndexOfMediaId));
        _result.setContentType(_cursor.getString(_cursorIndexOfContentType));
        _result.setEpisodeNumber(_cursor.getInt(_cursorIndexOfEpisodeNumber));
        _result.setSeasonNumber(_cursor.getInt(_cursorIndexOfSeasonNumber));
        _result.setContentPackageId(_cursor.getInt(_cursorIndexOfContentPackageId));
        _result.setDestinationCode(_cursor.getString(_cursorIndexOfDestinationCode));
        _result.setIsMultiLang(_cursor.getInt(_cursorIndexOfIsMultiLang));
        _result.setSelectedLang(_cursor.getString(_cursorIndexOfSelectedLang));
        _result.setUri(_cursor.getString(_cursorIndexOfUri));
        final OfflineDownloadState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = DownloadDto.OfflineDownloadStateConverter.toOfflineDownloadState(_tmp);
        _result.setState(_tmpState);
        _result.setKeysetId(_cursor.getBlob(_cursorIndexOfKeysetId));
        _result.setExpiry(_cursor.getLong(_cursorIndexOfExpiry));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setDownloadedBytes(_cursor.getInt(_cursorIndexOfDownloadedBytes));
        _result.setPlaybackPosition(_cursor.getInt(_cursorIndexOfPlaybackPosition));
        _result.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
        _result.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
        _result.setAgvot(_cursor.getString(_cursorIndexOfAgvot));
        _result.setDownloadStartTime(_cursor.getString(_cursorIndexOfDownloadStartTime));
        _result.setDownloadCompletedTime(_cursor.getString(_cursorIndexOfDownloadCompletedTime));
        _result.setBroadcastDate(_cursor.getString(_cursorIndexOfBroadcastDate));
        _result.setQfrCode(_cursor.getString(_cursorIndexOfQfrCode));
        _result.setRatingComponents(_cursor.getInt(_cursorIndexOfRatingComponents));
        _result.setDownloadStatus(_cursor.getString(_cursorIndexOfDownloadStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released on every path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadDto> getAll() {
    final String _sql = "SELECT * FROM download";
    // The argument count is 0 because this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfContentPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_package_id");
      final int _cursorIndexOfDestinationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_code");
      final int _cursorIndexOfIsMultiLang = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multilang");
      final int _cursorIndexOfSelectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_lang");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfKeysetId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyset_id");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_position");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfAgvot = CursorUtil.getColumnIndexOrThrow(_cursor, "agvot");
      final int _cursorIndexOfDownloadStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_time");
      final int _cursorIndexOfDownloadCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_completed_time");
      final int _cursorIndexOfBroadcastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_date");
      final int _cursorIndexOfQfrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qfr_code");
      final int _cursorIndexOfRatingComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_components");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_reason");
      // getCount() presizes the list to the number of rows. For example, 12 rows give a capacity
      // of 12, so adding the items never resizes the list.
      final List<DownloadDto> _result = new ArrayList<DownloadDto>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final DownloadDto _item;
        _item = new DownloadDto();
        _item.setContentId(_cursor.getInt(_cursorIndexOfContentId));
        _item.setMediaId(_cursor.getInt(_cursorIndexOfMediaId));
        _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
        _item.setEpisodeNumber(_cursor.getInt(_cursorIndexOfEpisodeNumber));
        _item.setSeasonNumber(_cursor.getInt(_cursorIndexOfSeasonNumber));
        _item.setContentPackageId(_cursor.getInt(_cursorIndexOfContentPackageId));
        _item.setDestinationCode(_cursor.getString(_cursorIndexOfDestinationCode));
        _item.setIsMultiLang(_cursor.getInt(_cursorIndexOfIsMultiLang));
        _item.setSelectedLang(_cursor.getString(_cursorIndexOfSelectedLang));
        _item.setUri(_cursor.getString(_cursorIndexOfUri));
        final OfflineDownloadState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = DownloadDto.OfflineDownloadStateConverter.toOfflineDownloadState(_tmp);
        _item.setState(_tmpState);
        _item.setKeysetId(_cursor.getBlob(_cursorIndexOfKeysetId));
        _item.setExpiry(_cursor.getLong(_cursorIndexOfExpiry));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setDownloadedBytes(_cursor.getInt(_cursorIndexOfDownloadedBytes));
        _item.setPlaybackPosition(_cursor.getInt(_cursorIndexOfPlaybackPosition));
        _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
        _item.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
        _item.setAgvot(_cursor.getString(_cursorIndexOfAgvot));
        _item.setDownloadStartTime(_cursor.getString(_cursorIndexOfDownloadStartTime));
        _item.setDownloadCompletedTime(_cursor.getString(_cursorIndexOfDownloadCompletedTime));
        _item.setBroadcastDate(_cursor.getString(_cursorIndexOfBroadcastDate));
        _item.setQfrCode(_cursor.getString(_cursorIndexOfQfrCode));
        _item.setRatingComponents(_cursor.getInt(_cursorIndexOfRatingComponents));
        _item.setDownloadStatus(_cursor.getString(_cursorIndexOfDownloadStatus));
        _result.add(_item);
      }
      // The list belongs to the caller. Later changes to the table do not update it;
      // getAllLiveData serves that purpose.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DownloadDto>> getAllLiveData() {
    final String _sql = "SELECT * FROM download";
    // The query object is acquired once and kept for the life of the LiveData, because call() runs
    // it again on each refresh. It goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names download as the one table to watch. false means each refresh is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"download"}, false, new Callable<List<DownloadDto>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<DownloadDto> call() throws Exception {
        // Each refresh opens a new cursor and closes it in the finally block. The bound query
        // object stays alive for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
          final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
          final int _cursorIndexOfContentPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_package_id");
          final int _cursorIndexOfDestinationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_code");
          final int _cursorIndexOfIsMultiLang = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multilang");
          final int _cursorIndexOfSelectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_lang");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfKeysetId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyset_id");
          final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
          final int _cursorIndexOfPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_position");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
          final int _cursorIndexOfAgvot = CursorUtil.getColumnIndexOrThrow(_cursor, "agvot");
          final int _cursorIndexOfDownloadStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_time");
          final int _cursorIndexOfDownloadCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_completed_time");
          final int _cursorIndexOfBroadcastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_date");
          final int _cursorIndexOfQfrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qfr_code");
          final int _cursorIndexOfRatingComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_components");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_reason");
          // Each refresh builds a new list, so observers receive a fresh object on every change
          // and never a list that was changed in place.
          final List<DownloadDto> _result = new ArrayList<DownloadDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadDto _item;
            _item = new DownloadDto();
            _item.setContentId(_cursor.getInt(_cursorIndexOfContentId));
            _item.setMediaId(_cursor.getInt(_cursorIndexOfMediaId));
            _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
            _item.setEpisodeNumber(_cursor.getInt(_cursorIndexOfEpisodeNumber));
            _item.setSeasonNumber(_cursor.getInt(_cursorIndexOfSeasonNumber));
            _item.setContentPackageId(_cursor.getInt(_cursorIndexOfContentPackageId));
            _item.setDestinationCode(_cursor.getString(_cursorIndexOfDestinationCode));
            _item.setIsMultiLang(_cursor.getInt(_cursorIndexOfIsMultiLang));
            _item.setSelectedLang(_cursor.getString(_cursorIndexOfSelectedLang));
            _item.setUri(_cursor.getString(_cursorIndexOfUri));
            final OfflineDownloadState _tmpState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfState);
            _tmpState = DownloadDto.OfflineDownloadStateConverter.toOfflineDownloadState(_tmp);
            _item.setState(_tmpState);
            _item.setKeysetId(_cursor.getBlob(_cursorIndexOfKeysetId));
            _item.setExpiry(_cursor.getLong(_cursorIndexOfExpiry));
            _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
            _item.setDownloadedBytes(_cursor.getInt(_cursorIndexOfDownloadedBytes));
            _item.setPlaybackPosition(_cursor.getInt(_cursorIndexOfPlaybackPosition));
            _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
            _item.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
            _item.setAgvot(_cursor.getString(_cursorIndexOfAgvot));
            _item.setDownloadStartTime(_cursor.getString(_cursorIndexOfDownloadStartTime));
            _item.setDownloadCompletedTime(_cursor.getString(_cursorIndexOfDownloadCompletedTime));
            _item.setBroadcastDate(_cursor.getString(_cursorIndexOfBroadcastDate));
            _item.setQfrCode(_cursor.getString(_cursorIndexOfQfrCode));
            _item.setRatingComponents(_cursor.getInt(_cursorIndexOfRatingComponents));
            _item.setDownloadStatus(_cursor.getString(_cursorIndexOfDownloadStatus));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing the query at this point would break the next
          // refresh.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<DownloadDto> getAllActive() {
    // In SQL, NULL != 'DELETING' is not true, so rows with a NULL state are left out as well. A
    // row is excluded by its state text only when that text equals DELETING exactly.
    final String _sql = "SELECT * FROM download WHERE state != 'DELETING'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
      final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
      final int _cursorIndexOfContentPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_package_id");
      final int _cursorIndexOfDestinationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_code");
      final int _cursorIndexOfIsMultiLang = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multilang");
      final int _cursorIndexOfSelectedLang = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_lang");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfKeysetId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyset_id");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
      final int _cursorIndexOfPlaybackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playback_position");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_progress");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfAgvot = CursorUtil.getColumnIndexOrThrow(_cursor, "agvot");
      final int _cursorIndexOfDownloadStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_time");
      final int _cursorIndexOfDownloadCompletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_completed_time");
      final int _cursorIndexOfBroadcastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_date");
      final int _cursorIndexOfQfrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qfr_code");
      final int _cursorIndexOfRatingComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_components");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_reason");
      // Presized from the filtered row count, so rows in the deleting state take no space in the
      // list.
      final List<DownloadDto> _result = new ArrayList<DownloadDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadDto _item;
        _item = new DownloadDto();
        _item.setContentId(_cursor.getInt(_cursorIndexOfContentId));
        _item.setMediaId(_cursor.getInt(_cursorIndexOfMediaId));
        _item.setContentType(_cursor.getString(_cursorIndexOfContentType));
        _item.setEpisodeNumber(_cursor.getInt(_cursorIndexOfEpisodeNumber));
        _item.setSeasonNumber(_cursor.getInt(_cursorIndexOfSeasonNumber));
        _item.setContentPackageId(_cursor.getInt(_cursorIndexOfContentPackageId));
        _item.setDestinationCode(_cursor.getString(_cursorIndexOfDestinationCode));
        _item.setIsMultiLang(_cursor.getInt(_cursorIndexOfIsMultiLang));
        _item.setSelectedLang(_cursor.getString(_cursorIndexOfSelectedLang));
        _item.setUri(_cursor.getString(_cursorIndexOfUri));
        final OfflineDownloadState _tmpState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfState);
        _tmpState = DownloadDto.OfflineDownloadStateConverter.toOfflineDownloadState(_tmp);
        _item.setState(_tmpState);
        _item.setKeysetId(_cursor.getBlob(_cursorIndexOfKeysetId));
        _item.setExpiry(_cursor.getLong(_cursorIndexOfExpiry));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setDownloadedBytes(_cursor.getInt(_cursorIndexOfDownloadedBytes));
        _item.setPlaybackPosition(_cursor.getInt(_cursorIndexOfPlaybackPosition));
        _item.setDownloadProgress(_cursor.getInt(_cursorIndexOfDownloadProgress));
        _item.setImageUri(_cursor.getString(_cursorIndexOfImageUri));
        _item.setAgvot(_cursor.getString(_cursorIndexOfAgvot));
        _item.setDownloadStartTime(_cursor.getString(_cursorIndexOfDownloadStartTime));
        _item.setDownloadCompletedTime(_cursor.getString(_cursorIndexOfDownloadCompletedTime));
        _item.setBroadcastDate(_cursor.getString(_cursorIndexOfBroadcastDate));
        _item.setQfrCode(_cursor.getString(_cursorIndexOfQfrCode));
        _item.setRatingComponents(_cursor.getInt(_cursorIndexOfRatingComponents));
        _item.setDownloadStatus(_cursor.getString(_cursorIndexOfDownloadStatus));
        _result.add(_item);
      }
      // An empty list is returned when every row is in the deleting state or the table is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds SQL NULL for a null string and the string otherwise, so a null getter reaches its column
  // as NULL instead of being passed to bindString. For example, a DTO with no selected language
  // leaves column 9 NULL.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Returns an empty list: no type converters need to be supplied from outside, because the state
  // converter's static methods are called directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
