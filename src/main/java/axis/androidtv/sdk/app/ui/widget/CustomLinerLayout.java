package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;

/**
 * A row that remembers which child had the focus, so focus comes back to it, and that hands a
 * down press to a listener.
 */
public class CustomLinerLayout extends LinearLayout {

    private View focusedView;
    private Action onDpadDownListener;

    public CustomLinerLayout(Context context) {
        super(context);
    }

    public CustomLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        focusedView = child;
    }

    public void setFocusedView(View focusedView) {
        this.focusedView = focusedView;
    }

    /** The child at this index is the one to get the focus back. */
    public void setFocusedView(int index) {
        this.focusedView = getChildAt(index);
    }

    public void setOnDpadDownListener(Action action) {
        onDpadDownListener = action;
    }

    /** Gives the focus back to the child that had it last, else to the first visible child. */
    public void requestChildFocus() {
        if (focusedView != null && focusedView.getParent() == this && focusedView.getVisibility() == View.VISIBLE) {
            focusedView.requestFocus();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.requestFocus();
                return;
            }
        }
        AxisLogger.instance().e("There are no visible children");
    }

    public void performDown() {
        if (onDpadDownListener != null) {
            onDpadDownListener.call();
        }
    }
}
