/*
 * Carries a collection's namespace, alias, title, optional filter parameters and optional media
 * type between Android components as a Parcelable, plus a screen value that callers set and read
 * separately. Each of the three constructors leaves the fields it does not take as null, and
 * CREATOR rebuilds instances from a Parcel.
 */
package awl.application.util;

import android.os.Parcel;
import android.os.Parcelable;

import awl.application.profile.login.Screen;

import bond.raace.model.MobileSimpleAxisCollection;

public class CollectionBundleExtra implements Parcelable {
    private String alias;
    private String namespace;
    private String title;
    private String filterParams;
    private Screen screen;
    private MobileSimpleAxisCollection.MediaType mediaType;
    /**
     * Argument order is namespace then alias, unlike the field order; swapping them still compiles
     * because both are strings.
     */
    public CollectionBundleExtra(String namespace, String alias, String title) {
        this.alias = alias;
        this.namespace = namespace;
        this.title = title;
    }
    public CollectionBundleExtra(String namespace, String alias, String title, String filterParams) {
        this.alias = alias;
        this.namespace = namespace;
        this.title = title;
        this.filterParams = filterParams;
    }
    public CollectionBundleExtra(String namespace, String alias, String title, MobileSimpleAxisCollection.MediaType mediaType) {
        this.alias = alias;
        this.namespace = namespace;
        this.title = title;
        this.mediaType = mediaType;
    }
    /**
     * Reads must match writeToParcel field for field and in the same order: alias, namespace,
     * title, filterParams, mediaType; adding a field means changing both.
     */
    public CollectionBundleExtra(Parcel in) {
        this.alias     = in.readString();
        this.namespace = in.readString();
        this.title     = in.readString();
        this.filterParams = in.readString();
        this.mediaType = (MobileSimpleAxisCollection.MediaType)in.readSerializable();
    }

    public MobileSimpleAxisCollection.MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MobileSimpleAxisCollection.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Screen getScreen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    public String getAlias() {
        return alias;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getTitle() {
        return title;
    }

    public String getFilterParams() {
        return filterParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alias);
        dest.writeString(this.namespace);
        dest.writeString(this.title);
        dest.writeString(this.filterParams);
        // The enum goes through Java serialization; a null media type comes back as null.
        dest.writeSerializable(this.mediaType);
    }

    /**
     * Android uses this creator to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<CollectionBundleExtra> CREATOR
            = new Parcelable.Creator<CollectionBundleExtra>() {

        public CollectionBundleExtra createFromParcel(Parcel in) {
            return new CollectionBundleExtra(in);
        }

        public CollectionBundleExtra[] newArray(int size) {
            return new CollectionBundleExtra[size];
        }
    };
}
