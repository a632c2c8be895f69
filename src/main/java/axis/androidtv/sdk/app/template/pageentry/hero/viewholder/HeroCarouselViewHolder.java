/*
 * Builds a full-width, paged hero carousel row for a page list. The constructor inflates the row
 * layout into itemView, binds the views, sizes the pager and starts auto-scroll. bindPageEntry
 * then calls populate, which builds the adapter once, using shelf tracking data and a page entry
 * id taken from a CategoryFragment host, and attaches the focus listeners and a lifecycle
 * observer. unbind detaches those listeners and the observer. The focus listeners show the side
 * arrows only for the H1 template and hide them again when focus leaves.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.shelftracking.ShelfTracking;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.HeroCarouselAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.AppCustomFieldUtilsKt;
import axis.androidtv.sdk.app.utils.ShelfTrackingUtil;
import axis.androidtv.sdk.app.utils.TvUtilsKt;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

public class HeroCarouselViewHolder extends BaseViewPagerVh implements PageEntrySetup<ListEntryViewModel> {

    @BindView(R.id.hero_rv_list)
    HeroCarouselViewPager hViewPager;

    @BindView(R.id.left_arrow)
    ImageView leftArrow;

    @BindView(R.id.right_arrow)
    ImageView rightArrow;

    /**
     * Layout inflated into itemView; it is assigned before registerViewItems because inflate reads
     * this field, not the constructor argument.
     */
    private int rowResourceId;
    protected ListEntryViewModel listEntryViewModel;

    public HeroCarouselViewHolder(View itemView, ListEntryViewModel listEntryViewModel,
                                  @LayoutRes int rowResourceId) {
        super(itemView);

        this.listEntryViewModel = listEntryViewModel;
        this.rowResourceId = rowResourceId;

        // Runs the inflate and layout steps inside the constructor, after both fields are set,
        // because defineLayout reads listEntryViewModel.
        registerViewItems();
    }

    @Override
    public void addView(@LayoutRes int rowResourceId) {
        inflate();
        defineLayout(getContext());
    }

    protected void inflate() {
        // Inflated without a parent and then added by hand, so itemView must be a ViewGroup or the
        // cast throws.
        View view = getLayoutInflater().inflate(rowResourceId, null, false);
        ((ViewGroup) itemView).addView(view);
    }

    @Override
    public int getCurrentItem() {
        return hViewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int index) {
        hViewPager.setCurrentItem(index);
    }

    /**
     * When a carousel child gains focus, the global header is hidden only if a screen reader is
     * on; requireNonNull throws if there is no activity, and the cast requires a MainActivity
     * host.
     */
    private Action onChildFocusedListener = () -> {
        if (AccessibilityKt.isScreenReaderOn(Objects.requireNonNull(getActivity()))) {
            ((MainActivity) getActivity()).hideGlobalHeader();
        }

        if (PageEntryTemplate.fromString(listEntryViewModel.getTemplate()) == PageEntryTemplate.H1) {
            ViewExtension.visible(leftArrow);
            ViewExtension.visible(rightArrow);
        }
    };

    /**
     * Arrows are hidden on focus loss whatever the template, so for templates other than H1 they
     * never become visible through these listeners.
     */
    private Action onChildLoseFocusedListener = () -> {
        ViewExtension.gone(leftArrow);
        ViewExtension.gone(rightArrow);
    };

    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void defineLayout(Context context) {
        // For example, a list of one item gives false and swiping stays disabled, while three
        // items give true.
        boolean needsCarousel = listEntryViewModel.getItemList().getItems().size() > 1;
        // Binding must come first, because the pager and arrow fields are null until then.
        ButterKnife.bind(this, itemView);

        // Gives each carousel instance its own view id, so two carousels on one screen never share
        // an id.
        hViewPager.setId(View.generateViewId());

        hViewPager.setEnabled(needsCarousel);

        setupLayoutParams();

        setupCustomProperties();
    }

    @Override
    public void registerViewItems() {
        addView(rowResourceId);
    }

    @Override
    public void populate() {
        // The adapter is built only on the first populate; later calls only reattach the listeners
        // and the observer.
        if (getBaseHeroCarouselAdapter() == null) {
            listEntryViewModel.setItemNumbersForShelfTracking();

            setBaseHeroCarouselAdapter(
                    new HeroCarouselAdapter(
                            pageFragment.getParentFragmentManager(),
                            listEntryViewModel.getItemList(),
                            listEntryViewModel.getListItemConfigHelper(),
                            PageEntryTemplate.fromString(listEntryViewModel.getTemplate()),
                            isFullScreen(),
                            createShelfTracking(),
                            getPageEntryId()));

            hViewPager.setAdapter(getBaseHeroCarouselAdapter());

            // Starts at the adapter's default position rather than always at page 0.
            hViewPager.setCurrentItem(getBaseHeroCarouselAdapter().getDefaultPosition());

        }

        hViewPager.setOnChildFocusedListener(onChildFocusedListener);
        hViewPager.setOnChildLoseFocusedListener(onChildLoseFocusedListener);
        AccessibilityKt.setupAccessibilityForViewPager(hViewPager);

        // The pager observes the page fragment's lifecycle until unbind removes it.
        pageFragment.getLifecycle().addObserver(hViewPager);
    }

    @Override
    public void unbind() {
        // Guards against the bound views having been cleared to null.
        if (hViewPager != null) {
            hViewPager.setOnChildFocusedListener(null);
            hViewPager.setOnChildLoseFocusedListener(null);
            pageFragment.getLifecycle().removeObserver(hViewPager);
        }
    }

    @Override
    public void bindPageEntry(Fragment parentFragment) {
        super.bindPageEntry(parentFragment);
        populate();
    }

    protected void setupCustomProperties() {
        int autoScrollIntervalMs = listEntryViewModel.getAutoScrollTime();
        // Negative intervals are clamped, so -500 becomes 0 before being passed on.
        hViewPager.startAutoScroll(Math.max(autoScrollIntervalMs, 0));
    }

    private void setupLayoutParams() {
        int screenWidth = UiUtils.getScreenWidth(getContext());
        // Height follows the list's image-type aspect at the full screen width, so the pager
        // always spans the screen.
        int height = PageUiUtils.getAspectHeight(listEntryViewModel.getListItemImageType(), screenWidth);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, height);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        hViewPager.setLayoutParams(layoutParams);
        // No gap between pages, so adjacent full-screen pages touch.
        hViewPager.setPageMargin(0);
    }

    @Override
    public void initialise(ListEntryViewModel item) {

    }

    /**
     * Returns null unless the host is a CategoryFragment that has a page entry at this row's
     * adapter position. A valid page takes its name from the page key. A category page uses its
     * title, which one configuration replaces with a derived category name, together with the root
     * screen type. Otherwise the page name stays unset.
     */
    private ShelfTracking createShelfTracking() {
        ShelfTracking shelfTracking = null;

        if (pageFragment instanceof CategoryFragment) {
            CategoryFragment categoryFragment = (CategoryFragment) pageFragment;
            PageEntry pageEntry = categoryFragment.getPageEntry(getAdapterPosition());

            if (pageEntry != null) {
                shelfTracking = new ShelfTracking();
                shelfTracking.setVerticalPosition(getAdapterPosition());
                shelfTracking.setCollectionName("Hero");
                shelfTracking.setCollectionId(AppCustomFieldUtilsKt.getCollectionIdCustomFields(pageEntry));

                if (categoryFragment.isValidPage()) {
                    String pageTrack = categoryFragment.getPageKey();
                    shelfTracking.setPageName(ShelfTrackingUtil.INSTANCE.getPageName(pageTrack, null, null));
                } else if (categoryFragment.isCategoryPage()) {
                    Page page = categoryFragment.getPage();

                    String pageName = page.getTitle();
                    if (ConfigUtil.isCrave()) {
                        pageName = ShelfTrackingUtil.INSTANCE.getCategoryName(page, pageName);
                    }
                    ScreenType screenType = TvUtilsKt.getRootScreenType(pageFragment.getActivity());

                    shelfTracking.setPageName(ShelfTrackingUtil.INSTANCE.getPageName(null, pageName, screenType));
                }
            }
        }
        return shelfTracking;
    }

    /**
     * Null when the host is not a CategoryFragment; any exception while fetching the entry, such
     * as a null entry at this position, is logged and also yields null.
     */
    protected String getPageEntryId() {
        String pageEntryId = null;
        try {
            if (pageFragment instanceof CategoryFragment) {
                pageEntryId = ((CategoryFragment) pageFragment).getPageEntry(getAdapterPosition()).getId();
            }
        } catch (Exception e) {
            AxisLogger.instance().e("Fix me asap", e);
        }

        return pageEntryId;
    }
}
