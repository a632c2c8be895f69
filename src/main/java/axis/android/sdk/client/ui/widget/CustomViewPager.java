package axis.android.sdk.client.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, that can step one page at a time, and that can move
 * to the next page on its own every scroll interval (wrapping from the last page to the first).
 */
public class CustomViewPager extends ViewPager {

    private static final int MSG_SCROLL = 0;

    protected boolean isAutoScroll;
    private boolean autoScrollPaused;
    private boolean pagingEnabled = true;
    private int scrollInterval;
    private Handler handler;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the handler that turns the page each interval while auto scroll is on.
     */
    protected void init() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), message -> {
                if (message.what == MSG_SCROLL && isAutoScroll) {
                    scrollNextOnce();
                    sendScrollMessage(scrollInterval);
                }
                return true;
            });
        }
    }

    public int getScrollInterval() {
        return scrollInterval;
    }

    public void setScrollInterval(int scrollInterval) {
        this.scrollInterval = scrollInterval;
    }

    protected void sendScrollMessage(long delayTimeInMills) {
        init();
        handler.removeMessages(MSG_SCROLL);
        handler.sendEmptyMessageDelayed(MSG_SCROLL, delayTimeInMills);
    }

    /**
     * Turns the page every delayTimeInMills; 0 leaves auto scroll off.
     */
    public void startAutoScroll(int delayTimeInMills) {
        init();
        setScrollInterval(delayTimeInMills);
        if (getScrollInterval() == 0) {
            stopAutoScroll();
            return;
        }
        isAutoScroll = true;
        autoScrollPaused = false;
        sendScrollMessage(delayTimeInMills);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        if (handler != null) {
            handler.removeMessages(MSG_SCROLL);
        }
    }

    /**
     * Stops a running auto scroll so that resumeAutoScroll can start it again.
     */
    public void pauseAutoScroll() {
        if (isAutoScroll) {
            stopAutoScroll();
            autoScrollPaused = true;
        }
    }

    public void resumeAutoScroll() {
        if (autoScrollPaused) {
            startAutoScroll(scrollInterval);
        }
    }

    public boolean isAutoScrollPaused() {
        return autoScrollPaused;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void scrollNextOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 1) {
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
        }
    }

    public void scrollPreviousOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 1) {
            setCurrentItem((getCurrentItem() - 1 + adapter.getCount()) % adapter.getCount(), true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
