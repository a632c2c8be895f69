/*
 * Shows a single promotional image row whose content comes from a Pr1ViewModel. The constructor
 * adds the supplied layout, binds views, takes the focus listener from the view model and sizes
 * the image container. bindPageEntry then subscribes to focus events, loads the image and sets the
 * accessibility text. When ConfigUtil.isCtv, isNoovo or isTsn is true, the image comes from the
 * view model's item. Otherwise promotions are fetched, and the row is hidden if that fetch fails.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.viewmodel.Pr1ViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.utils.AccessibilityKt;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Pr1ViewHolder extends BasePageEntryViewHolder {

  @BindView(R.id.img_container)
  ImageContainer imageContainer;
  @BindView(R.id.single_image_row_layout)
  CustomRelativeLayout currentLayout;

  private ImageType imageType;
  private int itemColumn;
  /**
   * Pixel width is computed once in setupContainerSize and reused for every image load, so it is
   * set before populateImage can run.
   */
  private int width = 0;
  private Pr1ViewModel pr1ViewModel;
  private ImageLoader imageLoader;
  /**
   * Guards sendFocusEvent so that only one delayed focus check is pending at a time.
   */
  private boolean duringTriggerFocusEvent = false;

  public Pr1ViewHolder(View view, ImageType imageType, int column, int layoutResId, Pr1ViewModel pr1ViewModel) {
    super(view);
    this.imageType = imageType;
    this.itemColumn = column;
    this.pr1ViewModel = pr1ViewModel;

    addView(layoutResId);
    this.imageLoader = new ImageLoader(getActivity());
    registerViewItems();
  }

  @Override
  public void bindPageEntry(Fragment fragment) {
    super.bindPageEntry(fragment);

    disposable.add(pr1ViewModel.getFocusEventRelay()
        .subscribe(unit -> sendFocusEvent()));

    if (ConfigUtil.isCtv() || ConfigUtil.isNoovo() || ConfigUtil.isTsn()) {
      populateImage();
    } else {
      // Promotions arrive asynchronously, and on error the whole row is hidden instead of left
      // empty.
      disposable.add(pr1ViewModel.getPromotions()
              .subscribe(this::populateImage, throwable -> {
                AxisLogger.instance().e("Error status is thrown when the promotion is not enabled for the profile", throwable);
                setViewHolderVisibility(false);
              }));
    }

    setupTalkback();
  }

  private void registerViewItems() {
    ButterKnife.bind(this, itemView);
    currentLayout.setFocusable(true);
    currentLayout.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);

    currentLayout.setOnFocusChangeListener(pr1ViewModel.getOnFocusChangeListener(imageContainer));
    imageContainer.getImageView().setVisibility(View.VISIBLE);

    setupContainerSize();
  }

  private void setupContainerSize() {
    // For these configs the width follows the grid: a column size is derived from the offset,
    // column count and gutter, then an item width from itemColumn, and the row height is fixed
    // from height_pr1_layout. Otherwise the image spans the screen minus the margin on both sides,
    // e.g. 1920 - 2 * 48 = 1824.
    if (ConfigUtil.isCtv() || ConfigUtil.isNoovo()) {
      final int gridGutterSize = getResources().getDimensionPixelSize(R.dimen.grid_gutter_size);
      final int gridOffsetSize = getResources().getDimensionPixelSize(R.dimen.grid_offset_margin_size);
      final int numberOfColumns = getResources().getInteger(R.integer.num_of_grid_columns);
      final int columnSize = PageUiUtils.getColumnSize(getContext(), gridOffsetSize, numberOfColumns, gridGutterSize);
      width = PageUiUtils.getItemWidth(itemColumn, columnSize, gridGutterSize);
      currentLayout.getLayoutParams().height = (int) itemView.getResources().getDimension(R.dimen.height_pr1_layout);
    } else {
      width = UiUtils.getScreenWidth(getContext()) - (int) getResources().getDimension(R.dimen.horizontal_margin_single_image_row) * 2;
    }

    imageContainer.requestAspectSizing(imageType, width);
  }

  private void sendFocusEvent() {
    // A focus event that arrives while a check is pending is dropped.
    if (duringTriggerFocusEvent) {
      return;
    }
    duringTriggerFocusEvent = true;

    // After 3000 ms the view model's focus event fires only if the layout still has focus and an
    // item exists. The flag resets either way, so a later focus event can start a new check.
    disposable.add(RxUtils.createDelayCompletable(3000).subscribe(() -> {
      if (currentLayout.hasFocus() && pr1ViewModel.getItem() != null) {
        pr1ViewModel.triggerFocusEvent();
      }
      duringTriggerFocusEvent = false;
    }));
  }

  @Override
  public void unbind() {

  }

  private void populateImage() {
    if (ConfigUtil.isCtv() || ConfigUtil.isNoovo() || ConfigUtil.isTsn()) {
      if (pr1ViewModel.getItem() != null) {
        imageContainer.loadImage(pr1ViewModel.getItem().getImages(), imageType, width);
      }
    } else {
      // Nothing is shown unless the promotion is valid, and an invalid one leaves the row's
      // visibility unchanged.
      if (pr1ViewModel.isPromotionValid()) {
        setViewHolderVisibility(true);
        if (isValidGlideContext(getActivity())) {
          imageLoader.loadImageWithPref(imageContainer.getImageView(), pr1ViewModel.getPromoImages(), imageType, width, true, null);
        }
      }
    }
  }

  private void setViewHolderVisibility(boolean isVisible) {
    currentLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  private void setupTalkback() {
    AccessibilityKt.setAccessibilityTextDelegateForTextView(imageContainer.getImageView(), getAccessibilityAnnouncementText());
  }

  private String getAccessibilityAnnouncementText() {
    final ItemSummary item = pr1ViewModel.getItem();
    // Without an item the announcement text is empty.
    if (item == null) {
      return "";
    }
    String prefixText = getString(R.string.promotional_banner_prefix_text);

    // Always 1 item
    String caption = getString(R.string.nav_bar_ordering, 1, 1);
    // Joins prefix, title and caption with single spaces.
    return prefixText + " " + item.getTitle() + " " + caption;
  }
}
