/*
 * Carries a promo MobileAxisContent together with progression and offset ints as an Android
 * Parcelable, so it can pass between components. writeToParcel writes the content, then
 * progression, then offset. The Parcel constructor reads them back in that same order, and CREATOR
 * is how the framework rebuilds instances. Getters read the content's fields when called.
 */
package bond.precious.model.details;

import android.os.Parcel;
import android.os.Parcelable;

import zenvazo.util.AspectRatio;

import bond.raace.ImageUtil;
import bond.raace.model.MobileAxisContent;

public class SimplePromoContent implements Parcelable {

    private final MobileAxisContent mobileAxisContent;
    private final int progression;
    private final int offset;

    public SimplePromoContent(MobileAxisContent mobileAxisContent, int progression, int offset) {
        this.mobileAxisContent = mobileAxisContent;
        this.progression = progression;
        this.offset = offset;
    }

    /**
     * The reads must follow writeToParcel's order exactly; reordering either side puts values into
     * the wrong fields. The MobileAxisContent class loader lets readParcelable find that class.
     */
    protected SimplePromoContent(Parcel in) {
        mobileAxisContent = in.readParcelable(MobileAxisContent.class.getClassLoader());
        progression = in.readInt();
        offset = in.readInt();
    }

    /**
     * The Parcelable framework looks up this static field by its name CREATOR when unparcelling.
     * newArray only allocates an empty typed array.
     */
    public static final Creator<SimplePromoContent> CREATOR = new Creator<SimplePromoContent>() {
        @Override
        public SimplePromoContent createFromParcel(Parcel in) {
            return new SimplePromoContent(in);
        }

        @Override
        public SimplePromoContent[] newArray(int size) {
            return new SimplePromoContent[size];
        }
    };

    public int getAxisId() { return mobileAxisContent.axisId; }

    public String getTitle() {
        return mobileAxisContent.title;
    }

    /**
     * Returns the 16:9 image chosen by ImageUtil from the content's images.
     */
    public String getImageUrl() {
        return ImageUtil.getImageUrl(mobileAxisContent.images, AspectRatio.AR_16_9);
    }

    public String getDescription() {
        return mobileAxisContent.description;
    }

    public String getLength() {
        return mobileAxisContent.duration;
    }

    public String getAgvot() {
        return mobileAxisContent.agvotCode;
    }

    public int getProgression() {
        return progression;
    }

    public int getOffset() {
        return offset;
    }

    public MobileAxisContent getMobileAxisContent() {
        return mobileAxisContent;
    }

    /**
     * Returns the content's own array, not a copy.
     */
    public MobileAxisContent.AvailablePlaybackOption[] getAvailablePlaybackOptions() {
        return mobileAxisContent.userAvailablePlaybackOptions;
    }

    public String getPlayerDestCode() {
        return mobileAxisContent.videoPlayerDestCode;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The content is written first so it is read first in the Parcel constructor. Changing
        // this order breaks round-tripping.
        dest.writeParcelable(mobileAxisContent, flags);
        dest.writeInt(progression);
        dest.writeInt(offset);
    }
}
