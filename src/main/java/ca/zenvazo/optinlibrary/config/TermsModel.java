/*
 * Holds terms-and-conditions text per language and lets it travel between Android components as a
 * Parcelable. It is built either from a JSON object whose "termsAndConditions" member feeds an
 * i18nLanguageModel, or directly from English and French strings. Lookups by language code all go
 * through that nested model. Parceling writes only the nested model, and the Parcel constructor
 * reads it back in the same order.
 */
package ca.zenvazo.optinlibrary.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ca.zenvazo.optinlibrary.common.utils.LogUtils;
import ca.zenvazo.optinlibrary.exceptions.InvalidConfigurationException;
import ca.zenvazo.optinlibrary.exceptions.InvalidLanguageCodeException;

import com.google.gson.JsonObject;

final class TermsModel implements Parcelable {

    private static final String TAG = "TermsModel";

    // The terms and conditions urls for various languages
    private final i18nLanguageModel mTermsAndConditions;

    /**
     * Creates the model from its JSON configuration
     */
    TermsModel(@NonNull JsonObject termsModelJsonObject) throws InvalidConfigurationException{
        // Throw InvalidConfigurationException if the object is invalid
        try {
            // A missing key makes Gson's get return null and getAsJsonObject then throws; a
            // non-object value also throws, and both are wrapped below into the one checked type.
            mTermsAndConditions = new i18nLanguageModel(
                    termsModelJsonObject.get("termsAndConditions").getAsJsonObject());
        }
        catch (RuntimeException exception){
            throw new InvalidConfigurationException(exception);
        }
        // The json object might not have an english or french section
        try {
            // English and French are each set in their own try block, so a failure for one
            // language is only logged and the other is still set.
            mTermsAndConditions.setEn(mTermsAndConditions.getValue(OptInConfig.LanguageCode.ENGLISH));
        } catch (InvalidLanguageCodeException e) {
            LogUtils.LOGE(TAG, "Unable to set terms and conditions url for English");
        }
        try {
            mTermsAndConditions.setFr(mTermsAndConditions.getValue(OptInConfig.LanguageCode.FRENCH));
        } catch (InvalidLanguageCodeException e) {
            LogUtils.LOGE(TAG, "Unable to set terms and conditions url for French");
        }
    }

    public TermsModel(String english, String french) {
        mTermsAndConditions = new i18nLanguageModel(english, french);
    }

    /**
     * Passes InvalidLanguageCodeException on to the caller when the nested model has no value for
     * the requested code.
     */
    public String getTermsAndConditions(
            OptInConfig.LanguageCode languageCode) throws InvalidLanguageCodeException {
        return mTermsAndConditions.getValue(languageCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the nested model is written, so the Parcel constructor must read exactly that one
        // Parcelable back.
        dest.writeParcelable(this.mTermsAndConditions, flags);
    }

    protected TermsModel(Parcel in) {
        this.mTermsAndConditions = in.readParcelable(
                i18nLanguageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<TermsModel> CREATOR =
            new Parcelable.Creator<TermsModel>() {
                @Override
                public TermsModel createFromParcel(Parcel source) {
                    return new TermsModel(source);
                }

                @Override
                public TermsModel[] newArray(int size) {
                    return new TermsModel[size];
                }
            };
}
