/*
 * A LinearLayoutManager that lets a PageScrollHelper shape the scrolling that moving focus
 * triggers. It can replace the default scroll with a fixed vertical smooth scroll, or widen the
 * target rectangle in the direction of the last D-pad key. It can also start the helper's smooth
 * scroller on a given position.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.ui.scroll.PageScrollHelper;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;

public class CustomLayoutManager extends LinearLayoutManager {

    private PageScrollHelper pageScrollHelper;

    public CustomLayoutManager(Context context) {
        super(context);
        pageScrollHelper = new PageScrollHelper(context);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Scroll types other than the two handled cases go straight to the default behaviour.
        switch (pageScrollHelper.getScrollType()) {
            case PRE_EXACTLY_REQUEST_ON_SCREEN:
                // The fixed helper offset is used whatever the child's position, and returning
                // true stops the default scroll.
                parent.smoothScrollBy(0, pageScrollHelper.getScrollOffsetY());
                return true;
            case DEFAULT_REQUEST_ON_SCREEN:
                // With an offset of 100 and D-pad down, the bottom grows by 100 px, so the default
                // scroll moves the child that much further up than it otherwise would.
                if (ScrollUtils.isLastKeyDpadDown(parent)) {
                    rect.bottom += pageScrollHelper.getScrollOffsetY();
                } else if (ScrollUtils.isLastKeyDpadUp(parent)) {
                    rect.top -= pageScrollHelper.getScrollOffsetY();
                }
                break;
        }

        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

    /**
     * The helper's one scroller instance is reused, so its direction and target must be set before
     * each start.
     */
    public void smoothScrollToPosition(int position, boolean moveDown) {
        pageScrollHelper.getSmoothScroller().setLocDown(moveDown);
        pageScrollHelper.getSmoothScroller().setTargetPosition(position);
        startSmoothScroll(pageScrollHelper.getSmoothScroller());
    }

    public PageScrollHelper getPageScrollHelper() {
        return pageScrollHelper;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // A fixed 500 px of extra layout space beyond the visible area, so items just off screen
        // are already laid out when focus reaches them.
        return 500;
    }
}
