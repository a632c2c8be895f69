/*
 * Drives ExpiringHashMap with a clock the test sets: with a lifetime of 5000, a put at 1000 still
 * reads at 6000, a re-put at 6000 renews it through 11000, and at 11001 the entry is gone.
 */
package axis.android.sdk.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The schedule cache (LinearModel) rests on this expiry rule. */
public class ExpiringHashMapTest {
    private long now = 1000;

    private final ExpiringHashMap<String, String> map = new ExpiringHashMap<String, String>(5000) {
        @Override
        public long currentTime() {
            return now;
        }
    };

    @Test
    public void entryLivesUntilItsExpiryMillisecondAndARePutRenewsIt() {
        map.put("a", "1");
        now = 6000;
        assertEquals("1", map.get("a"));
        map.put("a", "2");
        now = 11000;
        assertEquals("2", map.get("a"));
        now = 11001;
        assertNull(map.get("a"));
    }
}
