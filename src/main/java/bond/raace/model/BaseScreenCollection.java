package bond.raace.model;

import android.os.Parcel;

/**
 * A row of a screen: RAACE content with a title. Subclasses write the title themselves after the
 * base fields; the Parcel constructor reads it right after them.
 */
public class BaseScreenCollection extends BaseRaaceContent {
    public String title;

    public BaseScreenCollection() {
        super();
    }

    protected BaseScreenCollection(Parcel in) {
        super(in);
        title = in.readString();
    }
}
