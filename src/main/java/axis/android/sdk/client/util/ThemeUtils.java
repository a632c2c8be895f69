package axis.android.sdk.client.util;

import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;

import java.util.List;

/**
 * Reads the colours of the themes an item or list carries.
 */
public final class ThemeUtils {

    private static final String PRIMARY = "Primary";

    private ThemeUtils() {
    }

    /**
     * @return the colour named "Primary" of the first theme of the given type, or null when there
     * is none
     */
    public static ThemeColor getPrimaryColor(List<Theme> themes, Theme.TypeEnum type) {
        if (themes == null) {
            return null;
        }
        for (Theme theme : themes) {
            if (theme != null && theme.getType() == type && theme.getColors() != null) {
                for (ThemeColor color : theme.getColors()) {
                    if (color != null && PRIMARY.equalsIgnoreCase(color.getName())) {
                        return color;
                    }
                }
                return null;
            }
        }
        return null;
    }
}
