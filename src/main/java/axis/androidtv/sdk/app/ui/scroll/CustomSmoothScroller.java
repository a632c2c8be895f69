/*
 * Scrolls a target view so the point one fifth down it meets the point one fifth down the box, or
 * four fifths when locDown is set.
 */
package axis.androidtv.sdk.app.ui.scroll;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CustomSmoothScroller extends LinearSmoothScroller {

    private boolean locDown;

    CustomSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        if(locDown) {
            // Dividing before multiplying truncates: box 0..1000, view 1200..1400 gives 800 - 1360
            // = -560, moving the view 560 pixels toward the start.
            return ((boxStart + (boxEnd - boxStart) / 5 * 4)) - (viewStart + (viewEnd - viewStart) / 5 * 4);
        } else {
            return (boxStart + (boxEnd - boxStart) / 5) - (viewStart + (viewEnd - viewStart) / 5);
        }
    }

    public void setLocDown(boolean locDown) {
        this.locDown = locDown;
    }
}
