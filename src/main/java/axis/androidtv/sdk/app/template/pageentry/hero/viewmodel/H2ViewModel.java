/*
 * Sizes an H2-style hero row from a ListEntryViewModel. The width is the screen width, reduced by
 * a side margin on both sides when the entry uses the H6 template or the list holds more than one
 * item. The height is the image-type aspect height for that width.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import android.content.Context;

import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

public class H2ViewModel {

    private final ListEntryViewModel listEntryViewModel;

    public H2ViewModel(ListEntryViewModel listEntryViewModel) {
        this.listEntryViewModel = listEntryViewModel;
    }

    public int getActualListSize() {
        return listEntryViewModel.getActualListSize();
    }

    public int getPageMargin(Context context) {
        // The dimension is truncated to whole pixels.
        return (int) context.getResources().getDimension(R.dimen.margin_h2_page);
    }

    public ListEntryViewModel getListEntryViewModel() {
        return listEntryViewModel;
    }

    public int getItemsSize() {
        return listEntryViewModel.getItemList().getSize();
    }

    public int getWidth(Context context) {
        int width = UiUtils.getScreenWidth(context);

        if (isH6() || getActualListSize() > 1) {
            // The H2 template takes margin_h2_view and every other template takes margin_h6_view.
            // The cast truncates the margin before doubling, so 40.6 becomes 40 and then 80; on a
            // 1920 screen that gives a width of 1840.
            width -= (int) (PageEntryTemplate.fromString(listEntryViewModel.getTemplate())
                    == PageEntryTemplate.H2 ? UiUtils.getDimensionRes(context, R.dimen.margin_h2_view)
                    : UiUtils.getDimensionRes(context, R.dimen.margin_h6_view)) * 2;
        }

        return width;
    }

    public int getHeight(Context context) {
        return PageUiUtils.getAspectHeight(listEntryViewModel.getListItemImageType(), getWidth(context));
    }

    /**
     * Checks the page entry's own template string, while the margin choice in getWidth uses the
     * list view model's template.
     */
    private boolean isH6() {
        return PageEntryTemplate.H6.getTemplateValue()
                .equals(listEntryViewModel.getPageEntry()
                        .getTemplate());
    }
}
