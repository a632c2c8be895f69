package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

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
     * Filled by Gson from the "mediaTypes" key. A null array round-trips through a Parcel as null.
     */
    @SerializedName("mediaTypes")
    public final String mediaTypes[];

    /**
     * Reads a single string array, matching writeToParcel. Adding a field needs the same position
     * on both sides.
     */
    private CollectionTypeAttribute(Parcel in)
    {
        mediaTypes = in.createStringArray();
    }


    @Override
    public String toString()
    {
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
        dest.writeStringArray(mediaTypes);
    }
}
