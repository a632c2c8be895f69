/*
 * Moves a wallpaper view up as a RecyclerView scrolls by setting its top margin to minus the
 * accumulated scroll distance, capped at one screen height. When the list is back at its top, the
 * margin returns to its original value.
 */
package axis.androidtv.sdk.app.template.page.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.uicomponents.UiUtils;

public class ListScrollListener extends RecyclerView.OnScrollListener {
    private int listDy;
    private int originTopMargin;
    private View wallpaperBackground;
    /**
     * Field initializers run before the constructor body, while originTopMargin is still 0, so
     * this starts at -1.
     */
    private int oldTopMargin = originTopMargin - 1;
    private int screenHeight;

    ListScrollListener(View wallpaperBackground) {
        this.wallpaperBackground = wallpaperBackground;
        this.screenHeight = UiUtils.getScreenHeight(wallpaperBackground.getContext());
        // The wallpaper's layout params must be RelativeLayout.LayoutParams, or this cast throws.
        this.originTopMargin = ((RelativeLayout.LayoutParams) wallpaperBackground.getLayoutParams()).topMargin;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) wallpaperBackground.getLayoutParams();
        listDy += dy;

        int targetTopMargin;
        // At the very top, the running sum is reset, which discards any drift built up from
        // summing dy values.
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            listDy = 0;
            targetTopMargin = originTopMargin;
        } else {
            // With a 1080 px screen, listDy 300 gives -300 and listDy 1500 gives -1080.
            targetTopMargin = listDy < screenHeight ? -listDy : -screenHeight;
        }

        // Skips setLayoutParams, and the layout pass it triggers, when the margin has not changed.
        if (targetTopMargin != oldTopMargin) {
            oldTopMargin = targetTopMargin;
            layoutParams.setMargins(layoutParams.leftMargin, targetTopMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            wallpaperBackground.setLayoutParams(layoutParams);
        }
    }
}
