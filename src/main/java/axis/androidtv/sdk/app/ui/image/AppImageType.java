package axis.androidtv.sdk.app.ui.image;

import axis.android.sdk.client.util.image.ImageType;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's image types. One instance stands for each key, so types can be compared by identity.
 */
public class AppImageType extends ImageType {
    private static final Map<String, AppImageType> TYPES = new HashMap<>();

    protected AppImageType(String imageKey) {
        super(imageKey);
    }

    public static synchronized ImageType fromString(String imageKey) {
        AppImageType type = TYPES.get(imageKey);
        if (type == null) {
            type = new AppImageType(imageKey);
            TYPES.put(imageKey, type);
        }
        return type;
    }
}
