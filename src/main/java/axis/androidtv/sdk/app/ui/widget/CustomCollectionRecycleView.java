/*
 * RecyclerView for TV that throttles D-pad events, moves focus left and right itself through
 * FocusFinder, and runs its own Scroller-driven horizontal scroll animations. dispatchKeyEvent
 * first runs the default dispatch, then checks an intercept listener, a minimum-interval throttle
 * and a key listener before it handles LEFT and RIGHT. checkAutoAdjust, smoothToCenter and
 * smoothScrollBy all start animations on the shared mScroller, and computeScroll advances the view
 * each frame by the change since mLastx. Focus tracking uses getFocusedView and setFocusedView,
 * which are inherited.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Func1;

public class CustomCollectionRecycleView extends BaseCustomRecyclerView {

    //current time of last +/- onKeyEvent call
    private long previousDispatchKeyEventCallTime = 0;
    /**
     * Minimum gap in milliseconds between accepted key events; 0 turns throttling off.
     */
    private long dispatchDelay = 0;
    private Scroller mScroller;
    /**
     * The last scroller X already applied to the view, so that computeScroll scrolls only by the
     * change since the previous frame.
     */
    private int mLastx = 0;
    /**
     * While this is 0, autoAdjustScroll uses the Scroller's default duration.
     */
    private float mPxPerMillsec = 0;
    private Action onControlDownUp;
    private Action onFocusedFromTop;
    private Action onFocusedFromBottom;
    private Func1<KeyEvent, Boolean> interceptListener;
    private Func1<KeyEvent, Boolean> keyEventListener;
    private boolean ignoreChildFocusProcessing = false;

    public CustomCollectionRecycleView(Context context) {
        super(context);
        init(context);
    }

    public CustomCollectionRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomCollectionRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The results of move operation is visualized here.
     */
    public void computeScroll() {
        super.computeScroll();
        if (mScroller == null) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            // For example, mLastx 100 and currX 80 give scrollBy(20), which moves the content 20
            // px to the left.
            scrollBy(mLastx - mScroller.getCurrX(), 0);
            mLastx = mScroller.getCurrX();
            // Requests another frame until computeScrollOffset reports that the animation has
            // finished.
            postInvalidate();
        }
    }

    public void setMinimumDispatchDelayTime(int dispatchDelay) {
        this.dispatchDelay = dispatchDelay;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Default dispatch runs first for every event, so children still receive a key that the
        // throttle below discards.
        final boolean resultHandled = super.dispatchKeyEvent(event);
        if (interceptListener != null && interceptListener.call(event)) {
            return resultHandled;
        }

        View focusedView = getFocusedChild();
        if (focusedView == null) {
            return resultHandled;
        }

        // by default, let the default view movement (key up/down/left/right) proceed/process
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK &&
                event.getKeyCode() != KeyEvent.KEYCODE_DPAD_CENTER &&
                event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            // Key-down and key-up both count toward the throttle: with a 300 ms delay, a key-up
            // arriving 100 ms after its key-down is swallowed, and so is a repeated key-down
            // within 300 ms.
            if (event.getAction() == KeyEvent.ACTION_DOWN ||
                    event.getAction() == KeyEvent.ACTION_UP) {

                long currentTime = System.currentTimeMillis();
                long callTimeDifference = currentTime - previousDispatchKeyEventCallTime;

                if (dispatchDelay != 0 && callTimeDifference < dispatchDelay) {
                    // discard the current event (it's too frequent)
                    return true;
                }
                previousDispatchKeyEventCallTime = currentTime;
            }

            if (keyEventListener != null && keyEventListener.call(event)) {
                return true;
            }

            // After the throttle and listener checks, key-up is reported as unhandled.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                return false;
            }

            switch (event.getKeyCode()) {
                // LEFT and RIGHT are always consumed, even when no next view exists and focus
                // stays put.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    requestNextFocus(focusedView, View.FOCUS_LEFT);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    requestNextFocus(focusedView, View.FOCUS_RIGHT);
                    return true;
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                default:
                    return resultHandled;
            }
        }
        return resultHandled;
    }

    public void setOnControlDownUp(Action onControlDownUp) {
        this.onControlDownUp = onControlDownUp;
    }

    public void setOnFocusedFromTop(Action onFocusedFromTop) {
        this.onFocusedFromTop = onFocusedFromTop;
    }

    public void setOnFocusedFromBottom(Action onFocusedFromBottom) {
        this.onFocusedFromBottom = onFocusedFromBottom;
    }

    public void setInterceptListener(Func1<KeyEvent, Boolean> interceptListener) {
        this.interceptListener = interceptListener;
    }

    public void setKeyEventListener(Func1<KeyEvent, Boolean> listener) {
        keyEventListener = listener;
    }

    /**
     * @param fx move x px
     * @param fy move y px
     */
    public void smoothScrollTo(int fx, int fy, int duration) {
        // An argument of 0 means no movement on that axis, not a move to coordinate 0; other
        // values are measured from the scroller's final position, so final X 50 and fx 200 give dx
        // 150.
        int dx = 0;
        if (fx != 0) {
            dx = fx - mScroller.getFinalX();
        }
        int dy = 0;
        if (fy != 0) {
            dy = fy - mScroller.getFinalY();
        }
        smoothScrollBy(dx, dy, duration);
    }

    public void smoothScrollBy(int dx, int dy, int duration) {
        // A duration of zero or less falls back to the Scroller's default duration.
        if (duration > 0) {
            mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy, duration);
        } else {
            mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
        }
        invalidate();
    }

    public void checkAutoAdjust(int position) {
        if (getLayoutManager() == null) {
            AxisLogger.instance().e("Error: LayoutManager is null");
            return;
        }

        // Requires a LinearLayoutManager, because the layout manager is cast to it without a
        // check.
        int firstIndex = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        int lastIndex = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // If the first visible item is 3, position 3 or 4 scrolls left and position 3 adds a full
        // item step; if the last visible item is 9, position 8 or 9 scrolls right. Other positions
        // cause no scroll.
        if ((position == firstIndex + 1) || (position == firstIndex)) {
            leftScrollBy(position, firstIndex);
        } else if ((position == lastIndex - 1) || (position == lastIndex)) {
            rightScrollBy(position, lastIndex);
        }
    }

    public void smoothToCenter(int position) {
        int viewWidth = getWidth();
        if (getLayoutManager() == null) {
            AxisLogger.instance().e("Error: LayoutManager is null");
            return;
        }
        RecyclerView.LayoutManager layoutManager = getLayoutManager();

        int viewIndex = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            viewIndex = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        }

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For a staggered grid, only the first span's first visible position is used.
            int[] firstVisibleItemPositions = new int[((StaggeredGridLayoutManager) getLayoutManager()).getSpanCount()];
            ((StaggeredGridLayoutManager) getLayoutManager()).findFirstVisibleItemPositions(firstVisibleItemPositions);
            viewIndex = firstVisibleItemPositions[0];
        }

        int itemCount = getLayoutManager().getItemCount();

        // Clamps position to the adapter range; with 0 items, min gives -1 and max lifts it back
        // to 0.
        position = Math.min(itemCount - 1, position);
        position = Math.max(0, position);

        // Converts the adapter position to a child index; this is null when the item is not
        // attached.
        View view = getChildAt(position - viewIndex);
        if (view != null) {
            int px = view.getLeft();
            int px1 = view.getRight();
            int vWidth = view.getWidth();

            // A 1000 px wide view with a 200 px item gives a centre slot of 400 to 600; an item
            // whose left edge is at 700 runs startScroll(700, 400), which shifts the content left
            // 300 px so the item lands at 400.
            int centerStart = viewWidth / 2 - vWidth / 2;
            int centerEnd = viewWidth / 2 + vWidth / 2;
            if (px > centerStart) {
                startScroll(px, centerStart);
            } else if (px1 < centerEnd) {
                startScroll(px1, centerEnd);
            }
        }
    }

    /**
     * Returns the index among attached children, not the adapter position; it also returns 0 when
     * no child has focus.
     */
    public int getFocusedViewPosition() {
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index).hasFocus()) {
                return index;
            }
        }
        return 0;
    }

    public void requestFocusAtPosition(int position) {
        View childAt = getChildAt(position);
        if (childAt != null) {
            childAt.requestFocus();
        }
    }

    /**
     * Because recycling can rebind views, focus is matched by tag so it returns to the child
     * showing the same item; if no match is found, the first attached child gets focus.
     */
    public void resetChildFocus() {
        // iterate through children and check their tag.
        if (getFocusedView() != null && getFocusedView().getTag() != null) {
            boolean found = false;
            for (int index = 0; index < getChildCount(); index++) {
                if (getFocusedView().getTag().equals(getChildAt(index).getTag())) {
                    found = true;
                    setFocusedView(getChildAt(index));
                    getFocusedView().requestFocus();
                    break;
                }
            }

            // if no children with the tag are found, reset focus to first.
            if (!found) {
                View view = getChildAt(0);
                if (view != null) {
                    view.requestFocus();
                }
            }
        } else {
            View view = getChildAt(0);
            if (view != null) {
                view.requestFocus();
            }
        }
    }

    public void performControlDown() {
        if (onControlDownUp != null) {
            onControlDownUp.call();
        }
    }

    private void init(Context context) {
        mScroller = new Scroller(context);
    }

    private void leftScrollBy(int viewIndex, int firstViewIndex) {
        int scrollStart;
        int scrollEnd;

        // Scrolls from the first child's left edge (0 or negative when clipped) to 0, or to that
        // child's width when position is exactly the first visible. With left -50 and width 200,
        // the content moves 250 px right and the child's left edge lands at 200.
        View view = getChildAt(0);
        if (view != null) {
            scrollStart = view.getLeft();
            int step = 0;
            if (viewIndex == firstViewIndex) {
                step = view.getWidth();
            }
            scrollEnd = step;
            autoAdjustScroll(scrollStart, scrollEnd);
        }
    }

    private void rightScrollBy(int viewIndex, int lastViewIndex) {
        int scrollStart;
        int scrollEnd;
        // Scrolls from how far the last child overhangs the right edge to 0, or to minus its width
        // when position is exactly the last visible. With right 1050 in a 1000 px view and width
        // 200, the content moves 250 px left and the child's right edge lands at 800.
        View view = getChildAt(getChildCount() - 1);
        if (view != null) {
            scrollStart = view.getRight() - getWidth();
            int step = 0;
            if (viewIndex == lastViewIndex) {
                step = (view.getWidth() * -1);
            }
            scrollEnd = step;
            autoAdjustScroll(scrollStart, scrollEnd);
        }
    }

    private void autoAdjustScroll(int startX, int endX) {
        int dx;

        if (mPxPerMillsec != 0) {
            // dx holds a duration in milliseconds: 300 px at 1.5 px per ms gives 200 ms.
            dx = (int) (Math.abs(endX - startX) / mPxPerMillsec);
        } else {
            dx = 0;
        }

        // Setting mLastx to the start means the first computeScroll frame applies only the
        // movement made since the start.
        mLastx = startX;
        if (dx > 0) {
            mScroller.startScroll(startX, 0, endX - startX, 0, dx);
        } else {
            mScroller.startScroll(startX, 0, endX - startX, 0);
        }
        postInvalidate();
    }

    /**
     * 滚动到
     */
    private void startScroll(int startX, int endX) {
        mLastx = startX;
        // Always animates over a fixed 600 ms.
        mScroller.startScroll(startX, 0, endX - startX, 0, 600);
        postInvalidate();
    }

    private View requestNextFocus(View v, int focusDirection) {
        // The search is limited to this RecyclerView; when it finds nothing, focus and the tracked
        // view are left unchanged.
        View next = FocusFinder.getInstance().findNextFocus(this, v, focusDirection);
        if (next == null) {
            return null;
        }
        setFocusedView(next);
        next.requestFocus();
        return next;
    }

    public void setIgnoreChildFocusProcessing(boolean ignoreChildFocusProcessing) {
        this.ignoreChildFocusProcessing = ignoreChildFocusProcessing;
    }
}
