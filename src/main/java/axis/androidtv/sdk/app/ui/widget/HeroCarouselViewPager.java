/*
 * A view pager for a hero carousel that ties auto-scrolling to the lifecycle and to focus.
 * Auto-scroll starts on resume and stops on pause. Any child gaining focus stops auto-scroll and
 * notifies a listener. Up and down keys restart auto-scroll, while left and right move focus
 * between heroes through FocusFinder and stop it. Changing the current item shows the dark overlay
 * on the old page and hides it on the new one.
 */
package axis.androidtv.sdk.app.ui.widget;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.android.sdk.common.objects.functional.Action;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.utils.AccessibilityKt;

public class HeroCarouselViewPager extends CustomViewPager implements DefaultLifecycleObserver {

    /** Auto scroll runs only while the page is resumed. */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startAutoScroll();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopAutoScroll();
    }


    private Action onChildFocusedListener;
    private Action onChildLoseFocusedListener;

    /**
     * Only gates startAutoScroll. The override below stores it without calling super, so the
     * View's own enabled state is left unchanged.
     */
    private boolean enabled = true;
    /**
     * Set when a scroll message is scheduled, and checked before calling stopAutoScroll.
     */
    private boolean isAutoScroll = false;

    public HeroCarouselViewPager(Context context) {
        super(context);
    }

    public HeroCarouselViewPager(
        Context context,
        AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (onChildFocusedListener != null) {
            onChildFocusedListener.call();
        }

        if(isAutoScroll) {
            stopAutoScroll();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The superclass handles the event first. If no hero holds focus, its result is returned
        // as it is.
        boolean result = super.dispatchKeyEvent(event);
        View currentFocusedHero = getFocusedChild();
        if (currentFocusedHero == null) {
            return result;
        }

        // Key-up and Back return false even though the superclass has already seen the event.
        if (event.getAction() == KeyEvent.ACTION_UP || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }

        Boolean finSearchNextFocusKey = resetNextViewChildFocus(event, currentFocusedHero);
        // A null means the key is not one of the four arrows, so the superclass result is kept.
        if (finSearchNextFocusKey != null) return finSearchNextFocusKey;

        return result;
    }

    @Override
    public void startAutoScroll(int delayTimeInMills) {
        // With a screen reader on, nothing runs, not even the lose-focus listener.
        if(AccessibilityKt.isScreenReaderOn(getContext())) {
            return;
        }
        // The lose-focus listener is called before the enabled check, so it runs even when the
        // pager is disabled.
        if (onChildLoseFocusedListener != null) {
            onChildLoseFocusedListener.call();
        }

        if (!enabled)
            return;

        init();
        setScrollInterval(delayTimeInMills);
        // An interval of 0 leaves auto-scroll off and isAutoScroll unchanged.
        if (getScrollInterval() == 0) {
            return;
        }

        isAutoScroll = true;
        sendScrollMessage(delayTimeInMills);
    }

    public void setOnChildFocusedListener(Action action) {
        onChildFocusedListener = action;
    }

    public void setOnChildLoseFocusedListener(Action action) {
        onChildLoseFocusedListener = action;
    }

    /**
     * Restarts with whatever interval is currently stored.
     */
    public void startAutoScroll() {
        startAutoScroll(getScrollInterval());
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Pages are found by a tag equal to their position as a string. Moving from 2 to 3 darkens
        // the page tagged "2" and clears the overlay on "3". A page that is not found is skipped.
        View v = findViewWithTag(String.valueOf(getCurrentItem()));

        if (v != null)
            v.findViewById(R.id.dark_overlay).setVisibility(View.VISIBLE);

        View v2 = findViewWithTag(String.valueOf(item));
        if (v2 != null)
            v2.findViewById(R.id.dark_overlay).setVisibility(View.GONE);

        super.setCurrentItem(item, smoothScroll);
    }


    /**
     * Returns a tri-state result. Up and down return false after restarting auto-scroll, left and
     * right return true as consumed, and any other key returns null.
     */
    private Boolean resetNextViewChildFocus(KeyEvent event, View currentFocusedHero) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                startAutoScroll(getScrollInterval());
                return false;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                View nextViewNavLeft = FocusFinder.getInstance().findNextFocus(this, currentFocusedHero, View.FOCUS_LEFT);
                // When nothing focusable lies further along inside the pager and the pager has
                // accessibility focus, focusSearch looks beyond the pager for a target.
                if (nextViewNavLeft == null && isAccessibilityFocused()) {
                    nextViewNavLeft = focusSearch(View.FOCUS_LEFT);
                }
                if (nextViewNavLeft != null) {
                    nextViewNavLeft.requestFocus();
                    AccessibilityKt.accessibilityFocus(nextViewNavLeft);
                }
                if (isAutoScroll) {
                    stopAutoScroll();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                View nextViewNavRight = FocusFinder.getInstance().findNextFocus(this, currentFocusedHero, View.FOCUS_RIGHT);
                if (nextViewNavRight == null && isAccessibilityFocused()) {
                    nextViewNavRight = focusSearch(View.FOCUS_RIGHT);
                }
                if (nextViewNavRight != null) {
                    nextViewNavRight.requestFocus();
                    AccessibilityKt.accessibilityFocus(nextViewNavRight);
                }
                if (isAutoScroll) {
                    stopAutoScroll();
                }
                return true;
            default:
                return null;
        }
    }

}
