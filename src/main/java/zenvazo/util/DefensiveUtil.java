package zenvazo.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies handed out instead of the caller's own collections.
 */
public final class DefensiveUtil {

    private DefensiveUtil() {}

    /**
     * A new mutable list with the same elements; empty for null.
     */
    public static <T> List<T> copyList(List<T> list) {
        List<T> copy = new ArrayList<>();
        if (list != null) {
            copy.addAll(list);
        }
        return copy;
    }
}
