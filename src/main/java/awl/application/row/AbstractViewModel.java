/*
 * Base model for content rows that holds an alias and a namespace and uses both for parceling,
 * equality, hashing and toString. Subclasses inherit these two fields and how they are handled.
 */
package awl.application.row;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base ViewModel implementation - sub types should provide a view model implementation
 * for content rows - i.e. VideoCollectionViewModel etc.
 *
 */
public abstract class AbstractViewModel implements Parcelable {

    @SuppressWarnings("unused") // getter method create for completeness
    protected String alias;

    /**
     * Defaults to "contentid" unless the parcel constructor or setNamespace replaces it.
     */
    @SuppressWarnings({"unused", "WeakerAccess"}) // getter method create for completeness
    protected String namespace = "contentid";

    protected AbstractViewModel() {}

    /**
     * Reads alias, then namespace, in the same order writeToParcel writes them; changing the order
     * on one side only would swap the two values.
     */
    public AbstractViewModel(Parcel source) {
        alias = source.readString();
        namespace = source.readString();
    }

    public String getAlias() {
        return alias;
    }

    @SuppressWarnings("WeakerAccess")
    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alias);
        dest.writeString(namespace);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // getClass comparison means a subclass instance never equals an instance of another class,
        // even with matching alias and namespace.
        if (o == null || getClass() != o.getClass()) return false;

        final AbstractViewModel that = (AbstractViewModel) o;

        if (alias != null ? !alias.equals(that.alias) : that.alias != null) return false;
        // Null-safe: two null namespaces count as equal.
        return namespace != null ? namespace.equals(that.namespace) : that.namespace == null;

    }

    @Override
    public int hashCode() {
        // Combines both fields with multiplier 31; if both are null the hash is 0.
        int result = alias != null ? alias.hashCode() : 0;
        result = 31 * result + (namespace != null ? namespace.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AbstractViewModel{" +
                "alias='" + alias + '\'' +
                ", namespace='" + namespace + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
