/*
 * Base fragment for a screen that lists header and rotator rows in a RecyclerView. It wires a
 * screen presenter and model to an AbstractRotatorScreenAdapter and manages a secondary navigation
 * bar made of a logo, a title and a genre strip. onCreate reads screen extras from the current
 * navigation entry, registers for time and time zone change broadcasts, and sends a screen-load
 * analytics event. onCreateView inflates the layout and binds and starts the presenter; the
 * contract methods setData, updateData and the secondary-nav setters then fill the adapter and
 * bar. A time change seen while the fragment is not resumed makes onStart restart the presenter on
 * screens that have a live on-air row, and onDestroy unregisters the receiver and destroys the
 * presenters.
 */
package awl.application.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractCastFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.mvp.RotatorScreenMvpContract;
import awl.application.util.ContentRowType;
import awl.application.util.PicassoUtils;
import awl.application.widget.genre.GenreHorizontalScrollView;
import awl.application.widget.genre.GenreScrollView;
import awl.application.widget.genre.OnGenreClickedListener;

import bond.SimpleProfile;
import bond.precious.model.application.SimpleNavigationScreen;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;

import java.util.List;

import javax.inject.Inject;

/**
 * Base fragment for a screen containing header and rotator playlist rows.
 *
 * @param <T> ScreenContent
 */
@SuppressWarnings("unchecked")
public abstract class AbstractRotatorScreenFragment<T> extends AbstractCastFragment implements RotatorScreenMvpContract.View<T>, RotatorScreenMvpContract.SecondaryNavView {


    /**
     * Null or empty means onCreate loads the screen extras from navigation; a value set before
     * onCreate skips that whole step, including the title, category and tab fields.
     */
    protected String alias;
    /**
     * Analytics category from navigation; when present, logAnalytics appends it to the screen
     * name.
     */
    private String category;
    protected String screenTitle;
    private GenreScrollView genreScrollView;
    protected LinearLayout layoutSecondaryNav;
    private LinearLayout layoutSecondaryNavSection;

    /**
     * Both must be set before onCreateView, which binds the presenter to this model and starts it.
     */
    protected RotatorScreenMvpContract.Model<T> model;
    protected RotatorScreenMvpContract.Presenter<T> presenter;

    /**
     * onCreateView reads this back through getAdapter, but the base getAdapter only returns this
     * field, so the adapter must come from a subclass override or an earlier assignment.
     */
    protected AbstractRotatorScreenAdapter<T> rotatorScreenAdapter;
    private ImageView imgSecondaryNav;
    private TextView textSecondaryNav;
    protected LinearLayout layoutRotatorFragmentContent;
    protected String analyticsScreenName;
    protected String analyticsScreenType;
    protected String navTabTitle;
    protected SimpleNavigationScreen.ScreenType navScreenType;
    protected RecyclerView allPlaylistRecyclerView;
    /**
     * Must be injected before onCreate, because logAnalytics reads it for tab and live screens.
     */
    @Inject
    BrandConfiguration brandConfiguration;
    private OnSecondaryNavLinkClickListener onSecondaryNavLinkClickListener;

    /**
     * Main-thread handler used for the delayed dismissal of the progress dialog in onStart.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    //Register a Broadcast receiver to get Date & Time changes events
    private final IntentFilter DATE_TIME_INTENT_FILTERS = new IntentFilter();
    /**
     * Set by the receiver when the clock or time zone changes while the fragment is not resumed,
     * and cleared in onStart after a reload.
     */
    private boolean refreshScreenAfterDateChange;

    /**
     * The actions are added in the constructor so the filter is complete before onCreate registers
     * the receiver.
     */
    public AbstractRotatorScreenFragment() {
        DATE_TIME_INTENT_FILTERS.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        DATE_TIME_INTENT_FILTERS.addAction(Intent.ACTION_TIME_CHANGED);
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A change while resumed clears the flag instead of setting it, so only a change seen
            // in the background causes a reload.
            refreshScreenAfterDateChange = !AbstractRotatorScreenFragment.this.isResumed();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(alias)) {
            // All values come from the current navigation entry; missing extras leave the fields
            // null.
            alias = fragmentNavigation.current().getStringExtra("EXTRA_ALIAS");
            screenTitle = fragmentNavigation.current().getStringExtra("EXTRA_SCREEN_TITLE");
            category = fragmentNavigation.current().getStringExtra("EXTRA_ANALYTICS_TAG");
            navTabTitle = fragmentNavigation.current().getStringExtra("EXTRA_NAV_TAB_TITLE");
            navScreenType = (SimpleNavigationScreen.ScreenType) fragmentNavigation.current().getSerializable("EXTRA_NAV_TAB_TYPE");
        }

        // Registration is guarded so that a failure is logged instead of ending onCreate; without
        // an activity nothing is registered.
        try {
            if (getActivity() != null) {
                getActivity().registerReceiver(broadcastReceiver, DATE_TIME_INTENT_FILTERS);
            }
        } catch (Exception e) {
            AwlApplication.LOGGER.e(e.getMessage(), e);
        }
        // Runs after the extras are read, because the screen name and type depend on navTabTitle,
        // navScreenType and category.
        logAnalytics();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a view already present, only the tablet layout is reapplied and null is returned.
        // When there is a saved state but no view, nothing is inflated either.
        if (getView() != null) {
            if (getResources().getBoolean(R.bool.is_tablet)) {
                onConfigurationChanged(getContext().getResources().getConfiguration());
            }
        } else if (savedInstanceState == null) {
            View layout = inflater.inflate(R.layout.rotator_screen_fragment, container, false);
            initViews(layout);
            // The same object serves as both the screen view and the secondary nav view.
            presenter.bind(model, this, this);
            // The adapter is fetched before the presenter starts, because setData and updateData
            // use the field directly.
            rotatorScreenAdapter = getAdapter();
            presenter.start();

            return layout;
        }
        return null;
    }

    protected void initViews(View layout) {
        allPlaylistRecyclerView = layout.findViewById(R.id.vertical_recycler_view);
        layoutRotatorFragmentContent = layout.findViewById(R.id.layout_rotator_fragment_content);
        genreScrollView = layout.findViewById(R.id.genre_scroll_view);
        imgSecondaryNav = layout.findViewById(R.id.img_secondary_nav);
        textSecondaryNav = layout.findViewById(R.id.text_secondary_nav);
        layoutSecondaryNav = layout.findViewById(R.id.layout_secondary_nav);
        layoutSecondaryNavSection = layout.findViewById(R.id.layout_secondary_nav_section);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads only when the flag is set and the adapter has a presenter of the live on-air
        // type.
        if (refreshScreenAfterDateChange && getAdapter().getPresenter(ContentRowType.LIVE_LINEAR_ON_AIR) != null) {
            presenter.start();
            // Dismiss the progress dialog after a delay
            handler.postDelayed(this::dismissNetworkProgressDialog, 1500);
            // Clearing the flag stops later starts from reloading until another time change
            // arrives.
            refreshScreenAfterDateChange = false;
        }
    }

    /**
     * @param pages: Content to render in screen
     */
    @Override
    public void setData(List<T> pages) {
        // A null list is ignored and the current rows stay; otherwise the adapter is set on the
        // RecyclerView again after its rows are replaced.
        if (pages != null) {
            rotatorScreenAdapter.setData(pages);
            allPlaylistRecyclerView.setAdapter(rotatorScreenAdapter);
        }
    }

    @Override
    public void updateData(T pages, int position) {
        rotatorScreenAdapter.updateData(pages, position);
    }

    @Override
    public AbstractRotatorScreenAdapter<T> getAdapter() {
        return rotatorScreenAdapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The brand logo is set first and stays when there is no screen title; a title replaces
        // it.
        layoutCraveTvToolbar.setImage(R.drawable.ic_brand_logo);
        if (TextUtils.isEmpty(screenTitle)) {
            layoutCraveTvToolbar.setImage(R.drawable.ic_brand_logo);
        } else {
            layoutCraveTvToolbar.setTitle(screenTitle);
        }
    }

    @Override
    public void setGenres(List<GenreHorizontalScrollView.ViewModel> genres) {
        // Null or empty genres hide the genre strip, and the bar layout is then recomputed from
        // all three parts.
        if (genres != null && !genres.isEmpty()) {
            genreScrollView.setVisibility(View.VISIBLE);
            genreScrollView.setViewModels(genres);
        } else {
            genreScrollView.setVisibility(View.GONE);
        }
        validateSecondaryNavBarVisibility();
    }

    @Override
    public void onDestroy() {
        presenter.cancelInlineError();
        try {
            if (getActivity() != null) {
                // Unregistering is guarded the same way as registering, so a receiver that was
                // never registered only produces a log entry.
                getActivity().unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            AwlApplication.LOGGER.e(e.getMessage(), e);
        }
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
        if (null != rotatorScreenAdapter) {
            // Destroys every rotator presenter held by the adapter's rows before the reference is
            // dropped.
            rotatorScreenAdapter.onDestroy();
        }
        rotatorScreenAdapter = null;
        onSecondaryNavLinkClickListener = null;
        alias = null;

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets reapply the layout, and only once the adapter exists.
        if (getResources().getBoolean(R.bool.is_tablet) && null != rotatorScreenAdapter) {
            rotatorScreenAdapter.onConfigurationChanged(newConfig);
            // Update Left padding for tablet
            int leftPadding = getResources().getDimensionPixelSize(R.dimen.playlist_view_left_padding);
            FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) layoutSecondaryNavSection.getLayoutParams());
            layoutParams.setMarginStart(leftPadding);
            layoutSecondaryNavSection.setLayoutParams(layoutParams);

            Space secondaryNavSpace = genreScrollView.findViewById(R.id.space_view_genre);
            LinearLayout.LayoutParams secondaryNavSpaceLayoutParams = (LinearLayout.LayoutParams) secondaryNavSpace.getLayoutParams();
            secondaryNavSpaceLayoutParams.width = leftPadding;
            secondaryNavSpace.setLayoutParams(secondaryNavSpaceLayoutParams);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go on to the screen presenter after the base class has handled them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSignIn(SimpleProfile simpleProfile) {
        super.onSignIn(simpleProfile);
        // The presenter is started again after the base sign-in handling, so the screen content is
        // requested anew.
        presenter.start();
    }

    @Override
    public void setLogo(String imageUrl) {
        // A logo and a title never show together: setLogo always hides the title and setTitle
        // always hides the logo, so the last call wins.
        if (!TextUtils.isEmpty(imageUrl)) {
            PicassoUtils.load(imageUrl, imgSecondaryNav);
            imgSecondaryNav.setVisibility(View.VISIBLE);
        } else {
            imgSecondaryNav.setVisibility(View.GONE);
        }
        textSecondaryNav.setVisibility(View.GONE);
        validateSecondaryNavBarVisibility();
    }

    @Override
    public void setTitle(String title) {
        // A title made only of whitespace counts as empty; matches tests the whole string, so a
        // title with any visible character is shown.
        if (!TextUtils.isEmpty(title) && !title.matches("\\s+")) {
            textSecondaryNav.setVisibility(View.VISIBLE);
            textSecondaryNav.setText(title);
        } else {
            textSecondaryNav.setVisibility(View.GONE);
        }
        imgSecondaryNav.setVisibility(View.GONE);
        validateSecondaryNavBarVisibility();
    }

    /**
     * Derives the bar from which parts are visible. With no logo and no title, the bar is hidden
     * when genres are hidden too; otherwise only the section is hidden, the genre spacer takes its
     * place, and the gradient is hidden. With a logo or title, the bar and section show, and the
     * gradient shows only beside visible genres, where the spacer is hidden.
     */
    private void validateSecondaryNavBarVisibility() {
        if (imgSecondaryNav.getVisibility() == View.GONE && textSecondaryNav.getVisibility() == View.GONE) {
            if (genreScrollView.getVisibility() == View.GONE) {
                layoutSecondaryNav.setVisibility(View.GONE);
            } else {
                layoutSecondaryNavSection.setVisibility(View.GONE);
                Space secondaryNavSpace = genreScrollView.findViewById(R.id.space_view_genre);
                secondaryNavSpace.setVisibility(View.VISIBLE);
                View gradient = layoutSecondaryNav.findViewById(R.id.view_secondary_nav_logo_vertical_gradient);
                gradient.setVisibility(View.GONE);
            }
        } else {
            layoutSecondaryNav.setVisibility(View.VISIBLE);
            layoutSecondaryNavSection.setVisibility(View.VISIBLE);
            if (genreScrollView.getVisibility() == View.VISIBLE) {
                layoutSecondaryNav.setVisibility(View.VISIBLE);
                Space secondaryNavSpace = genreScrollView.findViewById(R.id.space_view_genre);
                secondaryNavSpace.setVisibility(View.GONE);
                View gradient = layoutSecondaryNav.findViewById(R.id.view_secondary_nav_logo_vertical_gradient);
                gradient.setVisibility(View.VISIBLE);
            } else {
                View gradient = layoutSecondaryNav.findViewById(R.id.view_secondary_nav_logo_vertical_gradient);
                gradient.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setSecondaryNavVisibility(int visibility) {
        // Sets the whole bar directly without the checks in validateSecondaryNavBarVisibility; a
        // later setter call recomputes it.
        layoutSecondaryNav.setVisibility(visibility);
    }

    @Override
    public void setOnSecondaryNavLinkClickListener(OnSecondaryNavLinkClickListener onSecondaryNavLinkClickListener) {
        // Only stored: this class never calls it, and onDestroy clears it.
        this.onSecondaryNavLinkClickListener = onSecondaryNavLinkClickListener;
    }

    @Override
    public void setOnGenreTitleClickListener(OnGenreClickedListener onGenreClickedListener) {
        genreScrollView.setOnGenreClickedListener(onGenreClickedListener);
    }

    @Override
    public void setVisibility(int visibility) {
        if (getView() != null) {
            getView().setVisibility(visibility);
        }
    }

    @Override
    public void setSecondaryNavSectionVisibility(int visibility) {
        // Hiding the section lets the genre spacer fill its place, or hides the whole bar when
        // genres are hidden too; showing the section hides the spacer.
        layoutSecondaryNavSection.setVisibility(visibility);
        Space secondaryNavSpace = genreScrollView.findViewById(R.id.space_view_genre);
        if (visibility == View.GONE) {
            if (genreScrollView.getVisibility() == View.GONE) {
                layoutSecondaryNav.setVisibility(View.GONE);
            } else {
                secondaryNavSpace.setVisibility(View.VISIBLE);
            }
            //No need to handle gradient since gradient will be visible only when genre is visible
        } else {
            secondaryNavSpace.setVisibility(View.GONE);
        }
    }

    public void logAnalytics() {
        // Without a screen type no event is sent.
        if (navScreenType == null) {
            return;
        }
        // Tab screens use the tab title as both name and type, and the live screen uses a fixed
        // string resource; other types leave name and type as they already are, possibly null.
        switch (navScreenType) {
            case HOME:
            case SERIES:
            case MOVIES:
                analyticsScreenName = AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(navTabTitle));
                analyticsScreenType = navTabTitle;
                break;
            case LIVE:
                analyticsScreenName = AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(getResources().getString(R.string.analytics_live_screen_tag)));
                analyticsScreenType = getResources().getString(R.string.analytics_live_screen_tag);
                break;
            default:
                break;
        }
        // A category extends the name; e.g. with name N and category C, the tag is built from the
        // list of N and C.
        if (category != null && analyticsScreenName != null) {
            analyticsScreenName = AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(analyticsScreenName, category));
        }
        // The event is pushed for every non-null screen type, even when no name was derived.
        new AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
                .addScreenName(analyticsScreenName)
                .addScreenType(Tag.AnalyticsValues.Companion.from(analyticsScreenType))
                .build()
                .pushEvent();
    }

    @Override
    public String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    @Override
    public String getAnalyticsScreenType() {
        return analyticsScreenType;
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        // The screen-load event is pushed by logAnalytics during onCreate instead.
        return false;
    }

    /**
     * Sets the activity title from a string resource; nothing happens when the fragment has no
     * activity.
     */
    public void setFragmentTitleForAccessibility(int strRes) {
        if (getActivity() != null)
            getActivity().setTitle(requireContext().getString(strRes));
    }
}
