package bond.raace.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the JSON strings "internal" and "external" to these constants.
 */
public enum LinkType {
    @SerializedName("internal")
    INTERNAL,

    @SerializedName("external")
    EXTERNAL
}
