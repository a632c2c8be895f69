package axis.androidtv.sdk.app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows the horizontal scroll of a list and reports it as a translation (the negative scroll offset, at most
 * leftPadding + offset while the maximum is on) and as an alpha that falls from 1 to minAlpha as the list
 * scrolls, for backgrounds that move or fade with the list.
 */
public class CustomRvHorizontalScroller extends RecyclerView.OnScrollListener implements View.OnScrollChangeListener {

    public interface OnScrollPropertyChangeListener {
        void onAlphaChange(float alpha);

        void onTranslationXChange(float translationX, boolean isLeftScroll);
    }

    private final int leftPadding;
    private final int offset;
    private final OnScrollPropertyChangeListener listener;
    private float minAlpha = 0f;
    private float alphaChangeOffset = 1f;
    private boolean scrolledAvailable = true;
    private boolean translationXMaxAvailable = true;
    private int scrolled;

    public CustomRvHorizontalScroller(int leftPadding, int offset, OnScrollPropertyChangeListener listener) {
        this.leftPadding = leftPadding;
        this.offset = offset;
        this.listener = listener;
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    /** The alpha lost per leftPadding + offset pixels of scroll. */
    public void setAlphaChangeOffset(float alphaChangeOffset) {
        this.alphaChangeOffset = alphaChangeOffset;
    }

    /** Whether the alpha follows the scroll. */
    public void setScrolledAvailable(boolean scrolledAvailable) {
        this.scrolledAvailable = scrolledAvailable;
    }

    /** Whether the translation stops at leftPadding + offset. */
    public void setTranslationXMaxAvailable(boolean translationXMaxAvailable) {
        this.translationXMaxAvailable = translationXMaxAvailable;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        onScrolledTo(recyclerView.computeHorizontalScrollOffset(), dx);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A RecyclerView reports through onScrolled; other views through their scrollX.
        if (!(v instanceof RecyclerView) && scrollX != oldScrollX) {
            onScrolledTo(scrollX, scrollX - oldScrollX);
        }
    }

    private void onScrolledTo(int scrollOffset, int dx) {
        scrolled = Math.max(0, scrollOffset);
        int range = Math.max(1, leftPadding + offset);
        float translationX = translationXMaxAvailable ? -Math.min(scrolled, range) : -scrolled;
        listener.onTranslationXChange(translationX, dx > 0);
        if (scrolledAvailable) {
            listener.onAlphaChange(Math.max(minAlpha, 1f - alphaChangeOffset * scrolled / range));
        }
    }
}
