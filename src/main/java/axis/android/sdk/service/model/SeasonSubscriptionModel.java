/*
 * Models one season-subscription entry: a subscription value, a language, a season text and a
 * subscribed flag, all held as Strings. Gson maps each field from its annotated JSON key, and
 * callers use the plain setters or the chained forms that return this. Android Parcel round-trips
 * the object by writing and reading the four fields in the same fixed order.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SeasonSubscriptionModel implements Parcelable {

    @SerializedName("sub")
    private String sub = null;

    @SerializedName("lang")
    private String lang = null;

    @SerializedName("seasons")
    private String seasons = null;

    /**
     * Stored as a String rather than a boolean, so it keeps whatever text the JSON holds. Callers
     * must compare the text themselves.
     */
    @SerializedName("isSubscribed")
    private String isSubscribed = null;


    public SeasonSubscriptionModel() {
    }

    /**
     * Subscriptions
     *
     * @return sub
     */
    @ApiModelProperty(example = "null", required = true, value = "Subscriptions")
    public String getSub() {
        return sub;
    }

    /**
     * Reads sub, lang, seasons and isSubscribed in the same order writeToParcel wrote them. All
     * four are Strings, so no class loader is needed.
     */
    SeasonSubscriptionModel(Parcel in) {
        sub = (String) in.readValue(null);
        lang = (String) in.readValue(null);
        seasons = (String) in.readValue(null);
        isSubscribed = (String) in.readValue(null);
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    /**
     * Returns this so several setters can be chained, for example new
     * SeasonSubscriptionModel().sub("x").lang("en").
     */
    public SeasonSubscriptionModel sub(String sub) {
        this.sub = sub;
        return this;
    }

    /**
     * Language
     *
     * @return lang
     */
    @ApiModelProperty(example = "null", required = true, value = "Language")
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public SeasonSubscriptionModel lang(String lang) {
        this.lang = lang;
        return this;
    }

    /**
     * Season number string
     *
     * @return seasons
     */
    @ApiModelProperty(example = "null", required = true, value = "Season number string")
    public String getSeasons() {
        return seasons;
    }

    public void setSeasons(String seasons) {
        this.seasons = seasons;
    }

    public SeasonSubscriptionModel seasons(String seasons) {
        this.seasons = seasons;
        return this;
    }

    /**
     * Is item subscribed with current subscription
     *
     * @return isSubscribed
     */
    @ApiModelProperty(example = "null", required = true, value = "Is item subscribed with current subscription")
    public String getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public SeasonSubscriptionModel isSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance is never equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SeasonSubscriptionModel seasonSubscriptionModel = (SeasonSubscriptionModel) o;
        return Objects.equals(this.sub, seasonSubscriptionModel.sub) &&
                Objects.equals(this.lang, seasonSubscriptionModel.lang) &&
                Objects.equals(this.seasons, seasonSubscriptionModel.seasons) &&
                Objects.equals(this.isSubscribed, seasonSubscriptionModel.isSubscribed);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal objects on equal
        // hash codes.
        return Objects.hash(sub, lang, seasons, isSubscribed);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SeasonSubscriptionModel {\n");

        sb.append("    sub: ").append(toIndentedString(sub)).append("\n");
        sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
        sb.append("    seasons: ").append(toIndentedString(seasons)).append("\n");
        sb.append("    isSubscribed: ").append(toIndentedString(isSubscribed)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Prints null as "null" and puts four spaces after each newline, so multi-line values stay
     * indented inside toString's block.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        // Returns 0 because only Strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor. writeValue tags each value with its
        // type, so null Strings come back as null.
        dest.writeValue(sub);
        dest.writeValue(lang);
        dest.writeValue(seasons);
        dest.writeValue(isSubscribed);
    }

    /**
     * Android finds this public static CREATOR by reflection to rebuild the object from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SeasonSubscriptionModel> CREATOR = new Parcelable.Creator<SeasonSubscriptionModel>() {
        @Override
        public SeasonSubscriptionModel createFromParcel(Parcel in) {
            return new SeasonSubscriptionModel(in);
        }

        @Override
        public SeasonSubscriptionModel[] newArray(int size) {
            return new SeasonSubscriptionModel[size];
        }
    };
}
