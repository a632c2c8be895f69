/*
 * Gson model for a trial: an sku, per-language metadata read from the JSON key metadatas, and
 * start and end values held as boxed Long.
 */
package bond.usermgmt.model;

import com.google.gson.annotations.SerializedName;

public class FreeTrial
{
    @SerializedName(value="sku")
    public final String sku = null;
    /**
     * The JSON key is plural while the field is singular, and renaming either side breaks the
     * mapping.
     */
    @SerializedName(value="metadatas")
    public final Metadata metadata= null;

    /**
     * Boxed Long, so an absent key stays null instead of becoming zero.
     */
    @SerializedName(value="startDate")
    public final Long startDate= null;

    @SerializedName(value="endDate")
    public final Long endDate= null;

    @Override
    public String toString()
    {
        return "freetrial{" +
                "sku='" + sku + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", Metadata='" + metadata + '\'' +
                '}';
    }
}
