/*
 * Holds the people credited on a media item, each role as a string array, and can be parceled.
 * Gson fills each field from a singular JSON key or from its plural alternate. The five arrays go
 * into the Parcel in a fixed order that the Parcel constructor reads back unchanged. Any role
 * missing from the JSON stays null, and Parcel carries that null through.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class MediaPeople implements Parcelable {

    @SerializedName("Cast")
    public final String[] cast;

    /**
     * Either "Creator" or "Creators" fills this field; when a JSON object has both keys, the one
     * Gson reads last wins.
     */
    @SerializedName(value = "Creator", alternate = {"Creators"})
    public final String[] creator;

    /**
     * "Executive Producer" or "Executive Producers" fills producers, the only field whose name
     * differs from its key.
     */
    @SerializedName(value = "Executive Producer", alternate = {"Executive Producers"})
    public final String[] producers;

    @SerializedName(value = "Director", alternate = {"Directors"})
    public final String[] director;

    @SerializedName(value = "Writer", alternate = {"Writers"})
    public final String[] writer;

    public MediaPeople(String[] cast,
                       String[] creator,
                       String[] producers,
                       String[] director,
                       String[] writer) {
        this.cast = cast;
        this.creator = creator;
        this.producers = producers;
        this.director = director;
        this.writer = writer;
    }

    /**
     * Reads cast, creator, producers, director, writer, the same order writeToParcel uses; a
     * mismatch would shift arrays into the wrong roles.
     */
    private MediaPeople(Parcel in) {
        cast = in.createStringArray();
        creator = in.createStringArray();
        producers = in.createStringArray();
        director = in.createStringArray();
        writer = in.createStringArray();
    }

    public static final Creator<MediaPeople> CREATOR = new Creator<MediaPeople>() {
        @Override
        public MediaPeople createFromParcel(Parcel in) {
            return new MediaPeople(in);
        }

        @Override
        public MediaPeople[] newArray(int size) {
            return new MediaPeople[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringArray(cast);
        parcel.writeStringArray(creator);
        parcel.writeStringArray(producers);
        parcel.writeStringArray(director);
        parcel.writeStringArray(writer);
    }

    @Override
    public String toString() {
        return "MediaPeople{" +
            "cast=" + Arrays.toString(cast) +
            ", creator=" + Arrays.toString(creator) +
            ", producers=" + Arrays.toString(producers) +
            ", director=" + Arrays.toString(director) +
            ", writer=" + Arrays.toString(writer) +
            '}';
    }
}
