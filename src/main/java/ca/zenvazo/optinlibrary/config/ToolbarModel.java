package ca.zenvazo.optinlibrary.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import ca.zenvazo.optinlibrary.common.helpers.GsonHelper;
import ca.zenvazo.optinlibrary.exceptions.InvalidConfigurationException;

import com.google.gson.JsonObject;

/**
 * Parcelable toolbar styling: logo drawable, background color and text color.
 */
final class ToolbarModel implements Parcelable {

    /**
     * -1 means no logo; the JSON constructor never sets it, so it stays -1 until setLogoResourceId
     * is called.
     */
    @DrawableRes
    private int mLogoResourceId = -1;
    @ColorInt private final int mBackgroundColor; // The background color to be used
    @ColorInt private final int mTextColor; // Text color to be used

    /**
     * Reads must stay in the same order as writeToParcel: logo, background, text.
     */
    protected ToolbarModel(Parcel in) {
        mLogoResourceId = in.readInt();
        mBackgroundColor = in.readInt();
        mTextColor = in.readInt();

    }

    /**
     * Creates the model from its JSON configuration
     * @param windowJsonObject the JSON Object to parse
     * @throws InvalidConfigurationException if the object is invalid
     */
    ToolbarModel(@NonNull JsonObject windowJsonObject) throws InvalidConfigurationException {
        // Any RuntimeException from JSON access is wrapped as InvalidConfigurationException.
        // Exceptions thrown explicitly below are checked, so they pass through unwrapped.
        try {
            // Get the background color for the main toolbar
            Integer backgroundColor = GsonHelper.getAsColorObjectSafe(windowJsonObject, "backgroundColor", null);
            // The default passed is null, so null signals a missing or unparsable color and both
            // colors are mandatory.
            if (backgroundColor == null) {
                throw new InvalidConfigurationException("backgroundColor must be a valid hex color format");
            }
            mBackgroundColor = backgroundColor;

            // Get the text color for the main toolbar
            Integer textColor = GsonHelper.getAsColorObjectSafe(windowJsonObject, "textColor", null);
            if (textColor == null) {
                throw new InvalidConfigurationException("textColor must be a valid hex color format");
            }
            mTextColor = textColor;
        }
        catch (RuntimeException exception){
            throw new InvalidConfigurationException(exception);
        }
    }

    /**
     * Creates the model from explicit values
     * @param logoResourceId the logo drawable id for the toolbar
     * @param backgroundColor the background color for the toolbar
     * @param textColor the text color for the toolbar
     */
    public ToolbarModel(@DrawableRes int logoResourceId,
                        @ColorInt int backgroundColor,
                        @ColorInt int textColor) {
        mLogoResourceId = logoResourceId;
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
    }

    /**
     * No range check; any int is stored, including -1 for no logo.
     */
    public void setLogoResourceId(int logoResourceId){
        mLogoResourceId = logoResourceId;
    }

    /**
     * The logo drawable id to be used for the toolbar
     * @return the logo drawable id
     */
    @DrawableRes
    public int getLogoResourceId() {
        return mLogoResourceId;
    }

    /**
     * The background color to be used for the toolbar
     * @return the toolbar background color
     */
    @ColorInt
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * The text color to be used on the toolbar
     * @return the toolbar text color
     */
    @ColorInt
    public int getTextColor() {
        return mTextColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format and must match the Parcel constructor.
        dest.writeInt(this.mLogoResourceId);
        dest.writeInt(this.mBackgroundColor);
        dest.writeInt(this.mTextColor);
    }



    public static final Creator<ToolbarModel> CREATOR = new Creator<ToolbarModel>() {
        @Override
        public ToolbarModel createFromParcel(Parcel source) {
            return new ToolbarModel(source);
        }

        @Override
        public ToolbarModel[] newArray(int size) {
            return new ToolbarModel[size];
        }
    };
}
