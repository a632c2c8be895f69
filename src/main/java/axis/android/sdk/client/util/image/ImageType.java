/*
 * Holds an image kind key and derives layout numbers from it. The constructor and fromString
 * reject any key that isValid does not accept. getAspectRatio maps the key to a width-to-height
 * ratio, and the static getAspectHeight and getAspectWidth use that ratio to turn one side into
 * the other. isTransparent marks the kinds for which the image loader leaves the format unset
 * instead of asking for jpg.
 */
package axis.android.sdk.client.util.image;

import axis.android.sdk.common.util.StringUtils;

import java.text.MessageFormat;

public class ImageType {

    public static final String WALLPAPER = "wallpaper";
    public static final String TILE = "tile";
    public static final String HERO_3_X_1 = "hero3x1";
    public static final String HERO_4_X_3 = "hero4x3";
    public static final String BLOCK = "block";
    public static final String HERO_7_X_1 = "hero7x1";
    public static final String POSTER = "poster";
    public static final String TALL = "tall";
    public static final String SQUARE = "square";
    public static final String BRAND = "brand";
    public static final String BADGE = "badge";
    public static final String ICON = "icon";
    public static final String ICON_BLACK = "iconblack";
    public static final String ICON_WHITE = "iconwhite";
    public static final String WIDE_2_X_1 = "wide2x1";
    public static final String LOGO = "logo";
    public static final String CUSTOM = "custom";
    /**
     * Scaling preference codes. getScalingPreference returns the height code no matter what the
     * key is.
     */
    public static final int SCALE_PREFERENCE_UNIFORM = 0;
    public static final int SCALE_PREFERENCE_WIDTH = 1;
    public static final int SCALE_PREFERENCE_HEIGHT = 2;

    /**
     * Set in the constructor and read by toString, getAspectRatio, isTransparent and getImageKey.
     * isValid checks its argument instead of this field.
     */
    protected String imageKey;

    /**
     * The key is stored before the check, and the check goes through the overridable isValid, so a
     * subclass can widen which keys are accepted. A key that is not accepted throws
     * IllegalStateException and no instance is returned.
     */
    protected ImageType(String imageKey) {
        this.imageKey = imageKey;
        if (!this.isValid(imageKey)) {
            throw new IllegalStateException(
                    MessageFormat.format("Invalid ImageType specified. If you are using a custom " +
                        "ImageType please ensure a validity check is made. ImageType imageKey " +
                        "provided is {0}", imageKey));
        }
    }

    public static int getAspectHeight(ImageType imageType, int width) {
        // Brand has ratio 0, so it gets height 0 here rather than a division by zero, which in
        // float would give infinity and make Math.round return Integer.MAX_VALUE. Example: poster
        // ratio 2/3 with width 300 gives 300 / 0.667 = 450.
        if (imageType.getAspectRatio() != 0) {
            return Math.round(width / imageType.getAspectRatio());
        } else {
            return 0;
        }
    }

    public static int getAspectWidth(ImageType imageType, int height) {
        // Multiplying needs no zero guard, and brand simply gives width 0. Example: wallpaper
        // ratio 16/9 with height 180 gives 320.
        return Math.round(height * imageType.getAspectRatio());
    }

    public static ImageType fromString(String imageKey) {
        return new ImageType(imageKey);
    }

    @Override
    public String toString() {
        return String.valueOf(this.imageKey);
    }


    /**
     * Width divided by height for the key. Square, badge, the icon kinds and any unmatched key
     * fall to 1, as does a key that StringUtils.isNull rejects.
     */
    public float getAspectRatio() {
        float ratio = 1;

        if (!StringUtils.isNull(this.imageKey)) {
            switch (imageKey) {
                case ImageType.WALLPAPER:
                case ImageType.TILE:
                case ImageType.LOGO:
                    ratio = 16f / 9f;
                    break;
                case ImageType.WIDE_2_X_1:
                    ratio = 2f;
                    break;
                case ImageType.BLOCK:
                case ImageType.HERO_4_X_3:
                    ratio = 4f / 3f;
                    break;
                case ImageType.HERO_3_X_1:
                    ratio = 3f;
                    break;
                case ImageType.HERO_7_X_1:
                    ratio = 7f;
                    break;
                case ImageType.POSTER:
                    ratio = 2f / 3f;
                    break;
                case ImageType.TALL:
                    ratio = 1f / 2f;
                    break;
                case ImageType.BRAND:
                    ratio = 0;
                    break;
                // The switch compares case-sensitively while isValid accepts custom in any case,
                // so a key such as Custom passes validation yet gets ratio 1 here and is not
                // transparent.
                case ImageType.CUSTOM:
                    ratio = 2.2f;
                    break;
                default:
                    ratio = 1;
                    break;
            }
        }
        return ratio;
    }

    public boolean isValid(String imageKey) {
        // Matching is exact and case-sensitive for every named kind except custom.
        boolean
                isValid =
                !StringUtils.isNull(imageKey) && (imageKey.equals(ImageType.WALLPAPER) ||
                        imageKey.equals(ImageType.TILE) ||
                        imageKey.equals(ImageType.HERO_3_X_1) ||
                        imageKey.equals(ImageType.HERO_4_X_3) ||
                        imageKey.equals(ImageType.BLOCK) ||
                        imageKey.equals(ImageType.HERO_7_X_1) ||
                        imageKey.equals(ImageType.POSTER) ||
                        imageKey.equals(ImageType.TALL) ||
                        imageKey.equals(ImageType.SQUARE) ||
                        imageKey.equals(ImageType.BRAND) ||
                        imageKey.equals(ImageType.BADGE) ||
                        imageKey.equals(ImageType.ICON) ||
                        imageKey.equals(ImageType.ICON_BLACK) ||
                        imageKey.equals(ImageType.ICON_WHITE) ||
                        imageKey.equals(ImageType.WIDE_2_X_1) ||
                        imageKey.equals(ImageType.LOGO) ||
                        imageKey.equalsIgnoreCase(ImageType.CUSTOM));

        return isValid;
    }

    public boolean isTransparent() {
        // Tall, square, brand, badge, the icon kinds, logo and custom count as transparent, and
        // ImageLoader's getImage sets the jpg format only when this is false.
        return !StringUtils.isNull(this.imageKey) && (
                (this.imageKey.equals(ImageType.TALL) ||
                        this.imageKey.equals(ImageType.SQUARE) ||
                        this.imageKey.equals(ImageType.BRAND) ||
                        this.imageKey.equals(ImageType.BADGE) ||
                        this.imageKey.equals(ImageType.ICON) ||
                        this.imageKey.equals(ImageType.ICON_BLACK) ||
                        this.imageKey.equals(ImageType.ICON_WHITE) ||
                        this.imageKey.equals(ImageType.LOGO) ||
                        this.imageKey.equals(ImageType.CUSTOM)));
    }

    public String getImageKey() {
        return imageKey;
    }


    /**
     * Ignores the key and returns SCALE_PREFERENCE_HEIGHT, unless a subclass overrides it.
     */
    public int getScalingPreference() {
        return SCALE_PREFERENCE_HEIGHT;
    }
}
