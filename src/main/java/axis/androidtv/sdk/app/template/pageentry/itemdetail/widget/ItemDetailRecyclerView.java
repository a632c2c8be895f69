/*
 * A focusable list for item-detail pages, built on `CategoryRecyclerView`, that receives the
 * current-activity provider from the app component at construction. On a D-pad key-down it resets
 * the page scroll helper. For DOWN, it also tells the `CustomTableRow` that holds the focused
 * view, and switches the helper to an exact pre-scroll offset when the focused view carries one,
 * before normal dispatch. When bottom entries are adjusted, it always adds the bottom entry.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;
import axis.androidtv.sdk.app.ui.scroll.ScrollType;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

import com.annimon.stream.Optional;

import javax.inject.Inject;

public class ItemDetailRecyclerView extends CategoryRecyclerView {

    @Inject
    protected AppResourceProvider activityProvider;

    public ItemDetailRecyclerView(Context context) {
        super(context);
        inject();
    }

    public ItemDetailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public ItemDetailRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    private void inject() {
        MainApplication.getMainComponent().inject(this);
    }

    @Override
    public int getLastKeyCode() {
        // With no key recorded yet, it reports DPAD_DOWN.
        return lastKeyEvent != null ? lastKeyEvent.getKeyCode() : KeyEvent.KEYCODE_DPAD_DOWN;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events with a scroll helper present get the extra handling; every other
        // event goes straight to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && pageScrollHelper != null) {
            pageScrollHelper.reset();
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                // The chain does nothing when there is no activity or no focused view, or when the
                // focused view's parent is not a `CustomTableRow`.
                Optional.ofNullable(activityProvider.getCurrentActivity())
                        .map(Activity::getCurrentFocus)
                        .map(View::getParent)
                        .filter(parent -> parent instanceof CustomTableRow)
                        .executeIfPresent(parent -> ((CustomTableRow) parent).performKeyDown());

                // The offset is read from the view focused before dispatch; -1 means no tag, and
                // the helper keeps its current scroll type.
                int scrollY = ScrollUtils.getExactlyPreScrollTag(this.findFocus());
                if (scrollY != -1) {
                    pageScrollHelper.setScrollType(ScrollType.PRE_EXACTLY_REQUEST_ON_SCREEN);
                    pageScrollHelper.setScrollOffsetY(scrollY);
                }
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Left empty so no pre-dispatch step runs for this view.
     */
    @Override
    protected void preDispatchKeyEvent(final KeyEvent event) {
    }

    /**
     * Adds the bottom entry only when the adapter is a `BasePageEntryAdapter`; this view never
     * removes it.
     */
    @Override
    protected void addOrRemoveBottomEntry() {
        Optional.ofNullable(getAdapter())
                .select(BasePageEntryAdapter.class)
                .executeIfPresent(BasePageEntryAdapter::addBottomEntry);
    }
}
