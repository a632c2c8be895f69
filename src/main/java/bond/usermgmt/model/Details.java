/*
 * Holds a title, a call-to-action, a description, a logo and an Images value, each mapped by
 * Gson's SerializedName to the JSON key of the same name.
 */
package bond.usermgmt.model;

import com.google.gson.annotations.SerializedName;

public class Details
{
    @SerializedName(value="title")
    public final String title = null;
    @SerializedName(value="callToAction")
    public final String callToAction = null;
    @SerializedName(value="description")
    public final String description= null;
    @SerializedName(value="logo")
    public final String logo = null;
    /**
     * Nested object whose own key mapping is in Images.
     */
    @SerializedName(value="images")
    public final Images images= null;

    @Override
    public String toString()
    {
        // The nested Images prints through its own toString, or as null when absent.
        return "Details{" +
                "title='" + title + '\'' +
                "callToAction='" + callToAction + '\'' +
                ", description='" + description + '\'' +
                ", logo='" + logo + '\'' +
                ", Images='" + images + '\'' +
                '}';
    }
}
