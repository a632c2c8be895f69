/*
 * Returns the first image URL for one aspect ratio from an Images record, or null when the record,
 * the matching array or its first slot is missing. The switch maps each AspectRatio constant to
 * the Images field of that ratio.
 */
package bond.raace;

import zenvazo.util.AspectRatio;

import bond.raace.model.Images;

public class ImageUtil {

    public static String getImageUrl(Images images, AspectRatio aspectRatio) {
        if (images == null) {
            return null;
        }

        String[] ar;

        // A null aspectRatio throws NullPointerException here, because a switch on an enum reads
        // its ordinal.
        switch (aspectRatio) {
            case AR_1_1:
                ar = images.ar_1_1;
                break;
            case AR_2_3:
                ar = images.ar_2_3;
                break;
            case AR_16_9:
                ar = images.ar_16_9;
                break;
            case AR_11_5:
                ar = images.ar_11_5;
                break;
            case AR_3_4:
                ar = images.ar_3_4;
                break;
            case AR_2_1:
                ar = images.ar_2_1;
                break;
            default:
                ar = null;
        }

        String imageUrl = null;

        // A null or empty array gives null; for {"a.jpg","b.jpg"} only "a.jpg" is returned.
        if (ar != null && ar.length != 0) {
            imageUrl = ar[0];
        }

        return imageUrl;
    }
}
