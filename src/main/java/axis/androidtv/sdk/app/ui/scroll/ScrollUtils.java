/*
 * Static helpers for focus-driven scrolling: they read offsets stored as view tags under string
 * resource keys, check the last D-pad key a category list saw, and simulate key presses after an
 * optional delay.
 */
package axis.androidtv.sdk.app.ui.scroll;

import android.app.Instrumentation;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public class ScrollUtils {

    public static final int INVALID_TAG = -1;

    //offset Y
    public static final int OFFSET_Y_DEFAULT = 150;
    public static final int OFFSET_Y_300 = 300;
    public static final int OFFSET_Y_350 = 350;

    //offset time
    public static final int DELAY_150 = 150;

    private static final int SIMULATION_DELAY_NORMAL = 500;

    private ScrollUtils() {

    }

    /**
     * The pair's first value is the tag key and the second is the stored value; nothing is set
     * when the view, the pair or the key is null.
     */
    public static void setTagForView(View itemView, Pair<Integer, Integer> tag) {
        if (itemView != null && tag != null && tag.first != null) {
            itemView.setTag(tag.first, tag.second);
        }
    }

    /**
     * focusView must not be null; a tag that is not an Integer, or a helper already in default
     * mode, leaves the helper unchanged.
     */
    public static void setDefaultScroll(View focusView, PageScrollHelper pageScrollHelper) {
        Object scrollOffset = focusView.getTag(R.string.tag_default_scroll);

        if (scrollOffset instanceof Integer && pageScrollHelper.getScrollType() == ScrollType.CUSTOM_REQUEST_ON_SCREEN) {
            pageScrollHelper.setScrollType(ScrollType.DEFAULT_REQUEST_ON_SCREEN);
            pageScrollHelper.setScrollOffsetY((Integer) scrollOffset);
        }
    }

    /**
     * Returns INVALID_TAG (-1) when the view is null or carries no Integer under the
     * pre-scroll-down key.
     */
    public static int getExactlyPreScrollTag(View preFocusView) {
        int exactlyPreScrollOffset = INVALID_TAG;

        if (preFocusView != null) {
            Object preScrollTag = preFocusView.getTag(R.string.tag_exactly_pre_scroll_down);

            if (preScrollTag instanceof Integer) {
                exactlyPreScrollOffset = (Integer) preScrollTag;
            }
        }

        return exactlyPreScrollOffset;
    }

    /**
     * Any RecyclerView that is not a CategoryRecyclerView gives false.
     */
    public static boolean isLastKeyDpadDown(RecyclerView recyclerView) {
        return recyclerView instanceof CategoryRecyclerView && ((CategoryRecyclerView) recyclerView).getLastKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN;
    }

    public static boolean isLastKeyDpadUp(RecyclerView recyclerView) {
        return recyclerView instanceof CategoryRecyclerView && ((CategoryRecyclerView) recyclerView).getLastKeyCode() == KeyEvent.KEYCODE_DPAD_UP;
    }

    /**
     * Not immediate waits 500 ms before the key is sent; immediate sends it at once.
     */
    public static void performKeyEvent(final int key, boolean immediately) {
        int delayTime = immediately ? 0 : SIMULATION_DELAY_NORMAL;
        performKeyEvent(key, delayTime);
    }

    /**
     * The key is sent from a new thread because Instrumentation's synchronous key methods cannot
     * run on the main thread; any failure, including an interrupted sleep, is only logged by its
     * message.
     */
    private static void performKeyEvent(final int key, final int timeDelay) {
        Thread keyCode = new Thread() {
            @Override
            public void run() {
                try {
                    if (timeDelay > 0) {
                        Thread.sleep(timeDelay);
                    }
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(key);

                } catch (Exception e) {
                    AxisLogger.instance().i(e.getMessage());
                }
            }
        };

        keyCode.start();
    }
}
