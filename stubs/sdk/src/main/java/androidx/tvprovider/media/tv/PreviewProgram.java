// Stand-in for androidx.tvprovider's PreviewProgram: one row of the platform's TvContract.PreviewPrograms table.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.media.tv.TvContract;
import android.net.Uri;

public final class PreviewProgram {
    private final ContentValues values;

    private PreviewProgram(ContentValues values) {
        this.values = values;
    }

    public ContentValues toContentValues() {
        return new ContentValues(values);
    }

    public static final class Builder {
        private final ContentValues values = new ContentValues();

        public Builder setChannelId(long channelId) {
            values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        public Builder setType(int type) {
            values.put(TvContract.PreviewPrograms.COLUMN_TYPE, type);
            return this;
        }

        public Builder setTitle(String title) {
            values.put(TvContract.PreviewPrograms.COLUMN_TITLE, title);
            return this;
        }

        public Builder setDescription(String description) {
            values.put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description);
            return this;
        }

        /** Stored comma-separated, the column's format. */
        public Builder setAudioLanguages(String[] audioLanguages) {
            values.put(TvContract.PreviewPrograms.COLUMN_AUDIO_LANGUAGE,
                    audioLanguages == null ? null : String.join(",", audioLanguages));
            return this;
        }

        public Builder setReleaseDate(String releaseDate) {
            values.put(TvContract.PreviewPrograms.COLUMN_RELEASE_DATE, releaseDate);
            return this;
        }

        /** Preview programs have only the canonical genre column. */
        public Builder setGenre(String genre) {
            values.put(TvContract.PreviewPrograms.COLUMN_CANONICAL_GENRE, genre);
            return this;
        }

        public Builder setPosterArtUri(Uri posterArtUri) {
            values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, toText(posterArtUri));
            return this;
        }

        public Builder setThumbnailUri(Uri thumbnailUri) {
            values.put(TvContract.PreviewPrograms.COLUMN_THUMBNAIL_URI, toText(thumbnailUri));
            return this;
        }

        public Builder setIntentUri(Uri intentUri) {
            values.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, toText(intentUri));
            return this;
        }

        public PreviewProgram build() {
            return new PreviewProgram(new ContentValues(values));
        }

        private static String toText(Uri uri) {
            return uri == null ? null : uri.toString();
        }
    }
}
