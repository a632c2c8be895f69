/*
 * A RecyclerView for horizontal rows that uses the direction of the latest fling to decide whether
 * its parent may take over touch events. A GestureDetector created on attach passes each fling to
 * the Callback methods. These record the direction in flingedVertically and update the parent's
 * disallow-intercept request. The scroll listener repeats that request on every scroll and state
 * change. An optional snapItem attribute attaches a LinearSnapHelper so flings settle on an item.
 */
package awl.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import awl.application.R;

/**
 * Recyclerview horizontal is to workaround any other gesture recognizer this is on top of.
 * Consider putting everything on top of this in a {@link ContentViewContainerLayout} to disallow events
 */
public class BondHorizontalRecyclerView extends RecyclerView implements BondOnGestureListenerImpl.Callback {

    /**
     * Null until the first fling. Null and false both keep the parent from intercepting; only true
     * lets it intercept.
     */
    private Boolean flingedVertically;
    private GestureDetector gestureDetector;

    public BondHorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public BondHorizontalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BondHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        boolean snapItem = false;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BondHorizontalRecyclerView);
            snapItem = typedArray.getBoolean(R.styleable.BondHorizontalRecyclerView_snapItem, false);
            typedArray.recycle();
        }

        if (snapItem) {
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(this);
        }

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // On every scroll state change, the parent is blocked from intercepting unless the
                // latest fling was vertical.
                recyclerView.getParent().requestDisallowInterceptTouchEvent(flingedVertically == null || !flingedVertically);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any actual scroll movement blocks the parent, even after a vertical fling.
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The detector exists only between attach and detach, and the touch overrides below use it
        // without a null check.
        this.gestureDetector = new GestureDetector(getContext(), new BondOnGestureListenerImpl(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.gestureDetector = null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // The detector only observes the event; RecyclerView still decides whether to intercept.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return super.onTouchEvent(e);

    }

    @Override
    public void onHorizontallyFlinged() {
        flingedVertically = false;
        getParent().requestDisallowInterceptTouchEvent(!flingedVertically);
    }

    @Override
    public void onVerticallyFlinged() {
        // Stops this row's own scrolling and lets the parent intercept, so the vertical gesture
        // can move the outer list.
        stopScroll();
        flingedVertically = true;
        getParent().requestDisallowInterceptTouchEvent(!flingedVertically);
    }
}
