/*
 * Holds one search suggestion returned by the service: display text, a result card image, a
 * production year, a duration, a path and an item type, each mapped from the JSON key of the same
 * name through Gson's SerializedName. Values are set either through chainable methods that return
 * the same instance or through plain setters, and are read through getters. As a Parcelable it can
 * be passed between Android components, so writeToParcel and the Parcel constructor must handle
 * the six fields in the same order. equals, hashCode and toString all cover every field.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Google search item.
 */
@ApiModel(description = "Google search item.")
public class GoogleSearchItem implements Parcelable {
    /**
     * Every field starts as null, so a key missing from the JSON or a value never set reads back
     * as null rather than as an empty or zero value.
     */
    @SerializedName("suggestColumnText1")
    private String suggestColumnText1 = null;

    @SerializedName("suggestColumnResultCardImage")
    private String suggestColumnResultCardImage = null;

    /**
     * Boxed Integer rather than int, so an absent year stays null and can be told apart from a
     * real value of 0.
     */
    @SerializedName("suggestColumnProductionYear")
    private Integer suggestColumnProductionYear = null;

    @SerializedName("suggestColumnDuration")
    private Integer suggestColumnDuration = null;

    @SerializedName("suggestColumnPath")
    private String suggestColumnPath = null;

    @SerializedName("suggestColumnItemType")
    private String suggestColumnItemType = null;

    public GoogleSearchItem() {
    }


    /**
     * Chainable form of the setter: it assigns and returns this, so new
     * GoogleSearchItem().suggestColumnText1("a").suggestColumnPath("/p") builds an item in one
     * expression.
     */
    public GoogleSearchItem suggestColumnText1(String suggestColumnText1) {
        this.suggestColumnText1 = suggestColumnText1;
        return this;
    }

    /**
     * Text 1 suggestion columns.
     *
     * @return suggestColumnText1
     **/
    @ApiModelProperty(example = "null", required = true, value = "Text 1 suggestion columns.")
    public String getSuggestColumnText1() {
        return suggestColumnText1;
    }

    public void setSuggestColumnText1(String suggestColumnText1) {
        this.suggestColumnText1 = suggestColumnText1;
    }

    public GoogleSearchItem suggestColumnResultCardImage(String suggestColumnResultCardImage) {
        this.suggestColumnResultCardImage = suggestColumnResultCardImage;
        return this;
    }

    /**
     * Result card image suggestion column.
     *
     * @return suggestColumnResultCardImage
     **/
    @ApiModelProperty(example = "null", required = true, value = "Result card image suggestion column.")
    public String getSuggestColumnResultCardImage() {
        return suggestColumnResultCardImage;
    }

    public void setSuggestColumnResultCardImage(String suggestColumnResultCardImage) {
        this.suggestColumnResultCardImage = suggestColumnResultCardImage;
    }

    public GoogleSearchItem suggestColumnProductionYear(Integer suggestColumnProductionYear) {
        this.suggestColumnProductionYear = suggestColumnProductionYear;
        return this;
    }

    /**
     * Production year suggestion column.
     *
     * @return suggestColumnProductionYear
     **/
    @ApiModelProperty(example = "null", required = true, value = "Production year suggestion column.")
    public Integer getSuggestColumnProductionYear() {
        return suggestColumnProductionYear;
    }

    public void setSuggestColumnProductionYear(Integer suggestColumnProductionYear) {
        this.suggestColumnProductionYear = suggestColumnProductionYear;
    }

    public GoogleSearchItem suggestColumnDuration(Integer suggestColumnDuration) {
        this.suggestColumnDuration = suggestColumnDuration;
        return this;
    }

    /**
     * Duration suggestion column.
     *
     * @return suggestColumnDuration
     **/
    @ApiModelProperty(example = "null", required = true, value = "Duration suggestion column.")
    public Integer getSuggestColumnDuration() {
        return suggestColumnDuration;
    }

    public void setSuggestColumnDuration(Integer suggestColumnDuration) {
        this.suggestColumnDuration = suggestColumnDuration;
    }

    public GoogleSearchItem suggestColumnPath(String suggestColumnPath) {
        this.suggestColumnPath = suggestColumnPath;
        return this;
    }

    /**
     * Item path suggestion columns.
     *
     * @return suggestColumnPath
     **/
    @ApiModelProperty(example = "null", required = true, value = "Item path suggestion columns.")
    public String getSuggestColumnPath() {
        return suggestColumnPath;
    }

    public void setSuggestColumnPath(String suggestColumnPath) {
        this.suggestColumnPath = suggestColumnPath;
    }

    public GoogleSearchItem suggestColumnItemType(String suggestColumnItemType) {
        this.suggestColumnItemType = suggestColumnItemType;
        return this;
    }

    /**
     * Item type suggestion columns.
     *
     * @return suggestColumnItemType
     **/
    @ApiModelProperty(example = "null", required = true, value = "Item type suggestion columns.")
    public String getSuggestColumnItemType() {
        return suggestColumnItemType;
    }

    public void setSuggestColumnItemType(String suggestColumnItemType) {
        this.suggestColumnItemType = suggestColumnItemType;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain GoogleSearchItem even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GoogleSearchItem googleSearchItem = (GoogleSearchItem) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed items with all
        // fields null compare equal.
        return Objects.equals(this.suggestColumnText1, googleSearchItem.suggestColumnText1) &&
                Objects.equals(this.suggestColumnResultCardImage, googleSearchItem.suggestColumnResultCardImage) &&
                Objects.equals(this.suggestColumnProductionYear, googleSearchItem.suggestColumnProductionYear) &&
                Objects.equals(this.suggestColumnDuration, googleSearchItem.suggestColumnDuration) &&
                Objects.equals(this.suggestColumnPath, googleSearchItem.suggestColumnPath) &&
                Objects.equals(this.suggestColumnItemType, googleSearchItem.suggestColumnItemType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, so equal items always get equal hash
        // codes; Objects.hash accepts null fields.
        return Objects.hash(suggestColumnText1, suggestColumnResultCardImage, suggestColumnProductionYear, suggestColumnDuration, suggestColumnPath, suggestColumnItemType);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GoogleSearchItem {\n");

        // Each value goes through toIndentedString so that a value spanning several lines stays
        // aligned under its label.
        sb.append("    suggestColumnText1: ").append(toIndentedString(suggestColumnText1)).append("\n");
        sb.append("    suggestColumnResultCardImage: ").append(toIndentedString(suggestColumnResultCardImage)).append("\n");
        sb.append("    suggestColumnProductionYear: ").append(toIndentedString(suggestColumnProductionYear)).append("\n");
        sb.append("    suggestColumnDuration: ").append(toIndentedString(suggestColumnDuration)).append("\n");
        sb.append("    suggestColumnPath: ").append(toIndentedString(suggestColumnPath)).append("\n");
        sb.append("    suggestColumnItemType: ").append(toIndentedString(suggestColumnItemType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of causing a NullPointerException from
        // calling toString on it.
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces after it, so "a\nb" becomes "a\n    b"; the first line is
        // left alone because the caller has already placed it after the label.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Reached through CREATOR; it reads six values in exactly the order writeToParcel wrote them,
     * and swapping any two reads would put values in the wrong fields or fail the casts. No class
     * loader is passed because only String and Integer values are read here.
     */
    GoogleSearchItem(Parcel in) {
        suggestColumnText1 = (String) in.readValue(null);
        suggestColumnResultCardImage = (String) in.readValue(null);
        suggestColumnProductionYear = (Integer) in.readValue(null);
        suggestColumnDuration = (Integer) in.readValue(null);
        suggestColumnPath = (String) in.readValue(null);
        suggestColumnItemType = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so a null field is written as null and
        // comes back as null from the matching readValue.
        dest.writeValue(suggestColumnText1);
        dest.writeValue(suggestColumnResultCardImage);
        dest.writeValue(suggestColumnProductionYear);
        dest.writeValue(suggestColumnDuration);
        dest.writeValue(suggestColumnPath);
        dest.writeValue(suggestColumnItemType);
    }

    @Override
    public int describeContents() {
        // Zero states that the flattened data contains no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<GoogleSearchItem> CREATOR = new Parcelable.Creator<GoogleSearchItem>() {
        @Override
        public GoogleSearchItem createFromParcel(Parcel in) {
            return new GoogleSearchItem(in);
        }

        @Override
        public GoogleSearchItem[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, for the caller to
            // populate.
            return new GoogleSearchItem[size];
        }
    };
}
