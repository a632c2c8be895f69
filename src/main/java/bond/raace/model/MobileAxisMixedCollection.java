/*
 * Holds a mixed collection of type "mobile-axis-mixed-collection" with a title, counts, a default
 * language, separate media and content sub-collections and per-language metadata. Its single
 * constructor reads from an Android Parcel in exactly the order writeToParcel writes, after the
 * base class's fields, and CREATOR routes unparcelling to it.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileAxisMixedCollection extends BaseRaaceContent {
    public static final String TYPE = "mobile-axis-mixed-collection";
    public final int axisId;
    public final String title;
    public final boolean displayAllTab;
    public final String mediaType;
    public final String rotatorContentType;
    public final int count;
    public final Language defaultLanguageCode;
    public final MobileSimpleAxisSubCollection mediaSubCollection;
    public final MobileSimpleAxisSubCollection contentSubCollection;
    public final MobileLanguageMeta[] languageMeta;
    public final String dataType;

    public MobileAxisMixedCollection(Parcel parcel){
        super(parcel);

        axisId = parcel.readInt();
        title = parcel.readString();
        // Byte 1 means true and any other value false, matching the 1 or 0 written below.
        displayAllTab = parcel.readByte() == (byte) 1;
        mediaType = parcel.readString();
        rotatorContentType = parcel.readString();
        count = parcel.readInt();
        // readSerializable returns null when null was written, and the cast keeps that null.
        defaultLanguageCode = (Language) parcel.readSerializable();
        mediaSubCollection = parcel.readParcelable(MobileSimpleAxisSubCollection.class.getClassLoader());
        contentSubCollection = parcel.readParcelable(MobileSimpleAxisSubCollection.class.getClassLoader());
        // createTypedArray gives null for a null array that was written.
        languageMeta = parcel.createTypedArray(MobileLanguageMeta.CREATOR);
        dataType = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        parcel.writeInt(axisId);
        parcel.writeString(title);
        // A boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (displayAllTab ? 1 : 0));
        parcel.writeString(mediaType);
        parcel.writeString(rotatorContentType);
        parcel.writeInt(count);
        // The language value crosses the parcel through Java serialization.
        parcel.writeSerializable(defaultLanguageCode);
        parcel.writeParcelable(mediaSubCollection, flags);
        parcel.writeParcelable(contentSubCollection, flags);
        parcel.writeTypedArray(languageMeta, flags);
        parcel.writeString(dataType);
    }

    public static final Parcelable.Creator<MobileAxisMixedCollection> CREATOR = new Parcelable.Creator<MobileAxisMixedCollection>() {
        @Override
        public MobileAxisMixedCollection createFromParcel(Parcel parcel) {
            return new MobileAxisMixedCollection(parcel);
        }

        @Override
        public MobileAxisMixedCollection[] newArray(int size) {
            return new MobileAxisMixedCollection[size];
        }
    };
}
