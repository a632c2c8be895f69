/*
 * A TableRow that handles D-pad keys itself. Left and right move focus among its own children with
 * FocusFinder and remember the newly focused child. Center or Enter clicks the focused child. Down
 * calls an optional listener. requestChildFocus uses the remembered child to put focus back on the
 * row.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TableRow;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;

public class CustomTableRow extends TableRow {

    private View lastFocusView;
    private Action onDpadDownListener;

    public CustomTableRow(Context context) {
        super(context);
    }

    public CustomTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View currentFocused = findFocus();

        // Key-up events return false before any handling, so each press acts only on its down
        // event.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }

        switch (event.getKeyCode()) {
            // Left and right are consumed even when there is no next child, so horizontal focus
            // never leaves the row through this method.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                requestNextFocus(currentFocused, FOCUS_RIGHT);
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                requestNextFocus(currentFocused, FOCUS_LEFT);
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // After the click, the event still falls through to the superclass dispatch.
                if (currentFocused != null) {
                    currentFocused.performClick();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The listener runs first, and the event then goes to the default dispatch, so
                // normal downward navigation still happens.
                performKeyDown();
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setOnDpadDownListener(Action action) {
        onDpadDownListener = action;
    }

    public View getLastFocusView() {
        return lastFocusView;
    }

    public void setLastFocusView(View lastFocusView) {
        this.lastFocusView = lastFocusView;
    }

    /**
     * The remembered child wins if it is visible. Otherwise the first visible child in index order
     * takes focus, and if there is none an error is logged and focus stays where it is.
     */
    public void requestChildFocus() {
        if (lastFocusView != null && lastFocusView.getVisibility() == View.VISIBLE) {
            lastFocusView.requestFocus();
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.requestFocus();
                return;
            }
        }

        AxisLogger.instance().e("There are no visible children");
    }

    public void performKeyDown() {
        if (onDpadDownListener != null) {
            onDpadDownListener.call();
        }
    }

    private void requestNextFocus(View currentFocused, int direction) {
        FocusFinder instance = FocusFinder.getInstance();
        // The search is limited to this row, so at either end it returns null and both focus and
        // the remembered view stay unchanged.
        View nextView = instance.findNextFocus(CustomTableRow.this, currentFocused, direction);
        if (nextView != null) {
            lastFocusView = nextView;
            nextView.requestFocus();
        }
    }
}
