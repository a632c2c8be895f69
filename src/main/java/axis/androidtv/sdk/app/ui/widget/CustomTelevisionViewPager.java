package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose height follows the page it shows, and whose pages can be set to change only from
 * code (no swiping).
 */
public class CustomTelevisionViewPager extends ViewPager {

    private boolean pagingEnabled = true;
    private View currentView;

    public CustomTelevisionViewPager(Context context) {
        super(context);
    }

    public CustomTelevisionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    /** The view of the page now shown; the pager takes its height. */
    public void setCurrentView(View currentView) {
        this.currentView = currentView;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager's own measure populates it, which reports the page now shown (setCurrentView);
        // its layout request from there comes within this measure, so the page's height is taken here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (currentView != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(currentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
