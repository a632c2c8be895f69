/*
 * Keeps one text in two languages and returns the one for a requested LanguageCode, throwing when
 * that language has none. It can be built from two strings, from a JSON object or from a Parcel,
 * and the setters can replace either text later. writeToParcel and CREATOR must keep the same
 * order, English then French, or the two texts swap after a round trip.
 */
package ca.zenvazo.optinlibrary.config;

import android.os.Parcel;
import android.os.Parcelable;

import ca.zenvazo.optinlibrary.common.helpers.GsonHelper;
import ca.zenvazo.optinlibrary.exceptions.InvalidLanguageCodeException;

import com.google.gson.JsonObject;

/**
 * One text in English and French, read from a JSON object keyed by language code ("en", "fr").
 */
final class i18nLanguageModel implements Parcelable {
    private String mEn;
    private String mFr;

    i18nLanguageModel(String en, String fr) {
        mEn = en;
        mFr = fr;
    }

    i18nLanguageModel(JsonObject languagesJson) {
        // A missing key passes null as the default, so an object without French text still builds
        // and only a later getValue for French fails.
        this(GsonHelper.getAsStringSafe(languagesJson, OptInConfig.LanguageCode.ENGLISH.toString(), null),
                GsonHelper.getAsStringSafe(languagesJson, OptInConfig.LanguageCode.FRENCH.toString(), null));
    }

    void setEn(String en) {
        mEn = en;
    }

    void setFr(String fr) {
        mFr = fr;
    }

    /**
     * Throws InvalidLanguageCodeException when there is no text for the language.
     */
    String getValue(OptInConfig.LanguageCode languageCode) throws InvalidLanguageCodeException {
        // Any code other than ENGLISH or FRENCH, null included, selects null and so throws below.
        String value = languageCode == OptInConfig.LanguageCode.ENGLISH ? mEn
                : languageCode == OptInConfig.LanguageCode.FRENCH ? mFr : null;
        if (value == null) {
            throw new InvalidLanguageCodeException("No value for language " + languageCode);
        }
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mEn);
        dest.writeString(mFr);
    }

    public static final Creator<i18nLanguageModel> CREATOR = new Creator<i18nLanguageModel>() {
        @Override
        public i18nLanguageModel createFromParcel(Parcel in) {
            return new i18nLanguageModel(in.readString(), in.readString());
        }

        @Override
        public i18nLanguageModel[] newArray(int size) {
            return new i18nLanguageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
