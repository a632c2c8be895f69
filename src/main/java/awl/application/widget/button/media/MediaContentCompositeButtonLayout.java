/*
 * A flow layout that holds media content buttons among other children, creating a primary or
 * secondary button for each view model according to its style. New buttons are inserted at
 * mediaButtonIndex, which keeps them grouped at the front, in arrival order, ahead of other
 * children. Adding, removing and clearing all adjust that counter. A view model equal to one
 * already shown updates the existing button in place instead of adding another.
 */
package awl.application.widget.button.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import awl.application.R;
import awl.application.widget.FlowLayout;

import bond.raace.model.MobileButtonStyle;

public class MediaContentCompositeButtonLayout extends FlowLayout {
    /**
     * Counts the media buttons added and not yet removed, and serves as the insertion position.
     * removeAllViews resets it to 0.
     */
    private int mediaButtonIndex = 0;

    public MediaContentCompositeButtonLayout(Context context) {
        this(context, null);
    }

    public MediaContentCompositeButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addViewModel(AbstractMediaContentButtonLayout.ViewModel viewModel) {
        // Null models and models without a button style are ignored.
        if (viewModel != null && viewModel.getButtonStyle() != null) {
            AbstractMediaContentButtonLayout mediaButton;
            if (viewModel.getButtonStyle() == MobileButtonStyle.PRIMARY) {
                mediaButton = new PrimaryMediaContentButtonLayout(getContext());
            } else {
                mediaButton = new SecondaryMediaContentButtonLayout(getContext());
            }

            // The new button is created before the duplicate check and simply dropped if an equal
            // model already has a button.
            if (!updateMediaButton(viewModel)) {
                mediaButton.setViewModel(viewModel);
                addView(mediaButton, mediaButtonIndex++);
                // Reads the params that addView assigned, then replaces them with margin params of
                // the same size plus an end margin between buttons.
                ViewGroup.LayoutParams layoutParams = mediaButton.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams.width,
                        layoutParams.height);
                marginLayoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.play_trailer_watchlist_margin_start));
                mediaButton.setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * Scans the children in order and returns the first media button whose model equals the given
     * one. Returns null for a null model or when nothing matches.
     */
    public AbstractMediaContentButtonLayout getMediaButton(AbstractMediaContentButtonLayout.ViewModel viewModel) {
        if (viewModel != null) {
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = getChildAt(i);
                if (child instanceof AbstractMediaContentButtonLayout) {
                    AbstractMediaContentButtonLayout mediaButton = (AbstractMediaContentButtonLayout) child;
                    if (viewModel.equals(mediaButton.getViewModel())) {
                        return mediaButton;
                    }
                }
            }
        }
        return null;
    }

    public void removeViewModel(AbstractMediaContentButtonLayout.ViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        for (int i=0; i<getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child instanceof AbstractMediaContentButtonLayout) {
                AbstractMediaContentButtonLayout mediaButton = (AbstractMediaContentButtonLayout) child;
                // Only the first match is removed, and the counter drops by one so that later
                // buttons are still inserted at the end of the group.
                if (mediaButton.getViewModel().equals(viewModel)) {
                    removeView(child);
                    mediaButtonIndex--;
                    break;
                }
            }
        }
    }

    /**
     * Returns true after giving the matching button the new model instance, and false when no
     * equal model is shown.
     */
    public boolean updateMediaButton(AbstractMediaContentButtonLayout.ViewModel viewModel) {
        AbstractMediaContentButtonLayout mediaButton = getMediaButton(viewModel);
        if (mediaButton != null && viewModel != null) {
            mediaButton.setViewModel(viewModel);
            return true;
        }
        return false;
    }

    public void removeAllViews(boolean mediaButtonsOnly) {
        if (!mediaButtonsOnly) {
            super.removeAllViews();
        } else {
            int i = 0;
            int childCount = getChildCount();
            // Each removal shifts later children left, so i steps back and the count is refreshed
            // to check the same position again. Example: [button, text, button] loses index 0,
            // then text stays at 0, then the button now at 1 is removed, leaving [text].
            while (i < childCount) {
                View view = getChildAt(i);
                if (view instanceof AbstractMediaContentButtonLayout) {
                    removeView(view);
                    childCount = getChildCount();
                    i--;
                }
                i++;
            }
        }
        // Reset in both branches, because either way no media buttons remain.
        mediaButtonIndex = 0;
    }

}
