package ca.zenvazo.optinlibrary.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import ca.zenvazo.optinlibrary.common.helpers.GsonHelper;
import ca.zenvazo.optinlibrary.exceptions.InvalidConfigurationException;

import com.google.gson.JsonObject;

/**
 * Parcelable holding the main layout background color; the color is required and immutable once
 * built.
 */
final class WindowModel implements Parcelable {

    @ColorInt
    private final int mBackgroundColor; // The background color to be used

    /**
     * Creates the model from its JSON configuration
     *
     * @param windowJsonObject the JSON Object to parse
     * @throws InvalidConfigurationException if the object is invalid
     */
    WindowModel(@NonNull JsonObject windowJsonObject) throws InvalidConfigurationException {
        // A RuntimeException from JSON access is turned into InvalidConfigurationException so
        // callers handle one checked type.
        try {
            // Get the background color for the main layout
            Integer backgroundColor = GsonHelper.getAsColorObjectSafe(windowJsonObject, "backgroundColor", null);
            // The helper is given null as a default, so null means the value was absent or not a
            // valid hex color.
            if (backgroundColor == null) {
                throw new InvalidConfigurationException("backgroundColor must be a valid hex color format");
            }
            mBackgroundColor = backgroundColor;
        } catch (RuntimeException exception) {
            throw new InvalidConfigurationException(exception);
        }
    }

    /**
     * Creates the model from an explicit value
     *
     * @param backgroundColor the background color for the window
     */
    public WindowModel(@ColorInt int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    /**
     * The background color to be used for the window
     *
     * @return the windows background color
     */
    @ColorInt
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Single int written; the Parcel constructor must read exactly one int back.
        dest.writeInt(this.mBackgroundColor);
    }

    protected WindowModel(Parcel in) {
        this.mBackgroundColor = in.readInt();
    }

    public static final Creator<WindowModel> CREATOR = new Creator<WindowModel>() {
        @Override
        public WindowModel createFromParcel(Parcel source) {
            return new WindowModel(source);
        }

        @Override
        public WindowModel[] newArray(int size) {
            return new WindowModel[size];
        }
    };
}
