/*
 * Holds the content authority, URIs, MIME type and column names shared by the search provider and
 * its table. Several columns reuse SearchManager suggestion column names, so table rows can be
 * returned directly as system search suggestions.
 */
package axis.androidtv.sdk.app.launcher.search.data;

import android.app.SearchManager;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class VideoContract {

    private VideoContract()
    {

    }

    //Video Table
    public static final String PATH_VIDEO = "google_search_result";


    // CONTENT_AUTHORITY
    public static String getAuthority(){
        // The provider's UriMatcher, BASE_CONTENT_URI and CONTENT_TYPE all read this authority, so
        // changing it moves all three together.
        return "ca.zenvazo.ctv";
    }

    // BASE_CONTENT_URI
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + getAuthority());

    public static final class VideoEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH_VIDEO).build();

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + getAuthority() + "." + PATH_VIDEO;

        public static final String TABLE_NAME = PATH_VIDEO;

        public static final String COLUMN_NAME = SearchManager.SUGGEST_COLUMN_TEXT_1;

        public static final String COLUMN_DESC = SearchManager.SUGGEST_COLUMN_TEXT_2;

        public static final String COLUMN_VIDEO_URL = "video_url";

        public static final String COLUMN_CARD_IMG = SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE;

        public static final String COLUMN_CATEGORY = "category";

        public static final String COLUMN_PRODUCTION_YEAR = SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR;

        public static final String COLUMN_ACTION = SearchManager.SUGGEST_COLUMN_INTENT_ACTION;

        private VideoEntry() {
        }

        /**
         * Appends the row id as the last path segment; for example, id 5 gives
         * .../google_search_result/5.
         */
        public static Uri buildVideoUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

}
