package ca.zenvazo.optinlibrary.config;

import android.os.Parcel;
import android.os.Parcelable;

import ca.zenvazo.optinlibrary.common.helpers.GsonHelper;
import ca.zenvazo.optinlibrary.exceptions.InvalidConfigurationException;
import ca.zenvazo.optinlibrary.exceptions.InvalidLanguageCodeException;

import com.google.gson.JsonObject;

/**
 * An opt-in screen button: its colours and its label in each language ("label": {"en", "fr"}).
 */
final class ButtonModel implements Parcelable {
    private final int mBackgroundColor;
    private final int mTextColor;
    private final i18nLanguageModel mLabel;

    ButtonModel(JsonObject buttonJson) throws InvalidConfigurationException {
        try {
            Integer backgroundColor = GsonHelper.getAsColorObjectSafe(buttonJson, "backgroundColor", null);
            if (backgroundColor == null) {
                throw new InvalidConfigurationException("backgroundColor must be a valid hex color format");
            }
            Integer textColor = GsonHelper.getAsColorObjectSafe(buttonJson, "textColor", null);
            if (textColor == null) {
                throw new InvalidConfigurationException("textColor must be a valid hex color format");
            }
            mBackgroundColor = backgroundColor;
            mTextColor = textColor;
            mLabel = new i18nLanguageModel(buttonJson.get("label").getAsJsonObject());
        } catch (RuntimeException e) {
            throw new InvalidConfigurationException(e);
        }
    }

    ButtonModel(int backgroundColor, int textColor, String labelEn, String labelFr) {
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
        mLabel = new i18nLanguageModel(labelEn, labelFr);
    }

    int getBackgroundColor() {
        return mBackgroundColor;
    }

    int getTextColor() {
        return mTextColor;
    }

    String getLabel(OptInConfig.LanguageCode languageCode) throws InvalidLanguageCodeException {
        return mLabel.getValue(languageCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBackgroundColor);
        dest.writeInt(mTextColor);
        dest.writeParcelable(mLabel, flags);
    }

    public static final Creator<ButtonModel> CREATOR = new Creator<ButtonModel>() {
        @Override
        public ButtonModel createFromParcel(Parcel in) {
            return new ButtonModel(in);
        }

        @Override
        public ButtonModel[] newArray(int size) {
            return new ButtonModel[size];
        }
    };

    private ButtonModel(Parcel in) {
        mBackgroundColor = in.readInt();
        mTextColor = in.readInt();
        mLabel = in.readParcelable(i18nLanguageModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
