/*
 * Holds one smooth scroller shared across page scrolls, plus a scroll mode and vertical offset
 * that ScrollUtils.setDefaultScroll fills from a view tag.
 */
package axis.androidtv.sdk.app.ui.scroll;

import android.content.Context;

public class PageScrollHelper {

    private CustomSmoothScroller smoothScroller;
    private ScrollType scrollType = ScrollType.CUSTOM_REQUEST_ON_SCREEN;
    private int scrollOffsetY = 0;

    public PageScrollHelper(Context appContext) {
        smoothScroller = new CustomSmoothScroller(appContext);
    }

    /**
     * Needed before setDefaultScroll can act again, because it only switches while the type is
     * still custom.
     */
    public void reset() {
        scrollType = ScrollType.CUSTOM_REQUEST_ON_SCREEN;
        scrollOffsetY = 0;
    }

    /**
     * The same instance is returned on every call.
     */
    public CustomSmoothScroller getSmoothScroller() {
        return smoothScroller;
    }

    public ScrollType getScrollType() {
        return scrollType;
    }

    public void setScrollType(ScrollType scrollType) {
        this.scrollType = scrollType;
    }

    public int getScrollOffsetY() {
        return scrollOffsetY;
    }

    public void setScrollOffsetY(int scrollOffsetY) {
        this.scrollOffsetY = scrollOffsetY;
    }

}
