package ca.zenvazo.lib.bond.offline.validator;

public class ThreadUtil {

    /**
     * Blocks until another thread notifies the same object. Returns true once notified and false
     * if interrupted.
     */
    public static boolean doWait(final Object object) {
        try {
            synchronized (object) {
                object.wait();
                return true;
            }
        } catch (InterruptedException e) {
            return false;
        }
    }

    /**
     * Wakes every thread blocked in doWait on this object.
     */
    public static void doNotifyAll(final Object object) {
        synchronized (object) {
            object.notifyAll();
        }
    }
}
