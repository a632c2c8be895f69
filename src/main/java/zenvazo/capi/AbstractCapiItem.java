package zenvazo.capi;

import com.google.gson.annotations.SerializedName;

/**
 * Fields every CAPI item carries; Gson fills them from the JSON keys.
 */
public abstract class AbstractCapiItem {
    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;
}
