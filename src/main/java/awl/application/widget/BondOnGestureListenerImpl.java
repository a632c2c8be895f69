package awl.application.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Classifies each fling as horizontal or vertical and reports it to the callback.
 */
public class BondOnGestureListenerImpl extends GestureDetector.SimpleOnGestureListener {

    /**
     * Interface definition for a callback to be invoked when a horizontal or vertical fling
     * is detected
     */
    interface Callback {

        /**
         * Notification of horizontal fling
         */
        void onHorizontallyFlinged();

        /**
         * Notification of vertical fling
         */
        void onVerticallyFlinged();
    }

    private Callback callback;

    /**
     * Constructor for the class
     *
     * @param callback the callback to be notified of fling direction
     */
    public BondOnGestureListenerImpl(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Equal speeds count as vertical. For example, vx=300 and vy=-300 is treated as a vertical
        // fling.
        boolean horizontal = Math.abs(velocityX) > Math.abs(velocityY);

        if (callback != null) {
            if (horizontal) {
                callback.onHorizontallyFlinged();
            } else {
                callback.onVerticallyFlinged();
            }
        }

        // The fling is never consumed here; the base listener's result is returned.
        return super.onFling(e1, e2, velocityX, velocityY);
    }

}
