/*
 * Turns the content rows of a rotator home screen into display rows. getRows walks the rows in
 * order and picks a ContentRowType from each row's style or, when style is null, from its type
 * string. It then gets a matching presenter from ContentRowMvpFactory, loads it with the row's
 * data and wraps it in a RotatorRow. Rows that match no branch, and loaded rows with no content
 * and no streams, are left out, so the result can be shorter than the input.
 */
package awl.application.screen;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import awl.application.MainActivity;
import awl.application.app.base.CastComponent;
import awl.application.mvp.ContentMvpContract;
import awl.application.row.ContentData;
import awl.application.row.ContentRowMvpFactory;
import awl.application.row.baselist.PosterContentItemPresenter;
import awl.application.row.live.onair.LiveOnAirContentItemPresenter;
import awl.application.row.live.onair.LiveOnAirRecyclerContentItemView;
import awl.application.util.ContentRowType;
import awl.application.util.ValidationUtil;

import bond.precious.Precious;
import bond.precious.model.SimpleScreenContentRow;

import ca.zenvazo.cravetv.row.ads.DisplayAdPresenter;

import java.util.ArrayList;
import java.util.List;

public class RotatorHomeScreenAdapter extends AbstractRotatorScreenAdapter<SimpleScreenContentRow> {

	private final Resources resources;
	private final MainActivity mainActivity;
	public Precious precious;

	/**
	 * Constructor for initialize
	 *
	 * @param castComponent component
	 * @param resources     to obtain resources from
	 * @param mainActivity  the MainActivity instance
	 */
	public RotatorHomeScreenAdapter(CastComponent castComponent, Resources resources, MainActivity mainActivity) {
		super(castComponent);

		this.resources = resources;
		this.mainActivity = mainActivity;
		// Precious is read from the activity only once, here; a later change to
		// mainActivity.precious is not seen unless this public field is reassigned.
		this.precious = mainActivity.precious;
	}

	@Override
	protected List<AbstractRow> getRows(List<SimpleScreenContentRow> contentRowList) {
		ContentRowType currentRowType;

		// Output keeps the input order, and an empty input gives an empty list.
		List<AbstractRow> abstractRowList = new ArrayList<>();

		for (SimpleScreenContentRow contentRowData : contentRowList) {
			// A non-null style marks a regular content row. A row whose style is empty or maps to
			// NO_ROW_TYPE is dropped by the next check, and the type-string branches below are
			// never tried for it.
			if (contentRowData.style != null) {
				// regular content rows
				if (!TextUtils.isEmpty(contentRowData.style) &&
						(ContentRowType.getContentRowType(contentRowData.style) != ContentRowType.NO_ROW_TYPE)) {
					currentRowType = ContentRowType.getContentRowType(contentRowData.style);

					// skip loaded rows without any content or video streams
					if (contentRowData.content != null && !contentRowData.isPreload && currentRowType != ContentRowType.CONTINUE_WATCHING) {
						if (ValidationUtil.isAllNulls(contentRowData.content)) {
							if (contentRowData.videoStreams == null || contentRowData.videoStreams.length == 0) {
								continue;
							}
						}
					}

					ContentMvpContract.Presenter contentRowMvpPresenter =
							ContentRowMvpFactory.getPresenter(castComponent, currentRowType, precious, resources, mainActivity);

					// The casts assume the factory returns a LiveOnAirContentItemPresenter, whose
					// view is a LiveOnAirRecyclerContentItemView, for this type. When the streams
					// check fails, the row is still added but no content data is set on it.
					if (currentRowType == ContentRowType.LIVE_LINEAR_ON_AIR) {
						if (contentRowData.videoStreams != null &&
								(contentRowData.isPreload || contentRowData.liveCollectionContentRows.size() > 0)) {
							((LiveOnAirContentItemPresenter) contentRowMvpPresenter).setContentData(contentRowData.liveCollectionContentRows, contentRowData.isPreload);
							((LiveOnAirRecyclerContentItemView) contentRowMvpPresenter.getView()).setHomeScreen(true);
						}
					} else {
						ContentData<SimpleScreenContentRow> contentRowMvpData =
								new ContentData<>(
										contentRowData,
										contentRowData.title,
										contentRowData.upsellSummary,
										contentRowData.mixedCollectionAlias);

						contentRowMvpPresenter.setContentData(contentRowMvpData);
					}

					// Only POSTER rows receive the row's ad unit; the cast relies on the factory
					// returning a PosterContentItemPresenter for POSTER.
					if (currentRowType == ContentRowType.POSTER) {
						((PosterContentItemPresenter) contentRowMvpPresenter).setScreenAdUnit(contentRowData.adUnit);
					}

					abstractRowList.add(new RotatorRow(contentRowMvpPresenter, currentRowType));
				}
			// Display ads
			} else if (contentRowData.type.equals("mobile-adelement")) {
				currentRowType = ContentRowType.DISPLAY_AD_ELEMENT;

				ContentMvpContract.Presenter displayAdPresenter =
						ContentRowMvpFactory.getPresenter(castComponent, currentRowType, precious, resources, mainActivity);

				((DisplayAdPresenter) displayAdPresenter).setAdUnit(contentRowData.adUnit);

				abstractRowList.add(new RotatorRow(displayAdPresenter, currentRowType));
			}
			// Promo-banners
			 else if (contentRowData.type.equals("mobile-link")) {
				 currentRowType = ContentRowType.PROMO_BANNER;

				ContentMvpContract.Presenter promoBannerPresenter =
						ContentRowMvpFactory.getPresenter(castComponent, currentRowType, precious, resources, mainActivity);

				ContentData<SimpleScreenContentRow> promoBannerData =
						new ContentData<>(
								contentRowData,
								contentRowData.title);

				promoBannerPresenter.setContentData(promoBannerData);

				 abstractRowList.add(new RotatorRow(promoBannerPresenter, currentRowType));
			 }
			else if (contentRowData.type.equals(ContentRowType.SPONSORSHIP_PRIMARY.getRaaceStyle()) || contentRowData.type.equals(ContentRowType.SPONSORSHIP_SECONDARY.getRaaceStyle())) {
				currentRowType = ContentRowType.getContentRowType(contentRowData.type);

				ContentMvpContract.Presenter contentRowMvpPresenter =
						ContentRowMvpFactory.getPresenter(castComponent, currentRowType, precious, resources, mainActivity);

				ContentData<SimpleScreenContentRow> contentRowMvpData =
						new ContentData<>(
								contentRowData,
								contentRowData.title);

				contentRowMvpPresenter.setContentData(contentRowMvpData);

				abstractRowList.add(new RotatorRow(contentRowMvpPresenter, currentRowType));
			}

		}

		return abstractRowList;
	}

	/**
	 * Returns null, so this adapter supplies no header view for any HeaderRow.
	 */
	@Override
	protected View getScreenHeaderView(HeaderRow headerRow, ViewGroup contentRowContainer) {
		return null;
	}

}
