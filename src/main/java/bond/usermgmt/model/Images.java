/*
 * Maps the JSON key 334px onto a field, because that key is not a valid Java identifier.
 */
package bond.usermgmt.model;

import com.google.gson.annotations.SerializedName;

public class Images
{
    @SerializedName(value = "334px")
    public final String pxImage = null;

    @Override
    public String toString()
    {
        return "Images{" +
                "pxImage='" + pxImage + '\'' +
                '}';
    }
}
