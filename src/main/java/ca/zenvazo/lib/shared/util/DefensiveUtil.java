package ca.zenvazo.lib.shared.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Provides defensive methods to limit the exposure of internal lists and sets.
 */
public class DefensiveUtil {

    private DefensiveUtil() {
    }

    /**
     * Always returns a new mutable set, which is empty for null input. The elements are shared,
     * not copied.
     */
    public static <T> Set<T> copySet(Set<T> set) {
        Set<T> copy = AppCompatUtil.createSet();

        if (set != null) {
            copy.addAll(set);
        }

        return copy;
    }

    /**
     * Same rule for lists. Null gives an empty ArrayList.
     */
    public static <T> List<T> copyList(List<T> list) {
        List<T> copy = new ArrayList<>();

        if (list != null) {
            copy.addAll(list);
        }

        return copy;
    }

}
