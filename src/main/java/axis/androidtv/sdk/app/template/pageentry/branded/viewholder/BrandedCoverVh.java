/*
 * Shows a branded row whose item list can start with a header item. When the list entry reports
 * that a header is available, the header is put first before the shared population runs. Analytics
 * get the header image type.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewholder;

import android.view.View;

import axis.android.sdk.client.util.image.ImageType;
import axis.androidtv.sdk.app.template.pageentry.branded.viewmodel.BrandedCoverViewModel;

public class BrandedCoverVh extends BaseBrandedVh {

    private final BrandedCoverViewModel brandedCoverViewModel;

    public BrandedCoverVh(View itemView, BrandedCoverViewModel brandedCoverViewModel, int rowResourceId) {
        super(itemView, brandedCoverViewModel, rowResourceId);
        this.brandedCoverViewModel = brandedCoverViewModel;
    }

    @Override
    public void populate() {
        // This runs before super.populate() so that the item list already holds the header when
        // the shared population reads it.
        if (listEntryViewModel.isHeaderItemAvailable()) {
            brandedCoverViewModel.addHeaderToItemList();
        }

        super.populate();
    }

    @Override
    public ImageType getImageTypeForAnalytics() {
        return listEntryViewModel.getHeaderImageType();
    }
}
