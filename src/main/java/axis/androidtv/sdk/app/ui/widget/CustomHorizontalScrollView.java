/*
 * HorizontalScrollView that moves focus itself on D-pad key-down, using FocusFinder within this
 * view. It remembers the last view it focused and sends focus back there whenever focus arrives
 * from anywhere else. Centre and Enter click the focused view and then continue with default
 * dispatch. Every scrollBy notifies an optional listener. In RTL, the scroll offset saved at
 * detach is restored once on the next layout.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;

import axis.android.sdk.common.objects.functional.Action;

/**
 * This class will take full control of the movement strategy and will be invoked
 * after clicking the direction button on the remote control, and determines which
 * child view is to receive focus.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * -1 means there is no stored detach-time offset to restore.
     */
    private int scrollX = -1;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Every key-up returns false without reaching the children or the default handling.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return false;
        }
        // Requires the context to be an Activity, because the focused view is taken from the
        // window rather than from this view.
        View focusedView = ((Activity) getContext()).getCurrentFocus();
        switch (keyEvent.getKeyCode()) {
            // LEFT and RIGHT are always consumed, even at an edge where no next view exists.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                requestNextFocus(focusedView, View.FOCUS_LEFT);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                requestNextFocus(focusedView, View.FOCUS_RIGHT);
                return true;
            // UP and DOWN are consumed only when a target exists inside this view; otherwise
            // default dispatch handles the key.
            case KeyEvent.KEYCODE_DPAD_UP:
                if (requestNextFocus(focusedView, View.FOCUS_UP)) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (requestNextFocus(focusedView, View.FOCUS_DOWN)) {
                    return true;
                }
                break;
            // The click runs, and then the key still goes through default dispatch below.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (focusedView != null) {
                    focusedView.performClick();
                }
                break;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * The view this container last focused; requestNextFocus updates it, and requestChildFocus
     * sets it lazily on the first focus.
     */
    private View focusedView;

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);

        if (focusedView == null) {
            // Expects the direct child to be a LinearLayout whose first child is a GridLayout; the
            // grid's first cell becomes the starting remembered view.
            focusedView = ((GridLayout) ((LinearLayout) child).getChildAt(0)).getChildAt(0);
        }

        // Focus arriving on any other view is redirected to the remembered one. Moves made by
        // requestNextFocus update focusedView before requesting focus, so they pass through
        // without a redirect.
        if (!focused.equals(focusedView)) {
            focusedView.requestFocus();
        }
    }

    public void requestLatestFocus() {
        if (focusedView != null) {
            focusedView.requestFocus();
        }
    }

    private boolean requestNextFocus(View v, int focusDirection) {
        View next = FocusFinder.getInstance().findNextFocus(this, v, focusDirection);
        if (next == null) {
            return false;
        }
        focusedView = next;
        next.requestFocus();
        return true;
    }

    private Action interactListener;

    public void setInteractListener(Action interactListener) {
        this.interactListener = interactListener;
    }

    @Override
    public void scrollBy(int x, int y) {
        super.scrollBy(x, y);
        if (interactListener != null) {
            interactListener.call();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //Storing the scrollX variable in the onDetachedFromWindow() method
        scrollX = getScrollX();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only in RTL, and after a detach, the next layout puts back the stored scroll
        // offset once.
        if (scrollX != -1 && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            scrollTo(scrollX, 0);
            scrollX = -1;
        }
    }
}
