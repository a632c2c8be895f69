/*
 * Watchlist entry identified only by a media id; its whole Parcel form is that one int, and Gson
 * writes it as {"mediaId":n} because the static CREATOR is skipped.
 */
package bond.reco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Watchlist implements Parcelable
{
    public final int mediaId;

    /**
     * Reads back the single int that writeToParcel writes, so the two must stay in step if fields
     * are added.
     */
    protected Watchlist(Parcel in) {
        mediaId = in.readInt();
    }

    public Watchlist(int mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public String toString() {
        return "Watchlist{" +
               "mediaId=" + mediaId +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaId);
    }

    public static final Creator<Watchlist> CREATOR = new Creator<Watchlist>() {
        @Override
        public Watchlist createFromParcel(Parcel in) {
            return new Watchlist(in);
        }

        @Override
        public Watchlist[] newArray(int size) {
            return new Watchlist[size];
        }
    };
}
