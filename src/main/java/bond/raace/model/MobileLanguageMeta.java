/*
 * Holds the text metadata for one language: tags, title, summary, description and keywords, keyed
 * by a Language value. It can only be built from a Parcel, and the Parcel constructor reads the
 * six fields in the order writeToParcel writes them.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileLanguageMeta implements Parcelable {

    public static final Creator<MobileLanguageMeta> CREATOR = new Creator<MobileLanguageMeta>() {
        @Override
        public MobileLanguageMeta createFromParcel(Parcel source) {
            return new MobileLanguageMeta(source);
        }

        @Override
        public MobileLanguageMeta[] newArray(int size) {
            return new MobileLanguageMeta[size];
        }
    };

    public final String[] tags;
    public final Language languageCode;
    public final String title;
    public final String summary;
    public final String description;
    public final String[] keywords;

    public MobileLanguageMeta(Parcel in) {
        // createStringArray returns null when a null array was written, so tags and keywords may
        // be null.
        this.tags = in.createStringArray();
        // The Language value is written with writeSerializable and cast back here. A null written
        // value reads back as null, and a different Serializable at this position would fail the
        // cast.
        this.languageCode = (Language) in.readSerializable();
        this.title = in.readString();
        this.summary = in.readString();
        this.description = in.readString();
        this.keywords = in.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.tags);
        dest.writeSerializable(this.languageCode);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.description);
        dest.writeStringArray(this.keywords);
    }
}
