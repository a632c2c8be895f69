/*
 * Holds a namespace and alias pair and carries it across Android Parcels as two strings.
 * writeToParcel and the private Parcel constructor must use the same order.
 */
package bond.raace.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A RACE Alias pair, consisting of namespace and alias
 */
@SuppressWarnings("unused")
public class Alias implements Parcelable {
    public final String namespace;
    public final String alias;

    public Alias(String namespace, String alias) {
        this.namespace = namespace;
        this.alias = alias;
    }

    /**
     * Reads namespace then alias, the order writeToParcel writes them; swapping either side would
     * swap the two values.
     */
    private Alias(Parcel in) {
        namespace = in.readString();
        alias = in.readString();
    }

    @Override
    public String toString() {
        return "Alias{" +
                "namespace='" + namespace + '\'' +
                ", alias='" + alias + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(namespace);
        parcel.writeString(alias);
    }

    /**
     * Android uses this to rebuild Alias objects and arrays from a Parcel.
     */
    public static final Creator<Alias> CREATOR = new Creator<Alias>() {
        @Override
        public Alias createFromParcel(Parcel parcel) {
            return new Alias(parcel);
        }

        @Override
        public Alias[] newArray(int i) {
            return new Alias[i];
        }
    };
}
