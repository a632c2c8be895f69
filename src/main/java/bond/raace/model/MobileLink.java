/*
 * Describes a tappable link or button of type "mobile-link": title, image, button style, link type
 * and URL, an optional InternalContentApps target, and two label lengths. The public constructor
 * derives the alias from a SQL id and always leaves filterParameter null. A filterParameter value
 * can only arrive through a Parcel. writeToParcel and the Parcel constructor list the eleven own
 * fields in the same order after the base fields.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

import bond.raace.ShoehornUtil;

public class MobileLink extends BaseRaaceContent {

    public static final String TYPE = "mobile-link";

    public static final Parcelable.Creator<MobileLink> CREATOR = new Parcelable.Creator<MobileLink>() {
        @Override
        public MobileLink createFromParcel(Parcel source) {
            return new MobileLink(source);
        }

        @Override
        public MobileLink[] newArray(int size) {
            return new MobileLink[size];
        }
    };

    public final String title;
    public final String imageLink;
    public final MobileButtonStyle buttonStyle;
    public final String renderAs;
    public final LinkType linkType;
    public final String url;
    public final String filterParameter;

    public final InternalContentApps internalContent;
    public final String imageId;
    public final String fullLinkLabel;
    public final String shortLinkLabel;

    /**
     * Derives alias from sqlId through ShoehornUtil and passes TYPE to the base, so every link
     * built here has type "mobile-link".
     */
    public MobileLink(String sqlId, String title, String imageLink, String imageId, MobileButtonStyle buttonStyle,
                      String renderAs, LinkType linkType, String url, InternalContentApps internalContent,
                      String fullLinkLabel, String shortLinkLabel) {
        super(ShoehornUtil.sqlIdToAlias(sqlId), TYPE, sqlId);
        this.title = title;
        this.imageLink = imageLink;
        this.imageId = imageId;
        this.buttonStyle = buttonStyle;
        this.renderAs = renderAs;
        this.linkType = linkType;
        this.url = url;
        this.filterParameter = null;
        this.internalContent = internalContent;
        this.fullLinkLabel = fullLinkLabel;
        this.shortLinkLabel = shortLinkLabel;
    }

    /**
     * Reads the base fields first, then each own field in the order writeToParcel writes it,
     * including filterParameter, which the public constructor never sets.
     */
    public MobileLink(Parcel in) {
        super(in);

        this.title = in.readString();
        this.imageLink = in.readString();
        // Enums are stored as Serializable and cast back; a null style written out reads back as
        // null.
        this.buttonStyle = (MobileButtonStyle) in.readSerializable();
        this.renderAs = in.readString();
        this.linkType = (LinkType) in.readSerializable();
        this.url = in.readString();
        this.filterParameter = in.readString();
        // Reads with InternalContentApps' class loader so the object is restored as that class.
        this.internalContent = in.readParcelable(InternalContentApps.class.getClassLoader());
        this.imageId = in.readString();
        this.fullLinkLabel = in.readString();
        this.shortLinkLabel = in.readString();
    }

    @Override
    public String toString() {
        // imageId, fullLinkLabel and shortLinkLabel are not printed.
        return "MobileLink{"
            + "title='"
            + title
            + '\''
            + ", imageLink='"
            + imageLink
            + '\''
            + ", buttonStyle="
            + buttonStyle
            + ", renderAs='"
            + renderAs
            + '\''
            + ", linkType="
            + linkType
            + ", url='"
            + url
            + '\''
            + ", filterParameter="
            + filterParameter
            + ", internalContent="
            + internalContent
            + ", alias="
            + alias
            + ", type='"
            + type
            + '\''
            + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must come first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.imageLink);
        // Written with writeSerializable so the constructor's readSerializable and cast can
        // restore the enum.
        dest.writeSerializable(this.buttonStyle);
        dest.writeString(this.renderAs);
        dest.writeSerializable(this.linkType);
        dest.writeString(this.url);
        dest.writeString(this.filterParameter);
        // writeParcelable also records the class name, which readParcelable uses with the given
        // class loader to find InternalContentApps' CREATOR.
        dest.writeParcelable(this.internalContent, flags);
        dest.writeString(this.imageId);
        dest.writeString(this.fullLinkLabel);
        dest.writeString(this.shortLinkLabel);
    }
}
