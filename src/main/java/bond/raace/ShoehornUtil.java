package bond.raace;

import bond.raace.model.Alias;

/**
 * Provides utils for the usage of the shoehorn layer for all our content needs
 */
public class ShoehornUtil {
    private ShoehornUtil() {
    }

    /**
     * Returns a RACE Alias object given a shoehorn-spec SQL-ID pair
     * Note that SQL-ID has this form 'namespace/alias'
     */
    public static Alias sqlIdToAlias(String sqlId) {
        // Expects the 'namespace/alias' form. Only the first two segments are used, so "a/b/c"
        // gives namespace "a" and alias "b".
        if (sqlId != null && !sqlId.isEmpty()) {
            String[] parts = sqlId.split("/");
            return new Alias(parts[0], parts[1]);
        }
        return null;
    }

    /**
     * Returns the SQL ID for a given AXIS id
     */
    public static String axisIdToSqlId(Integer axisId) {
        // For example, 42 gives "contentid/axis-content-42", and null gives
        // "contentid/axis-content-null".
        return "contentid/axis-content-" + axisId;
    }
}
