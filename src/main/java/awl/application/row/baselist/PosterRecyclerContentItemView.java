/*
 * Shows a poster row with a title and item-count header and a horizontal list. When the first tile
 * carries an ad unit, it loads a custom-format native ad before filling the list. If the ad loads,
 * the row is recolored from the ad's background-color text, a branded subtitle is set, and an
 * impression is recorded. If the ad fails, the ad tile is removed first. The loaded ad is held in
 * a field so it can be destroyed when replaced or when the row is destroyed, and ad opens are
 * passed to the registered listener.
 */
package awl.application.row.baselist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import awl.application.R;
import awl.application.row.AbstractRecyclerContentItemView;
import awl.application.row.OnAdEventListener;

import bond.raace.model.AdUnit;
import bond.raace.model.KeyValue;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import evdanix.awl.ui.core.AdUtil;
import evdanix.shared.library.constants.MParticleShelfContentCategory;
import evdanix.shared.library.constants.MParticleShelfType;

import java.util.List;

public class PosterRecyclerContentItemView extends
        AbstractRecyclerContentItemView<TitleAndItemCountHeaderViewModel, PosterContentItemLayout.ViewModel> {

    /**
     * Set when the header view is added; stays null if the ad arrives before that, and the null
     * checks below cover this case.
     */
    private TitleAndItemCountHeaderRowLayout headerRowLayout;
    private OnAdEventListener adEventCallback = null;

    public PosterRecyclerContentItemView(final Context context) {
        this(context, null);
    }

    public PosterRecyclerContentItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PosterRecyclerContentItemView(final Context context,
                                         final AttributeSet attrs,
                                         final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHeaderLayoutResId() {
        return R.layout.baselist_header_row;
    }

    @Override
    public final void setOnAdEventListener(OnAdEventListener listener) {
        this.adEventCallback = listener;
    }

    @Override
    protected void onHeaderViewAdded(final View headerView, final TitleAndItemCountHeaderViewModel headerViewModel) {
        headerRowLayout = headerView.findViewById(R.id.baselist_header_row_view);
        headerRowLayout.bind(headerViewModel, onHeaderClickListener);
    }

    @Override
    public PosterContentRowAdapter getAdapter() {
        // Returns a fresh adapter on each call.
        return new PosterContentRowAdapter();
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Set horizontal orientation
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public boolean isSnapRequired() {
        return false;
    }

    /**
     * The last ad delivered to this row, kept so doOnDestroy can release it.
     */
    private NativeCustomFormatAd nativeCustomFormatAd;

    @Override
    public void doOnDestroy() {
        if (nativeCustomFormatAd != null) {
            nativeCustomFormatAd.destroy();
        }
    }

    @Override
    protected void onContentViewAdded(final View headerView, final List<PosterContentItemLayout.ViewModel> data) {
        // Only the first tile is checked for an ad unit, so an ad tile placed later in the list
        // does not start an ad request here.
        if (!data.isEmpty() && data.get(0).getAdUnit() != null) {
            final PosterContentItemLayout.ViewModel viewModel = data.get(0);
            final AdUnit adUnit = viewModel.getAdUnit();
            final String heroBrand = adUnit.getHeroBrand();
            // A hero brand on the screen-level ad unit takes precedence over the item's own, for
            // example screen "brandA" over item "brandB".
            final String adRowTag = ((viewModel.getScreenAdUnit() != null) && (viewModel.getScreenAdUnit().getHeroBrand() != null))
                    ? viewModel.getScreenAdUnit().getHeroBrand() : heroBrand;
            final boolean isTablet = headerView.getResources().getBoolean(R.bool.is_tablet);
            final String adUnitId = AdUtil.Companion.buildAdUnitIdFrom(adUnit, isTablet, adRowTag);
            // Falls back to an empty string when no custom format id was set on the ad unit.
            String adCustomFormatId = adUnit.getAdCustomFormatId() == null ? "" : adUnit.getAdCustomFormatId();
            AdLoader adLoader = new AdLoader.Builder(getContext(), adUnitId)
                    .forCustomFormatAd(
                            adCustomFormatId,
                            ad -> {
                                // A different ad replacing an earlier one has the earlier one
                                // destroyed first, and a repeat delivery of the same ad is kept.
                                if (nativeCustomFormatAd != null && nativeCustomFormatAd != ad) {
                                    nativeCustomFormatAd.destroy();
                                }
                                nativeCustomFormatAd = ad;
                                viewModel.nativeCustomFormatAd = nativeCustomFormatAd;
                                // A missing BGColor becomes an empty string, which makes
                                // parseColor throw, and the catch then leaves the background and
                                // subtitle unchanged.
                                String bgColor = viewModel.nativeCustomFormatAd.getText("BGColor") == null ? "" :
                                        viewModel.nativeCustomFormatAd.getText("BGColor").toString();
                                viewModel.setTitle(viewModel.nativeCustomFormatAd.getText("AltText") == null ? "" :
                                        viewModel.nativeCustomFormatAd.getText("AltText").toString());
                                try {
                                    int color = Color.parseColor(bgColor);
                                    recyclerView.setBackgroundColor(color);
                                    if (null != headerRowLayout) {
                                        headerRowLayout.setBackgroundColor(color);
                                    }
                                    if (null != headerRowLayout) {
                                        headerRowLayout.setSubTextTitle(getResources().getString(R.string.branded_row_sub_text));
                                    }
                                } catch (Exception e) {
                                }
                            },
                            null)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Drops the ad tile at index 0 from the same list, then renders the
                            // remaining tiles.
                            if (!data.isEmpty()) {
                                data.remove(0);
                            }
                            // Tile rendering waits for the ad outcome, so the list stays unfilled
                            // until the load succeeds or fails.
                            PosterRecyclerContentItemView.super.onContentViewAdded(headerView, data);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // Depends on the custom-format callback having already stored the ad
                            // in the field.
                            nativeCustomFormatAd.recordImpression();
                            PosterRecyclerContentItemView.super.onContentViewAdded(headerView, data);
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                            if (adEventCallback != null) {
                                adEventCallback.onAdOpened(viewModel, adUnitId, MParticleShelfContentCategory.BrandedRow, MParticleShelfType.List);
                            }
                        }
                    })
                    .build();
            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
            KeyValue keyValue = adUnit.getKeyValue();
            // Each targeting key is sent only when its value is non-null.
            if (keyValue != null) {
                if (keyValue.getContentType() != null) {
                    builder.addCustomTargeting("contentType", keyValue.getContentType());
                }
                if (keyValue.getMediaType() != null) {
                    builder.addCustomTargeting("mediaType", keyValue.getMediaType());
                }
                if (keyValue.getRevShare() != null) {
                    builder.addCustomTargeting("revShare", keyValue.getRevShare());
                }
                if (keyValue.getPageTitle() != null) {
                    builder.addCustomTargeting("pageTitle", keyValue.getPageTitle());
                }
                if (keyValue.getAdTarget() != null) {
                    builder.addCustomTargeting("adTarget", keyValue.getAdTarget());
                }
            }
            adLoader.loadAd(builder.build());
        } else {
            // Rows without an ad unit in the first tile render immediately.
            super.onContentViewAdded(headerView, data);
        }

    }
}
