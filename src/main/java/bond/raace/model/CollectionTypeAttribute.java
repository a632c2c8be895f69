/*
 * Describes a collection type by its sub type and an Options object that holds media types,
 * genres, keywords and a collection id, and makes both Parcelable. The top-level mediaTypes array
 * is taken from the options' media type list at construction, so the Options must be built first
 * and passed in. Each class writes its fields to a Parcel in a fixed order that its private Parcel
 * constructor reads back.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class CollectionTypeAttribute implements Parcelable
{
    public static final Creator<CollectionTypeAttribute> CREATOR = new Creator<CollectionTypeAttribute>()
    {
        @Override
        public CollectionTypeAttribute createFromParcel(Parcel in)
        {
            return new CollectionTypeAttribute(in);
        }

        @Override
        public CollectionTypeAttribute[] newArray(int size)
        {
            return new CollectionTypeAttribute[size];
        }
    };

    /**
     * Gson maps this field under the name mediaTypes; when built through the public constructor it
     * is an array copy of options.mediaTypes.
     */
    @SerializedName("mediaTypes")
    public final String mediaTypes[];

    /** The collection's sub type (e.g. PERSONALIZED) and the options its rows are requested with. */
    public final String subType;
    public final Options options;

    public CollectionTypeAttribute(String subType, Options options)
    {
        this.subType = subType;
        this.options = options;
        // Null when options or its media type list is null; otherwise a new array of the list's
        // elements, e.g. the list [movie, episode] gives a two-element array, so later changes to
        // the list do not show here.
        this.mediaTypes = options != null && options.mediaTypes != null ? options.mediaTypes.toArray(new String[0]) : null;
    }

    private CollectionTypeAttribute(Parcel in)
    {
        // Must match writeToParcel's order: media type array, then sub type, then options read
        // with the Options class loader.
        mediaTypes = in.createStringArray();
        subType = in.readString();
        options = in.readParcelable(Options.class.getClassLoader());
    }

    public Options getOptions()
    {
        return options;
    }


    @Override
    public String toString()
    {
        // Prints only the media types; subType and options are left out.
        return "CollectionTypeAttribute{" +
            "mediaTypes='" + Arrays.toString(mediaTypes) + "}";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Options is nested as a Parcelable, so its own writeToParcel runs inside this call.
        dest.writeStringArray(mediaTypes);
        dest.writeString(subType);
        dest.writeParcelable(options, flags);
    }

    /** The media types, genres and keywords a recommendations row asks for, or its PAPI collection. */
    public static class Options implements Parcelable
    {
        public static final Creator<Options> CREATOR = new Creator<Options>()
        {
            @Override
            public Options createFromParcel(Parcel in)
            {
                return new Options(in);
            }

            @Override
            public Options[] newArray(int size)
            {
                return new Options[size];
            }
        };

        /**
         * The lists are stored as given, without copying, and the getters return these same
         * references.
         */
        private final List<String> mediaTypes;
        private final List<String> genres;
        private final List<String> keywords;
        private final String collectionId;

        public Options(List<String> mediaTypes, List<String> genres, List<String> keywords, String collectionId)
        {
            this.mediaTypes = mediaTypes;
            this.genres = genres;
            this.keywords = keywords;
            this.collectionId = collectionId;
        }

        private Options(Parcel in)
        {
            // Reads the three lists and then the id, in the order writeToParcel writes them.
            mediaTypes = in.createStringArrayList();
            genres = in.createStringArrayList();
            keywords = in.createStringArrayList();
            collectionId = in.readString();
        }

        public List<String> getMediaTypes()
        {
            return mediaTypes;
        }

        public List<String> getGenres()
        {
            return genres;
        }

        public List<String> getKeywords()
        {
            return keywords;
        }

        public String getCollectionId()
        {
            return collectionId;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeStringList(mediaTypes);
            dest.writeStringList(genres);
            dest.writeStringList(keywords);
            dest.writeString(collectionId);
        }
    }
}
