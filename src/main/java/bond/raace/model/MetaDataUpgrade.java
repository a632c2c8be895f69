/*
 * Parcelable holder of upgrade metadata: whether to show a package name, an optional icon type,
 * the subscription state, the package name, a sub text, an optional visibility value and a
 * language list. The constructor and writeToParcel must handle the fields in the same order, or
 * every later field is misread. A nested type packs a display label and a nullable Boolean into a
 * parcel.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import evdanix.cms.graphql.fragment.AxisMediaInfo;

public class MetaDataUpgrade implements Parcelable {

    public boolean displayPackageName;
    public MetaDataUpgradeIconType upgradeIconType;
    public boolean userIsSubscribed;
    public String packageName;
    public String subText;
    public AxisMediaInfo.UpgradeVisibility upgradeVisibility;
    public final String[] languages;

    public MetaDataUpgrade(boolean displayPackageName, boolean userIsSubscribed, String packageName, String[] languages){
        // Delegates with no icon type, no visibility and an empty sub text.
        this(displayPackageName,null,userIsSubscribed,packageName,"",null, languages);
    }

    public MetaDataUpgrade(boolean displayPackageName, MetaDataUpgradeIconType upgradeIconType, boolean userIsSubscribed, String packageName, String subText,
                           AxisMediaInfo.UpgradeVisibility upgradeVisibility, String[] languages) {
        this.displayPackageName = displayPackageName;
        this.upgradeIconType = upgradeIconType;
        this.userIsSubscribed = userIsSubscribed;
        this.packageName = packageName;
        this.subText = subText;
        this.upgradeVisibility = upgradeVisibility;
        this.languages = languages;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other corrupts every following field.
     */
    protected MetaDataUpgrade(Parcel in) {
        displayPackageName = in.readByte() != 0;
        String upgradeIconTypeStr = in.readString();
        // An empty string stands for no icon type; any other value goes to valueOf, which throws
        // IllegalArgumentException when no constant has that name.
        upgradeIconType = upgradeIconTypeStr.isEmpty() ? null : MetaDataUpgradeIconType.valueOf(upgradeIconTypeStr);
        userIsSubscribed = in.readByte() != 0;
        packageName = in.readString();
        subText = in.readString();
        // Paired with writeValue, so the visibility object must be of a type Parcel.writeValue can
        // write; null goes through as null.
        upgradeVisibility = (AxisMediaInfo.UpgradeVisibility) in.readValue(AxisMediaInfo.UpgradeVisibility.class.getClassLoader());
        languages = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (displayPackageName ? 1 : 0));
        // A null icon type is written as an empty string, which the reading constructor turns back
        // into null.
        String upgradeIconTypeStr = (upgradeIconType == null) ? "" : upgradeIconType.rawValue();
        dest.writeString(upgradeIconTypeStr);
        dest.writeByte((byte) (userIsSubscribed ? 1 : 0));
        dest.writeString(packageName);
        dest.writeString(subText);
        dest.writeValue(upgradeVisibility);
        dest.writeStringArray(languages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MetaDataUpgrade> CREATOR = new Creator<MetaDataUpgrade>() {
        @Override
        public MetaDataUpgrade createFromParcel(Parcel in) {
            return new MetaDataUpgrade(in);
        }

        @Override
        public MetaDataUpgrade[] newArray(int size) {
            return new MetaDataUpgrade[size];
        }
    };

    /**
     * Parcelable pair of a display label and a nullable Boolean; its only constructor reads from a
     * Parcel, so instances come from CREATOR.
     */
    public static class MetadataUpgradeVisibility implements Parcelable {

        public String displayLabel;
        public Boolean upgradeVisible;

        protected MetadataUpgradeVisibility(Parcel in) {
            displayLabel = in.readString();
            // 0 = null, 1 = true, 2 = false
            byte visibleByte = in.readByte();
            upgradeVisible = visibleByte == 0 ? null : visibleByte == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(displayLabel);
            // Packs three states into one byte: null as 0, true as 1, false as 2; for example
            // false writes 2, and on reading 2 is not 0 and not 1, so it yields false.
            dest.writeByte((byte) (upgradeVisible == null ? 0 : (upgradeVisible ? 1 : 2)));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MetadataUpgradeVisibility> CREATOR = new Creator<MetadataUpgradeVisibility>() {
            @Override
            public MetadataUpgradeVisibility createFromParcel(Parcel in) {
                return new MetadataUpgradeVisibility(in);
            }

            @Override
            public MetadataUpgradeVisibility[] newArray(int size) {
                return new MetadataUpgradeVisibility[size];
            }
        };
    }
}
