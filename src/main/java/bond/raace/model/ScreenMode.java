/*
 * Lists how a collection renders, with Gson reading the JSON strings grid and rotator into the two
 * constants.
 */
package bond.raace.model;

import com.google.gson.annotations.SerializedName;

public enum ScreenMode {
    @SerializedName("grid")
    GRID,
    @SerializedName("rotator")
    ROTATOR
}
