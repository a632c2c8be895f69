/*
 * Immutable Parcelable record of offline-download settings: whether a download is allowed, a
 * content package id, a language, a destination code and a multi-language flag. All fields are
 * final and set either by the public constructor or from a Parcel. The Parcel constructor reads
 * them in the same order writeToParcel writes them.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileOfflineDownload implements Parcelable {

    public final static String TYPE = "mobile-offline-download";

    public final boolean allowed;
    public final int contentPackageId;
    public final String language;
    public final String destinationCode;

    public final boolean isMultiLang;

    public MobileOfflineDownload(boolean allowed, int contentPackageId, String language, String destinationCode, boolean isMultiLang) {
        this.allowed = allowed;
        this.contentPackageId = contentPackageId;
        this.language = language;
        this.destinationCode = destinationCode;
        this.isMultiLang = isMultiLang;
    }

    @Override
    public String toString() {
        return "MobileOfflineDownload{" +
                "allowed=" + allowed +
                ", contentPackageId=" + contentPackageId +
                ", language='" + language + '\'' +
                ", destinationCode='" + destinationCode + '\'' +
                ", isMultiLang='" + isMultiLang + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order must match writeToParcel, or the int and strings shift onto the wrong fields.
     */
    protected MobileOfflineDownload(Parcel in) {
        // Booleans travel as one byte each; only 1 reads as true, and any other byte reads as
        // false.
        allowed = in.readByte() == 1;
        contentPackageId = in.readInt();
        language = in.readString();
        destinationCode = in.readString();
        isMultiLang = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (allowed ? 1 : 0));
        dest.writeInt(contentPackageId);
        dest.writeString(language);
        dest.writeString(destinationCode);
        dest.writeByte((byte) (isMultiLang ? 1 : 0));
    }

    public static final Parcelable.Creator<MobileOfflineDownload> CREATOR = new Parcelable.Creator<MobileOfflineDownload>() {
        @Override
        public MobileOfflineDownload createFromParcel(Parcel in) {
            return new MobileOfflineDownload(in);
        }

        @Override
        public MobileOfflineDownload[] newArray(int size) {
            return new MobileOfflineDownload[size];
        }
    };
}
