/*
 * A vertical RecyclerView that registers itself as its own item-touch listener and fling callback
 * to coordinate with horizontal rows and its parent. While a fling is settling, a down or up touch
 * stops it. A horizontal fling stops scrolling and blocks ancestors from intercepting, and a
 * vertical fling releases that block. The constructor always sets a vertical LinearLayoutManager.
 */
package awl.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BondVerticalRecyclerView extends RecyclerView implements RecyclerView.OnItemTouchListener, BondOnGestureListenerImpl.Callback {

    private GestureDetector gestureDetector;

    public BondVerticalRecyclerView(Context context) {
        this(context, null);
    }

    public BondVerticalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BondVerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Registering itself lets RecyclerView pass each touch and each disallow-intercept request
        // to the listener methods below.
        addOnItemTouchListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // A tap while a fling is still settling stops the list where it is. Returning false lets
        // the event continue to normal handling.
        if ((rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING
                && (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_UP))) {
            rv.stopScroll();
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.gestureDetector = new GestureDetector(getContext(), new BondOnGestureListenerImpl(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.gestureDetector = null;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // RecyclerView forwards its own disallow requests and those of its children here, so a
        // child such as a horizontal row that claims the gesture halts this list's scrolling.
        if (disallowIntercept) {
            stopScroll();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
        // Every intercepted event asks the parent not to intercept, so this list keeps each
        // gesture it sees.
        getParent().requestDisallowInterceptTouchEvent(true);
        gestureDetector.onTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }

    @Override
    public void onHorizontallyFlinged() {
        stopScroll();
        // This request also reaches onRequestDisallowInterceptTouchEvent above before it
        // propagates to the parent.
        requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onVerticallyFlinged() {
        requestDisallowInterceptTouchEvent(false);
    }
}
