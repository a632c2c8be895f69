/*
 * Builds a paged promo teaser carousel: a ViewPager2 fed by PromoTeaserAdapter, with a TabLayout
 * linked to it as a page indicator. setAbstractWindowActivity must come first, because it stores
 * the activity used by the adapter and by the 7-inch tablet check, and it sizes this view as a
 * placeholder. onContentViewAdded then finds the pager, sizes it and attaches the adapter and
 * indicator. Sizes come from screen pixels, the is_tablet resource, orientation, the sectioned
 * flag and the smallest screen width in dp, and they are recomputed on configuration changes.
 */
package awl.application.row.carousel;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import awl.application.AbstractWindowActivity;
import awl.application.R;
import awl.application.row.AbstractContentView;
import awl.application.row.header.HeaderViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Content view showing promo teasers in a paged carousel with a page indicator
 */
public class PromoTeaserContentItemView extends AbstractContentView<HeaderViewModel, List<PromoTeaserItemLayout.ViewModel>> {

    private ViewPager2 viewPager;
    private TabLayout tabLayoutCarouselIndicator;
    private PromoTeaserAdapter adapter;
    private WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    /**
     * On tablets, selects the home-screen layout: side padding, a bottom inset, page margins and a
     * cleared bottom margin on the indicator.
     */
    private boolean isSectioned;
    /**
     * isSectioned is only assigned after the chained constructor returns, so it is false during
     * that construction.
     */
    public PromoTeaserContentItemView(Context context,boolean sectioned) {
        this(context, null, 0);
        isSectioned = sectioned;
    }

    public PromoTeaserContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromoTeaserContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAbstractWindowActivity(AbstractWindowActivity abstractWindowActivity) {
        this.windowActivityWeakRef = new WeakReference<>(abstractWindowActivity);
        setPlaceholderLayoutParams();
    }

    @Override
    public int getContentLayoutResId() {
        return R.layout.promo_teaser_view_pager;
    }

    @Override
    protected void onContentViewAdded(View contentView, List<PromoTeaserItemLayout.ViewModel> viewModels) {

        // Without a stored, still reachable activity nothing is built, and the pager and adapter
        // stay null.
        if (windowActivityWeakRef == null) {
            return;
        }

        AbstractWindowActivity abstractWindowActivity = windowActivityWeakRef.get();
        if (abstractWindowActivity == null) {
            return;
        }

        viewPager = contentView.findViewById(R.id.view_pager_carousels);
        tabLayoutCarouselIndicator = findViewById(R.id.tab_layout_carousel_indicator);
        if(viewPager != null){
            this.adjustLayoutParams();
        }

        // The base class's click listener is cast to PromoTeaserClickListener, so whatever is set
        // there must implement it.
        adapter = new PromoTeaserAdapter((PromoTeaserItemLayout.PromoTeaserClickListener) onContentViewClickListener, abstractWindowActivity);
        adapter.setViewModels(viewModels);

        viewPager.setAdapter(adapter);
        // TabLayoutMediator.attach needs the pager's adapter to be set already, which is why
        // setAdapter comes first. The empty lambda leaves every tab blank, giving one plain
        // indicator tab per page.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayoutCarouselIndicator, viewPager, (tab, position) ->  {

        });
        tabLayoutMediator.attach();

        // A single teaser hides the indicator; any other count, including zero, leaves it visible.
        if(viewModels != null && viewModels.size() == 1){
            tabLayoutCarouselIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public int getHeaderLayoutResId() { return 0; }

    @Override
    protected void onHeaderViewAdded(View headerView, HeaderViewModel headerLayout) { }

    /**
     * Helper method to create proper view pager height & width dimensions.
     *
     * <ul>
     *     <li> Mobile: 3:4 aspect ratio (width:height). Width set to the portrait width, or the screen height in landscape.</li>
     *     <li> Tablet 7": 10:5 aspect ratio (width:height). Width set to the screen width.</li>
     *     <li> Other tablets: 11:5 aspect ratio (width:height). Width set to the screen width.</li>
     * </ul>
     *
     */
    private void adjustLayoutParams() {
        // Assumes the pager sits in a FrameLayout; the cast fails otherwise.
        FrameLayout.LayoutParams viewPagerLayoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        if(getResources().getBoolean(R.bool.is_tablet)) {
            //Tablet
            viewPagerLayoutParams.width = screenWidth;

            if(isSectioned) {
                int homeScreenTeaserpadding = getResources().getDimensionPixelSize(R.dimen.playlist_view_left_padding);
                int bottomMargin = getResources().getDimensionPixelSize(R.dimen.home_screen_promo_teaser_margin_bottom);
                viewPager.setPadding(homeScreenTeaserpadding, 0, homeScreenTeaserpadding, bottomMargin);
                viewPager.setPageTransformer(new MarginPageTransformer(getResources().getDimensionPixelSize(R.dimen.home_screen_recycler_view_item_margin_end)));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tabLayoutCarouselIndicator.getLayoutParams();
                layoutParams.bottomMargin = 0;
                tabLayoutCarouselIndicator.setLayoutParams(layoutParams);
                int aspectRatioDivisor;
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    aspectRatioDivisor = 11;
                    // In sectioned landscape, one side's padding is taken off before dividing:
                    // width 1280 with padding 40 gives (1240 / 11) * 5 = 112 * 5 = 560.
                    viewPagerLayoutParams.height = ((viewPagerLayoutParams.width-homeScreenTeaserpadding) / aspectRatioDivisor) * 5;
                } else {
                    if(is7InchTablet()) {
                        aspectRatioDivisor = 10;
                    }else{
                        aspectRatioDivisor = 11;
                    }
                    // Dividing before multiplying truncates first: width 1280 gives (1280 / 11) *
                    // 5 = 116 * 5 = 580, while 1280 * 5 / 11 would give 581.
                    viewPagerLayoutParams.height = (viewPagerLayoutParams.width / aspectRatioDivisor) * 5;
                }

            } else {
                if (is7InchTablet()) {
                    //7" Tablet
                    viewPagerLayoutParams.height = (viewPagerLayoutParams.width / 10) * 5;
                } else {
                    viewPagerLayoutParams.height = (viewPagerLayoutParams.width / 11) * 5;
                }
            }
        }
        else
        {    // Mobile
            if( getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                viewPagerLayoutParams.width = screenWidth;
            }else{
                // In landscape the height in pixels is the short side, so the pager keeps its
                // portrait width.
                viewPagerLayoutParams.width = getResources().getDisplayMetrics().heightPixels;
            }

            // A portrait width of 1080 gives (1080 / 3) * 4 = 1440, so the pager is taller than it
            // is wide.
            viewPagerLayoutParams.height = (viewPagerLayoutParams.width / 3) * 4;
        }

        viewPager.setLayoutParams(viewPagerLayoutParams);
    }

    /**
     * Sizes this whole view, not the pager, before content arrives, using the same ratios as
     * adjustLayoutParams but without the sectioned padding. Phones get MATCH_PARENT width and a
     * 3:4 height from the screen width; tablets get a fixed pixel size. Tablets call
     * is7InchTablet, so the activity must already be stored.
     */
    public void setPlaceholderLayoutParams(){
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int height = (screenWidth / 3) * 4;

        if(getResources().getBoolean(R.bool.is_tablet)){
            int unit;

            if(isSectioned) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    unit = screenWidth / 11;
                    height = (unit) * 5;

                }  else{
                    if(is7InchTablet()) {
                        unit = screenWidth / 10;
                        height = (unit ) * 5;
                    }else {
                        unit = screenWidth / 11;
                        height = (unit) * 5;
                    }
                }
            }else{
                if(is7InchTablet()){
                    unit = screenWidth / 10;
                    height = (unit ) * 5;
                }else{
                    unit = screenWidth / 11;
                    height = (unit ) * 5;
                }
            }
            setLayoutParams(new FrameLayout.LayoutParams(screenWidth, height));
        }else{
            setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    void addOnPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(listener);
        }
    }

    void removeOnPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(listener);
        }
    }

    public void setSelectedItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Returns the smaller screen side in dp, so the result is the same in both orientations: 1200
     * by 1920 pixels at density 2 gives 600.
     */
    private float getScreenWidth(){
        DisplayMetrics metrics = new DisplayMetrics();
        this.windowActivityWeakRef.get().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        int smallestWidth = Math.min(width, height);
        return smallestWidth / metrics.density;
    }

    boolean is7InchTablet(){
        // True for a smallest width from 600 dp up to, but not including, 720 dp.
        return getScreenWidth() >= 600 && getScreenWidth() < 720;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);

        // Before content is added there is no pager, and nothing is resized.
        if(viewPager != null){
            adjustLayoutParams();
            setPlaceholderLayoutParams();
            // The current page is read first and set again after the adapter is re-set, so the
            // carousel stays on the same teaser while every page is rebound at the new size.
            int currentPosition = viewPager.getCurrentItem();
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentPosition);
        }
    }

}
