/*
 * Holds one status bar background color as an int, read either from a JSON object or passed in
 * directly, and carried through a Parcel as that single int.
 */
package ca.zenvazo.optinlibrary.config;

import android.os.Parcel;
import android.os.Parcelable;

import ca.zenvazo.optinlibrary.common.helpers.GsonHelper;
import ca.zenvazo.optinlibrary.exceptions.InvalidConfigurationException;

import com.google.gson.JsonObject;

final class StatusbarModel implements Parcelable {
    private final int mBackgroundColor;

    /**
     * Any RuntimeException raised while reading the JSON is rewrapped, so callers only have to
     * handle InvalidConfigurationException.
     */
    StatusbarModel(JsonObject statusbarJson) throws InvalidConfigurationException {
        try {
            Integer backgroundColor =
                    GsonHelper.getAsColorObjectSafe(statusbarJson, "backgroundColor",
                            null);
            // Null is the default passed above, so a null result means no usable color came back,
            // which is rejected rather than stored.
            if (backgroundColor == null) {
                throw new InvalidConfigurationException("backgroundColor "
                        + "must be a valid hex color format");
            }
            this.mBackgroundColor = backgroundColor;
        } catch (RuntimeException e) {
            throw new InvalidConfigurationException(e);
        }
    }

    public StatusbarModel(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return this.mBackgroundColor;
    }

    // region PARCELABLE IMPLEMENTATION

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the color, which must match the single readInt in the Parcel constructor
        // below.
        dest.writeInt(mBackgroundColor);
    }

    public static final Creator<StatusbarModel> CREATOR =
            new Creator<StatusbarModel>() {
                @Override
                public StatusbarModel createFromParcel(Parcel in) {
                    return new StatusbarModel(in);
                }

                @Override
                public StatusbarModel[] newArray(int size) {
                    return new StatusbarModel[size];
                }
            };

    /**
     * Reads the one int written by writeToParcel, with no JSON checks applied.
     */
    protected StatusbarModel(Parcel in) {
        mBackgroundColor = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
    // endregion
}
