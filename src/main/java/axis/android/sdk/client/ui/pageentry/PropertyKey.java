/*
 * Names the custom property keys read from page entry data, each constant holding the exact string
 * used as the map key. toString returns that string, so a constant can be passed wherever the key
 * text is expected. fromString maps text back to a constant through a table built once when the
 * enum class loads.
 */
package axis.android.sdk.client.ui.pageentry;

import axis.android.sdk.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public enum PropertyKey {
    TEXT_HORIZONTAL_ALIGNMENT("textHorizontalAlignment"),
    TEXT_VERTICAL_ALIGNMENT("textVerticalAlignment"),
    CUSTOM_TAG_LINE("customTagline"),
    ASSET_TITLE_POSITION("assetTitlePosition"),
    MORE_LINK_URL("moreLinkUrl"),
    TEXT_COLOR("textColor"),
    IMAGE_HORIZONTAL_ALIGNMENT("imageHorizontalAlignment"),
    GRADIENT_OVERLAY_COLOR("gradientOverlayColor"),
    BACKGROUND_COLOR("backgroundColor"),
    SUB_TITLE("subtitle"),
    EPISODE_DESCRIPTION("episodeDescription"),
    SEASON_DESCRIPTION("seasonDescription"),
    SEASON_ORDER("seasonOrder"),
    AUTO_CYCLE("autoCycle"),
    EPISODE_THUMBNAIL("episodeThumbnail"),
    DISPLAY_FILTER("displayFilter"),
    IMAGE_TEXT("imageText"),
    IMAGE_WIDTH("imageWidth"),
    WIDTH_PERCENTAGE("widthPercentage"),
    CAPTION("caption"),
    IMAGE_VERTICAL_SPACING("imageVerticalSpacing"),
    LINK("link"),
    SUB_HEADING("subheading"),
    BREAKOUT_TOP("breakoutTop"),
    BREAKOUT_BOTTOM("breakoutBottom"),
    BREAKOUT_LEFT("breakoutLeft"),
    TITLE("title"),
    DESCRIPTION("description"),
    ASPECT_RATIO("aspectRatio"),
    HEIGHT("pixelHeight"),
    COLOR("color"),
    OPACITY("opacity"),
    SHOW_CHANNEL_LOGO("showChannelLogo"),
    IS_BONUS("IsBonus");

    private String value;

    PropertyKey(String value) {
        this.value = value;
    }

    /**
     * Filled by the static block below. If two constants shared a string, the later one would
     * replace the earlier, so the strings must stay unique for fromString to reach every constant.
     */
    private static final Map<String, PropertyKey> lookup = new HashMap<>();

    static {
        for (PropertyKey propertyKey : PropertyKey.values()) {
            lookup.put(propertyKey.getPropertyKey(), propertyKey);
        }
    }

    public static PropertyKey fromString(String key) {
        // Text that StringUtils.isNull rejects returns null, and so does any unknown key. Matching
        // is case-sensitive: "IsBonus" finds IS_BONUS, while "isBonus" finds nothing.
        if (!StringUtils.isNull(key) && lookup.get(key) != null) {
            return lookup.get(key);
        }
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getPropertyKey() {
        return value;
    }
}
