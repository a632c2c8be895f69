package ca.zenvazo.lib.bond.offline.validator;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ThreadUtil {

    /**
     * Objects notified since their last wait, so a notification that comes before the wait is
     * not lost.
     */
    private static final Set<Object> NOTIFIED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * Blocks until doNotifyAll is called on the same object, or returns at once if it was called
     * since the last wait. Returns true once notified and false if interrupted.
     */
    public static boolean doWait(final Object object) {
        try {
            synchronized (object) {
                while (!NOTIFIED.remove(object)) {
                    object.wait();
                }
                return true;
            }
        } catch (InterruptedException e) {
            return false;
        }
    }

    /**
     * Wakes the thread blocked in doWait on this object, or lets its next doWait return at once.
     */
    public static void doNotifyAll(final Object object) {
        synchronized (object) {
            NOTIFIED.add(object);
            object.notifyAll();
        }
    }
}
