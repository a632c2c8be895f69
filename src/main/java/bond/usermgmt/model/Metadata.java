/*
 * Groups two Details values under the JSON names en and fr, and either one is null when its key is
 * missing.
 */
package bond.usermgmt.model;

import com.google.gson.annotations.SerializedName;

public class Metadata
{
    @SerializedName(value="en")
    public final Details en= null;
    @SerializedName(value="fr")
    public final Details fr= null;

    @Override
    public String toString()
    {
        return "Metadata{" +
                "en='" + en + '\'' +
                ", fr='" + fr + '\'' +
                '}';
    }
}
