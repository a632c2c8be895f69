/*
 * Serves search suggestions from a local table that is rebuilt from a remote search each time a
 * suggestion query arrives. query starts the search through SearchViewModel, then polls the
 * volatile hasResult flag until the success or failure callback sets it. On success, the table is
 * cleared and the TV and movie lists are turned into rows, which go back in through the resolver's
 * bulkInsert. getSuggestions then filters those rows by title or description. The table URI also
 * supports plain insert, update and delete, and each write that changes rows notifies observers.
 */
package axis.androidtv.sdk.app.launcher.search.data;

import android.app.Application;
import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.SearchResults;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.googlesearch.VideoDbHelper;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.utils.EnvironmentUtil;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Content provider serving search suggestions from a local table that is refreshed
 * with the results of a remote search.
 */
public class VideoProvider extends ContentProvider {

    private static final String TAG = VideoProvider.class.getSimpleName();

    /**
     * getCardImage tries these image keys in order, tile first and poster second.
     */
    private static final String CARD_IMAGE_TILE = "tile";
    private static final String CARD_IMAGE_POSTER = "poster";



    // UriMatcher stuff
    private static final int VIDEO = 1;
    /**
     * Only VIDEO and SEARCH_SUGGEST are registered, so any other URI matches UriMatcher.NO_MATCH
     * and is served by getSuggestions in query.
     */
    private static final int SEARCH_SUGGEST = 3;
    private static final UriMatcher uriMatcher = buildUriMatcher();

    /**
     * Static fields are initialised in textual order, so this map is built before the static block
     * below hands it to the query builder.
     */
    private static final HashMap<String, String> columnMap = buildColumnMap();
    // Query builder over the search result table, using the column projection map
    private static final SQLiteQueryBuilder videosContainingQueryBuilder;
    /**
     * This is the fixed projection for suggestion queries. Through the projection map, its last
     * entry becomes "_id AS suggest_intent_data_id", so the search UI receives each row's id as
     * the intent data id.
     */
    private static final String[] videosContainingQueryColumns;
    static {
        videosContainingQueryBuilder = new SQLiteQueryBuilder();

        videosContainingQueryBuilder.setTables(VideoContract.VideoEntry.TABLE_NAME);
        // Once a projection map is set, each requested column is rewritten through the map, and a
        // column missing from it makes the query fail. A null projection selects every mapped
        // value.
        videosContainingQueryBuilder.setProjectionMap(columnMap);

        // Columns returned for suggestion queries
        videosContainingQueryColumns = new String[]{
                BaseColumns._ID,
                VideoContract.VideoEntry.COLUMN_NAME,
                VideoContract.VideoEntry.COLUMN_CATEGORY,
                VideoContract.VideoEntry.COLUMN_DESC,
                VideoContract.VideoEntry.COLUMN_VIDEO_URL,
                VideoContract.VideoEntry.COLUMN_CARD_IMG,
                VideoContract.VideoEntry.COLUMN_PRODUCTION_YEAR,
                VideoContract.VideoEntry.COLUMN_ACTION,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID,
        };
    }

    /**
     * Collects each remote search subscription started by getSearchResult.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Filled by AndroidInjection at the start of each query. If it is still null afterwards,
     * getSearchResult builds one by hand.
     */
    @Inject
    SearchViewModel searchViewModel;
    /**
     * Writable database opened by the success callback just before it clears the table.
     */
    SQLiteDatabase db = null;
    private VideoDbHelper videoDbHelper;

    private ContentResolver contentResolver;
    /**
     * Set once in onCreate from the current calendar year and written into every inserted row as
     * the production year.
     */
    private int columnProductionYear;
    /**
     * Written by the search callbacks and polled by query's wait loop. It is volatile so the loop
     * sees the write.
     */
    private volatile boolean hasResult = false;

    static UriMatcher buildUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = VideoContract.getAuthority();

        // content://<authority>/google_search_result returns the VIDEO constant
        matcher.addURI(authority, VideoContract.PATH_VIDEO, VIDEO);

        // content://<authority>/search/search_suggest_query returns the SEARCH_SUGGEST constant
        matcher.addURI(authority, "search/" + SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);

        return matcher;
    }

    /**
     * Plain columns map to themselves. The two aliased entries expose _id under the intent data id
     * and shortcut id names.
     */
    private static HashMap<String, String> buildColumnMap() {
        HashMap<String, String> map = new HashMap<String, String>();

        map.put(BaseColumns._ID, BaseColumns._ID);
        map.put(VideoContract.VideoEntry.COLUMN_NAME, VideoContract.VideoEntry.COLUMN_NAME);
        map.put(VideoContract.VideoEntry.COLUMN_DESC, VideoContract.VideoEntry.COLUMN_DESC);
        map.put(VideoContract.VideoEntry.COLUMN_CATEGORY, VideoContract.VideoEntry.COLUMN_CATEGORY);
        map.put(VideoContract.VideoEntry.COLUMN_VIDEO_URL, VideoContract.VideoEntry.COLUMN_VIDEO_URL);
        map.put(VideoContract.VideoEntry.COLUMN_CARD_IMG, VideoContract.VideoEntry.COLUMN_CARD_IMG);
        map.put(VideoContract.VideoEntry.COLUMN_PRODUCTION_YEAR, VideoContract.VideoEntry.COLUMN_PRODUCTION_YEAR);
        map.put(VideoContract.VideoEntry.COLUMN_ACTION, VideoContract.VideoEntry.COLUMN_ACTION);
        map.put(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID,
                BaseColumns._ID + " AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID);
        map.put(SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
                BaseColumns._ID + " AS " + SearchManager.SUGGEST_COLUMN_SHORTCUT_ID);
        return map;
    }

    @Override
    public boolean onCreate() {
        // Only cheap setup happens here. The database helper opens its database lazily on the
        // first getReadableDatabase or getWritableDatabase call, and returning true reports a
        // successful load.
        final Context context = getContext();
        contentResolver = context.getContentResolver();
        videoDbHelper = new VideoDbHelper(context);
        columnProductionYear = Calendar.getInstance().get(Calendar.YEAR);
        return true;
    }

    @Override
    public synchronized Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {

        // Injection runs on every query, so searchViewModel is set before getSearchResult checks
        // it.
        AndroidInjection.inject(this);

        String query ="";
        Cursor returnCursor;
        // Reset before each search so the wait loop waits for this search's callback rather than a
        // previous one.
        hasResult = false;
        // The search term is the first selection argument. Without one, the term stays empty and
        // getSuggestions matches with "%%".
        if (selectionArgs != null && selectionArgs.length > 0) {
            query = selectionArgs[0];
        }
        // Only the suggestion URI triggers a remote search and the wait. The method is
        // synchronized, so only one search and wait runs at a time.
        if ((uriMatcher.match(uri) == SEARCH_SUGGEST)) {
            getSearchResult(query);
            // Block until the remote search has finished and the table is refreshed
            while (!hasResult) {
                try {
                    // Checks the flag once a second. An interrupt is only logged, and the loop
                    // keeps waiting until a callback sets hasResult.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    AxisLogger.instance().e(e.getMessage());
                }
            }
        }

        // The table's URI (a pick's row, DeeplinkViewModel.handleGlobalSearch) reads with the caller's selection.
        returnCursor = uriMatcher.match(uri) == VIDEO
                ? videosContainingQueryBuilder.query(videoDbHelper.getReadableDatabase(), projection, selection,
                        selectionArgs, null, null, sortOrder)
                : getSuggestions(query);
        // Registers the returned cursor for change notifications on the URI it was queried with.
        returnCursor.setNotificationUri(contentResolver, uri);
        return returnCursor;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Use the Uri Matcher to determine what kind of URI this is.
        int match = uriMatcher.match(uri);
        String errString;
        // VIDEO gives the directory MIME type and SEARCH_SUGGEST gives the standard suggestion
        // MIME type. Any other URI is logged and yields null.
        switch (match) {
            case VIDEO:
                errString = VideoContract.VideoEntry.CONTENT_TYPE;
                break;
            case SEARCH_SUGGEST:
                errString = SearchManager.SUGGEST_MIME_TYPE;
                break;
            default:
                AxisLogger.instance().e(TAG, "Unknown uri: " + uri);
                errString = null;
        }

        return errString;
    }


    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        Uri returnUri = null;

        // First, check if the database to be inserted into is the one with all the movies.
        // Otherwise, don't know where to insert.
        if (uriMatcher.match(uri) == VIDEO) {
            SQLiteDatabase db = videoDbHelper.getWritableDatabase();
            // The insert returns the new row id, or -1 on error, so only a positive id is turned
            // into a row URI. Observers of the URI are notified even when nothing was inserted.
            long _id = SQLiteInstrumentation.insert(db, VideoContract.VideoEntry.TABLE_NAME, null, values);
            if (_id > 0) {
                returnUri = VideoContract.VideoEntry.buildVideoUri(_id);
            } else {
                String errString = "Failed to insert row into: " + uri;
                AxisLogger.instance().e(TAG, errString);
            }
        }
        contentResolver.notifyChange(uri, null);
        return returnUri;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {

        int returnCount = 0;

        // First, check if the database to be inserted into is the one with all the movies.
        // Otherwise, don't know where to insert.
        if (uriMatcher.match(uri) == VIDEO) {
            SQLiteDatabase db = videoDbHelper.getWritableDatabase();
            // All rows are written in one transaction. If an insert throws, endTransaction in the
            // finally block rolls everything back, because setTransactionSuccessful was never
            // reached.
            db.beginTransaction();
            try {
                for (ContentValues value : values) {
                    // With CONFLICT_REPLACE, a row that clashes with a unique constraint replaces
                    // the existing row. Every row that does not return -1 is counted.
                    long _id = SQLiteInstrumentation.insertWithOnConflict(db, VideoContract.VideoEntry.TABLE_NAME, null,
                            value, SQLiteDatabase.CONFLICT_REPLACE);
                    if (_id != -1) {
                        returnCount++;
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

        } else { // Return default
            // For URIs other than VIDEO, the base implementation takes over and inserts each value
            // through insert.
            return super.bulkInsert(uri, values);
        }

        contentResolver.notifyChange(uri, null);
        return returnCount;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // You're never going to delete the entire dataset, only certain rows
        if (selection == null) {
            String errString = "Cannot delete without selection specified.";
            AxisLogger.instance().e(TAG, errString);
            // A null selection returns 0 and leaves the table untouched.
            return 0; // Cannot delete without understanding what to delete!
        }

        int rowsDeleted = 0;

        // First, check if the database to be deleted from is the one with all the movies.
        // Otherwise, don't know where to delete.
        if (uriMatcher.match(uri) == VIDEO) {
            SQLiteDatabase db = videoDbHelper.getWritableDatabase();
            rowsDeleted = SQLiteInstrumentation.delete(db, VideoContract.VideoEntry.TABLE_NAME, selection, selectionArgs);

        }

        // Observers are notified only when at least one row was deleted.
        if (rowsDeleted != 0) {
            contentResolver.notifyChange(uri, null);
        }

        return rowsDeleted;
    }


    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rowsUpdated = 0;
        // First, check if the database to be updated from is the one with all the movies.
        // Otherwise, don't know where to update.
        if (uriMatcher.match(uri) == VIDEO) {
            SQLiteDatabase db = videoDbHelper.getWritableDatabase();
            rowsUpdated = SQLiteInstrumentation.update(db, VideoContract.VideoEntry.TABLE_NAME, values,
                    selection, selectionArgs);
        }
        // As with delete, observers are notified only when rows actually changed.
        if (rowsUpdated != 0) {
            contentResolver.notifyChange(uri, null);
        }
        return rowsUpdated;
    }

    private Cursor getSuggestions(String query) {
        // The term is lowercased and wrapped in % wildcards for a substring match on title or
        // description. For example, "Cat" becomes "%cat%" and matches a title such as "The Cat
        // Show", since SQLite LIKE ignores ASCII case. Because the term is bound as an argument,
        // any % or _ typed by the user still acts as a wildcard.
        query = query.toLowerCase(Locale.ROOT);
        return videosContainingQueryBuilder.query(videoDbHelper.getReadableDatabase(),
                videosContainingQueryColumns,
                VideoContract.VideoEntry.COLUMN_NAME + " LIKE ? OR " +
                        VideoContract.VideoEntry.COLUMN_DESC + " LIKE ?",
                new String[]{"%" + query + "%", "%" + query + "%"},
                null,
                null,
                null);
    }


    @SuppressWarnings("ConstantConditions")
    private void getSearchResult(String term) {
        // Falls back to building the view model by hand when injection has not provided one.
        if (searchViewModel==null) {
            initSearchViewModel();
        }

        if(searchViewModel != null){
            AxisLogger.instance().e("Search triggered");
            // Whichever callback runs, success or failure, it sets hasResult and releases query's
            // wait loop.
            disposable.add(searchViewModel.getSearchResults(term)
                    .subscribe(
                            this::getSearchResultSuccess,
                            this::getSearchResultFailed));
        }
    }

    /**
     * Builds by hand the same chain the view model needs: the session manager, the Retrofit setup
     * with the base and CDN URLs, the HTTP client, the profile and account models, the API
     * handler, the search actions and the resource provider.
     */
    private void initSearchViewModel() {
        SessionManager sessionManager = new SessionManager(getContext());
        AxisRetrofit axisRetrofit = new AxisRetrofit(EnvironmentUtil.getBaseUrl(), EnvironmentUtil.getBaseCdnUrl());
        AxisHttpClient axisHttpClient = new AxisHttpClient((Application) getContext().getApplicationContext());
        ProfileModel profileHelper = new ProfileModel(sessionManager);
        AccountModel accountManager = new AccountModel(profileHelper, sessionManager);
        ApiHandler apiHandler = new ApiHandler(axisHttpClient, axisRetrofit, sessionManager);
        SearchActions searchAction = new SearchActions(apiHandler, sessionManager, accountManager);
        ResourceProvider resourceProvider = new ResourceProvider(getContext());
        searchViewModel = new SearchViewModel(searchAction, resourceProvider);
    }

    private void getSearchResultSuccess(SearchResults searchResults) {
        db = videoDbHelper.getWritableDatabase();
        // The whole table is emptied before the new rows go in, so suggestions reflect only the
        // latest search. TV rows are added before movie rows.
        SQLiteInstrumentation.execSQL(db, "delete from " + VideoContract.VideoEntry.TABLE_NAME);
        List<ContentValues> finalList = new ArrayList<>();
        if (searchResults.getTv() != null && searchResults.getTv().getItems()!=null) {
            finalList.addAll(setVideoValues(searchResults.getTv()));
        }
        if (searchResults.getMovies() != null && searchResults.getMovies().getItems()!=null) {
            finalList.addAll(setVideoValues(searchResults.getMovies()));
        }
        ContentValues[] returnValues = new ContentValues[finalList.size()];
        returnValues = finalList.toArray(returnValues);
        // The rows go through the resolver to CONTENT_URI, which this provider's matcher maps to
        // VIDEO, so they reach bulkInsert above inside one transaction.
        contentResolver.bulkInsert(VideoContract.VideoEntry.CONTENT_URI, returnValues);
        // Set last, so the waiting query reads the table only after the insert has finished.
        hasResult = true;
    }

    private void getSearchResultFailed(Throwable throwable) {
        AxisLogger.instance().e(TAG, "get search result failed: " + throwable.getMessage());
        // The table is cleared only on success, so after a failure the query returns suggestions
        // from the previous search's rows.
        hasResult = true;
    }

    private List<ContentValues> setVideoValues(ItemList itemList) {
        List<ContentValues> valuesList = new ArrayList<>();
        List<ItemSummary> itemSummaryList = itemList.getItems();
        for (int i = 0; i < itemSummaryList.size(); i++) {
            String cardImageUrl = getCardImage(itemSummaryList.get(i).getImages());
            String videoName = itemSummaryList.get(i).getTitle();
            String videoDesc = itemSummaryList.get(i).getShortDescription();
            String videoUrl = itemSummaryList.get(i).getPath();
            // Every item takes the title of its list as its category, so TV rows and movie rows
            // carry their own list's title.
            String categoryName = itemList.getTitle();

            ContentValues contentValue = new ContentValues();
            contentValue.put(VideoContract.VideoEntry.COLUMN_NAME, videoName);
            contentValue.put(VideoContract.VideoEntry.COLUMN_CATEGORY, categoryName);
            contentValue.put(VideoContract.VideoEntry.COLUMN_DESC, videoDesc);
            contentValue.put(VideoContract.VideoEntry.COLUMN_CARD_IMG, cardImageUrl);
            contentValue.put(VideoContract.VideoEntry.COLUMN_VIDEO_URL, videoUrl);
            contentValue.put(VideoContract.VideoEntry.COLUMN_PRODUCTION_YEAR, columnProductionYear);
            // The intent action of every row comes from the searchType string resource.
            contentValue.put(VideoContract.VideoEntry.COLUMN_ACTION, getContext().getString(R.string.searchType));

            valuesList.add(contentValue);
            AxisLogger.instance().e("Video URL : "+ videoUrl);
        }
        return valuesList;
    }

    private String getCardImage(Map<String, String> images) {

        String imageUrl;

        // The tile image is preferred, then the poster, then null. For example, a map holding only
        // a poster URL returns that poster URL.
        if (images.get(CARD_IMAGE_TILE) != null) {
            imageUrl = images.get(CARD_IMAGE_TILE);
        } else if (images.get(CARD_IMAGE_POSTER) != null) {
            imageUrl = images.get(CARD_IMAGE_POSTER);
        } else {
            imageUrl = null;
        }

        return imageUrl;
    }


}
