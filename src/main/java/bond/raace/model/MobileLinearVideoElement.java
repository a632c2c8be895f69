/*
 * Extends a screen collection with a linear collection id and the video streams that belong to it,
 * carried as a Parcel. The base class handles its own fields through super(in) and
 * super.writeToParcel before this class's fields.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileLinearVideoElement extends BaseScreenCollection {

    public static final String TYPE = "mobile-linear-video-element";

    public static final Parcelable.Creator<MobileLinearVideoElement> CREATOR = new Parcelable.Creator<MobileLinearVideoElement>() {
        @Override
        public MobileLinearVideoElement createFromParcel(Parcel source) {
            return new MobileLinearVideoElement(source);
        }

        @Override
        public MobileLinearVideoElement[] newArray(int size) {
            return new MobileLinearVideoElement[size];
        }
    };

    public final int linearCollectionId;
    public final MobileVideoStream[] videoStreams;

    /**
     * Reads the base fields first, then linearCollectionId, then the stream array.
     */
    public MobileLinearVideoElement(Parcel in) {
        super(in);

        this.linearCollectionId = in.readInt();
        // Each stream is rebuilt with MobileVideoStream.CREATOR; a null array that was written
        // comes back as null.
        this.videoStreams = in.createTypedArray(MobileVideoStream.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(title);
        dest.writeInt(linearCollectionId);
        dest.writeTypedArray(videoStreams, flags);
    }
}
