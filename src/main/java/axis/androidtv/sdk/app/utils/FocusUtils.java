/*
 * Static helpers for D-pad focus. They skip downward over views tagged to be skipped, pick the
 * entry child of a row list, and map start and end to left or right for right-to-left layouts
 * through focus-ignore tags or next-focus ids. They also wrap requestFocus so that it cannot
 * throw.
 */
package axis.androidtv.sdk.app.utils;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public class FocusUtils {
    public static final int TRIGGER_FOCUS_EVENT_DELAY_DEFAULT = 3000;

    private FocusUtils() {
    }

    /**
     * Keeps searching downward past views carrying the skip tag. From A, if B is tagged and C is
     * not, C is returned. If the search runs out (A, then tagged B, then null), the original A is
     * returned.
     */
    public static View resetDownFocusForSkip(ViewGroup parent, View view) {
        View nextView = view;
        do {
            nextView = FocusFinder.getInstance().findNextFocus(parent, nextView, View.FOCUS_DOWN);
        } while (nextView != null && nextView.getTag(R.string.key_skip_tag) != null);
        if (nextView != null) {
            view = nextView;
        }
        return view;
    }

    /**
     * The view must be a CustomRecycleView, because both branches cast it. With the memory tag,
     * the remembered focused child (or the first child) is chosen and tagged not to scroll.
     * Without it, the first child is returned untagged, and the result is null if there are no
     * children.
     */
    public static View requestDownFocusForRowList(View view) {
        View targetView = null;
        if (view.getTag(R.string.key_focus_memory_for_h5) != null) {
            CustomRecycleView customRecycleView = (CustomRecycleView) view;
            if (customRecycleView.getFocusedView() == null) {
                targetView = ((CustomRecycleView) view).getChildAt(0);
            } else {
                targetView = customRecycleView.getFocusedView();
            }
            if (targetView != null) {
                targetView.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
            }
        }
        if (targetView == null) {
            targetView = ((CustomRecycleView) view).getChildAt(0);
        }
        return targetView;
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void ignoreLeftFocusWithRtlSupport(View view) {
        if (view == null) {
            return;
        }
        // In right-to-left layouts the start side is on the right, so ignoring the start edge sets
        // the right-side tag. Each tag stores its own key as its value.
        if (UiUtils.isRtl(view.getContext())) {
            view.setTag(R.string.tag_ignore_right_focus, R.string.tag_ignore_right_focus);
        } else {
            view.setTag(R.string.tag_ignore_left_focus, R.string.tag_ignore_left_focus);
        }
    }

    public static void ignoreRightFocusWithRtlSupport(View view) {
        if (view == null) {
            return;
        }
        if (UiUtils.isRtl(view.getContext())) {
            view.setTag(R.string.tag_ignore_left_focus, R.string.tag_ignore_left_focus);
        } else {
            view.setTag(R.string.tag_ignore_right_focus, R.string.tag_ignore_right_focus);
        }
    }

    public static void setNextFocusStart(View itemView, int id) {
        // Start maps to the left neighbour in left-to-right layouts and to the right one in
        // right-to-left layouts. setNextFocusEnd below does the reverse.
        if (UiUtils.isRtl(itemView.getContext())) {
            itemView.setNextFocusRightId(id);
        } else {
            itemView.setNextFocusLeftId(id);
        }
    }

    public static void setNextFocusEnd(View itemView, int id) {
        if (UiUtils.isRtl(itemView.getContext())) {
            itemView.setNextFocusLeftId(id);
        } else {
            itemView.setNextFocusRightId(id);
        }
    }

    public static boolean requestFocusSafely(View view) {
        // Any exception, including one from a null view, is printed and reported as false.
        try {
            return view.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
