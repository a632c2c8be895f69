/*
 * A MobileSimpleList with an added array of content items, of type "mobile-list". It is built only
 * from a Parcel. The parent's fields are read and written first, then the content array.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class MobileList extends MobileSimpleList {

    static final String TYPE = "mobile-list";

    public static final Parcelable.Creator<MobileList> CREATOR = new Parcelable.Creator<MobileList>() {
        @Override
        public MobileList createFromParcel(Parcel source) {
            return new MobileList(source);
        }

        @Override
        public MobileList[] newArray(int size) {
            return new MobileList[size];
        }
    };

    public final BaseRaaceContent[] content;

    private MobileList(Parcel in) {
        super(in);

        // writeTypedArray stores no class name per element, so BaseRaaceContent.CREATOR, the base
        // class's creator, rebuilds every element, not the element's own subclass creator.
        this.content = in.createTypedArray(BaseRaaceContent.CREATOR);
    }

    @Override
    public String toString() {
        return "MobileList{"
            + "content="
            + Arrays.toString(content)
            + ", title='"
            + title
            + '\''
            + ", summary='"
            + summary
            + '\''
            + ", alias="
            + alias
            + ", type='"
            + type
            + '\''
            + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first so that the reading side's super(in) consumes them before
        // the content array.
        super.writeToParcel(dest, flags);
        dest.writeTypedArray(this.content, flags);
    }
}
