/*
 * A FrameLayout that watches flings passing through it and tells its parent whether it may
 * intercept touches. A horizontal fling blocks the parent, and a vertical fling releases it. The
 * GestureDetector is created on attach and dropped on detach. It only observes events and doesn't
 * change how they are dispatched.
 */
package awl.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentViewContainerLayout extends FrameLayout implements BondOnGestureListenerImpl.Callback {

    private GestureDetector gestureDetector;

    public ContentViewContainerLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public ContentViewContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentViewContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs before the layout has a parent, so it only sets this layout's own flag.
        requestDisallowInterceptTouchEvent(true);
        // Only the container itself is hidden from accessibility services; its children remain
        // reachable.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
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
    public boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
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
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onVerticallyFlinged() {
        getParent().requestDisallowInterceptTouchEvent(false);
    }
}
