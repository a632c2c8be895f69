/*
 * True when every element is null, including for an empty list.
 */
package awl.application.util;

import java.util.List;

public class ValidationUtil {
    public static boolean isAllNulls(List list) {
        for(Object obj : list) {
            if(obj != null) return false;
        }
        return true;
    }
}
