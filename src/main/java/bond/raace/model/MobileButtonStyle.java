/*
 * Gson maps "primary" and "secondary" to these values.
 */
package bond.raace.model;

import com.google.gson.annotations.SerializedName;

public enum MobileButtonStyle {
    @SerializedName("primary")      PRIMARY,
    @SerializedName("secondary")    SECONDARY,
    UNKNOWN
}
