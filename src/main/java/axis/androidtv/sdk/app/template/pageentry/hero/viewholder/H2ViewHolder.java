/*
 * Hero carousel row that sizes and spaces its view pager from H2ViewModel, while the base class
 * receives the list entry view model.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H2ViewModel;

/**
 * ViewHolder implementation for hero carousel template
 */
public class H2ViewHolder extends HeroCarouselViewHolder {

    private final H2ViewModel h2ViewModel;

    public H2ViewHolder(View v, H2ViewModel h2ViewModel, int rowResourceId) {
        super(v, h2ViewModel.getListEntryViewModel(), rowResourceId);
        this.h2ViewModel = h2ViewModel;
        // Replaces the pager's layout params with the view model's width and height, centred
        // horizontally, and applies its page margin.
        updateViewPager();
    }

    @Override
    protected boolean isFullScreen() {
        // A list of zero or one item counts as full screen; two or more do not.
        return h2ViewModel.getActualListSize() <= 1;
    }

    private void updateViewPager() {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                h2ViewModel.getWidth(getContext()),
                h2ViewModel.getHeight(getContext()));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        hViewPager.setLayoutParams(layoutParams);
        hViewPager.setPageMargin(h2ViewModel.getPageMargin(getContext()));
    }

}
