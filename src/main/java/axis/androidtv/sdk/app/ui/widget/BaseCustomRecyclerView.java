/*
 * RecyclerView that keeps one view reference set from outside and hands it back unchanged, with no
 * check against its own children.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseCustomRecyclerView extends RecyclerView {

    /**
     * Null until setFocusedView is called; nothing in this class updates it when focus moves.
     */
    private View focusedView;

    public BaseCustomRecyclerView(Context context) {
        super(context);
    }

    public BaseCustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public View getFocusedView() {
        return focusedView;
    }

    public void setFocusedView(View focusedView) {
        this.focusedView = focusedView;
    }
}
