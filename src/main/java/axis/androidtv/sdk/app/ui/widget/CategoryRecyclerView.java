/*
 * A vertical list that takes over D-pad handling so focus moves between its nested rows, carousels
 * and season controls by custom rules before falling back to the default RecyclerView behaviour.
 * dispatchKeyEvent resets the scroll helper, updates the held-down flag, then sends key-down
 * events through processKeyEvent to one handler per direction; these use FocusFinder, view ids and
 * view tags to pick the next view, and returning true consumes the event. requestChildFocus is
 * wrapped so that once focus has moved, the focused row may be scrolled into view through
 * scrollForFocus. The PageScrollHelper comes from a CustomLayoutManager. Size changes and
 * refreshBottomEntry add or remove a bottom entry on a BottomEntryProvider adapter depending on
 * whether the content reaches the screen bottom. Delayed work is kept in one CompositeDisposable,
 * which is cleared on detach.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.DirectionsKt;
import axis.androidtv.sdk.app.ui.scroll.PageScrollHelper;
import axis.androidtv.sdk.app.ui.scroll.ScrollType;
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.RecyclerViewUtilsKt;

import bell.util.ConfigUtil;

import com.annimon.stream.Optional;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CategoryRecyclerView extends RecyclerView {
    /**
     * Pixels scrolled by when no next focus target exists and a screen reader is on; the up
     * direction uses the negated value.
     */
    public static final int SCROLL_OFFSET_WHEN_NEXT_VIEW_TO_SCROLL_IS_NULL = 250;
    /**
     * Delay passed to RxUtils.createDelayCompletable before handleH5Down restores the focused
     * row's bottom margin.
     */
    private static final int H5_DOWN_DELAY = 100;
    /**
     * Temporary bottom margin given to the focused row by handleH5Down, until the delayed restore
     * replaces it.
     */
    private static final int H5_GAP_OFFSET = -50;
    /**
     * Delay before refreshBottomEntry runs addOrRemoveBottomEntry again.
     */
    private static final int REFRESH_BOTTOM_ENTRY_DELAY = 300;
    /**
     * Extra pixels added below a focused row when postRequestChildFocus decides whether it touches
     * the screen bottom.
     */
    private static final int DEFAULT_CUSTOM_SCROLL_OFFSET = 100;

    /**
     * Filled by inject() from every constructor; processKeyEvent reads the current activity from
     * it to find the focused view.
     */
    @Inject protected AppResourceProvider activityProvider;

    /**
     * Most recent event seen by dispatchKeyEvent, compared with the next one to work out
     * isHoldDown.
     */
    protected KeyEvent lastKeyEvent;
    /**
     * Set only when the layout manager is a CustomLayoutManager; while null, the reset in
     * preDispatchKeyEvent and the scroll-type check in postRequestChildFocus are skipped.
     */
    protected PageScrollHelper pageScrollHelper;
    /**
     * True while consecutive events are both DPAD_DOWN with the same action, which makes
     * scrollForFocus jump straight to a position instead of animating.
     */
    protected boolean isHoldDown = false;
    /**
     * Holds the delayed margin-restore and bottom-entry tasks so that onDetachedFromWindow can
     * cancel them together.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public boolean isShowBottomEntry = true;

    public CategoryRecyclerView(Context context) {
        super(context);
        inject();
    }

    public CategoryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public CategoryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    private void inject() {
        MainApplication.getMainComponent().inject(this);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);

        // Any other manager type leaves pageScrollHelper as it was.
        if (layout instanceof CustomLayoutManager) {
            pageScrollHelper = ((CustomLayoutManager) layout).getPageScrollHelper();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        AxisLogger.instance().i("FocusCategoryRecycler", "CR dispatchKeyEvent: " + event);

        // Order matters: the helper is reset and the hold flag is updated before the custom
        // handling reads them, and a true result keeps the superclass from moving focus itself.
        preDispatchKeyEvent(event);

        refreshDispatchFlag(event);

        if (onDispatchKeyEvent(event)) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        AxisLogger.instance().i(
                "FocusCategoryRecycler",
                "requestChildFocus child: " +
                        DirectionsKt.asTag(child) +
                        " focused: " +
                        DirectionsKt.asTag(focused)
        );

        // The focused view's default scroll is set on the helper before the superclass handles
        // focus; the optional manual scroll runs afterwards, once the new focus is in place.
        preRequestChildFocus(focused);

        super.requestChildFocus(child, focused);

        postRequestChildFocus(child, focused);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending delayed tasks are cancelled here, so they cannot change margins or the bottom
        // entry after the view leaves the window.
        disposables.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        addOrRemoveBottomEntry();
    }

    public void refreshBottomEntry() {
        disposables.add(RxUtils.createDelayCompletable(REFRESH_BOTTOM_ENTRY_DELAY).subscribe(this::addOrRemoveBottomEntry));
    }

    public int getLastKeyCode() {
        // Returns 0 (KEYCODE_UNKNOWN) before any key has been dispatched.
        return lastKeyEvent != null ? lastKeyEvent.getKeyCode() : 0;
    }

    public void setIsShowBottomEntry(boolean showBottomEntry) {
        this.isShowBottomEntry = showBottomEntry;
    }

    protected void preDispatchKeyEvent(KeyEvent event) {
        // Reset on each press so scroll state from the previous press does not carry over.
        if(event.getAction() == KeyEvent.ACTION_DOWN && pageScrollHelper != null ) {
            pageScrollHelper.reset();
        }
    }

    protected boolean onDispatchKeyEvent(KeyEvent event) {
        // Key-up events are never consumed here; they always continue to the superclass.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                FocusFinder.getInstance().findNextFocus(this, getFocusedChild(), View.FOCUS_UP);
            }
            return false;
        }

        return processKeyEvent(event);
    }

    protected void preRequestChildFocus(View focused) {
        ScrollUtils.setDefaultScroll(focused, pageScrollHelper);
    }

    protected void postRequestChildFocus(View child, View focused) {
        // A manual scroll is skipped while a smooth scroll is running or layout is being computed.
        if (getLayoutManager() != null
                && !getLayoutManager().isSmoothScrolling()
                && !isComputingLayout()) {

            // With a helper present, only CUSTOM_REQUEST_ON_SCREEN scrolls manually; with no
            // helper the checks below go on.
            if (pageScrollHelper != null
                    && pageScrollHelper.getScrollType() != ScrollType.CUSTOM_REQUEST_ON_SCREEN) {
                return;
            }

            // A view opts out of scrolling when its no-scroll tag holds that same resource id; the
            // tag must parse as an int, or parseInt throws.
            Object viewKey =  focused.getTag(R.string.key_no_scroll_tag);
            if (viewKey != null && Integer.parseInt(viewKey.toString()) == R.string.key_no_scroll_tag) {
                return;
            }

            if (focused instanceof CustomImageContainer) {
                return;
            }

            int[] location = new int[2];
            child.getLocationOnScreen(location);

            // Scroll only when the child starts above the screen or its bottom (plus offset) reaches the screen end
            if (location[1] < 0
                    || location[1] + child.getHeight() + DEFAULT_CUSTOM_SCROLL_OFFSET >= UiUtils.getScreenHeight(child.getContext())) {
                // Example: with a 1080px screen, a child at y=900 and 100 tall gives
                // 900+100+100=1100>=1080, so it scrolls. The last argument is true when the
                // child's top is below the screen top, and a non-null no-scroll tag makes
                // scrollForFocus jump instead of animate.
                scrollForFocus(child, viewKey, location[1] > 0);
            }
        }
    }

    /**
     * A true result makes processKeyEvent skip the direction handlers, so the superclass moves
     * focus. A focused view that is not a ViewGroup always gives false. For up or down, a handler
     * that reports true forces false; otherwise the focused group's first child decides.
     */
    private boolean isDispatchKeyEvent(View currentFocus, int keyCode) {
        if (currentFocus instanceof ViewGroup) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (handleIsDispatchUp(currentFocus)) {
                        return false;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (handleIsDispatchDown(currentFocus)) {
                        return false;
                    }
            }

            return handleFirstChild((ViewGroup) currentFocus);
        }

        return false;
    }

    /**
     * Returns true when the first child is a group whose own first child is a RecyclerView, or
     * whose plain tag equals the key_dh_view_holder_tag string. A visible seasons tab layout
     * marked for child focus returns false first.
     */
    private boolean handleFirstChild(ViewGroup currentFocus) {
        View childAt = currentFocus.getChildAt(0);
        if (childAt instanceof ViewGroup) {
            if (((ViewGroup) childAt).getChildAt(0) instanceof RecyclerView) {
                return true;
            }

            View seasonTabLayout = childAt.findViewById(R.id.seasons_tab_layout);
            if (seasonTabLayout != null && seasonTabLayout.getVisibility() == VISIBLE) {
                // A missing tag becomes "0", which can never equal the resource id, so only an
                // explicit marker matches.
                int viewHash = Integer.parseInt(Optional.ofNullable(seasonTabLayout.getTag(R.string.key_request_child_focus)).orElse("0").toString());
                if (viewHash == R.string.key_request_child_focus) {
                    return false;
                }
            }

            if (childAt.getTag() != null) {
                Object viewKey = childAt.getTag();
                String keyTag = viewKey.toString();
                return getContext().getResources().getString(R.string.key_dh_view_holder_tag).equals(keyTag);
            }
        }

        return false;
    }

    /**
     * A season selector button, or any child of the seasons tab layout, is moved down by its
     * CustomLinerLayout, and true is returned. These casts assume that type.
     */
    private boolean handleIsDispatchDown(@NonNull View view) {
        if (view.getId() == R.id.season_selector_btn_layout) {
            ((CustomLinerLayout) view).performDown();
            return true;
        }

        if (view.getParent() != null
                && ((ViewGroup) view.getParent()).getId() == R.id.seasons_tab_layout) {
            ((CustomLinerLayout) view.getParent()).performDown();
            return true;
        }

        performControlDown(view);
        return false;
    }

    private boolean handleIsDispatchUp(@NonNull View view) {
        // Despite the variable name, this searches upward; a target inside a CustomTableRow makes
        // up handling custom.
        View nextFocusDownView = FocusFinder.getInstance().findNextFocus(this, view, FOCUS_UP);
        if (nextFocusDownView != null && nextFocusDownView.getParent() instanceof CustomTableRow) {
            return true;
        }

        // Clearing the no-scroll tag on a target whose parent keeps focus memory lets
        // postRequestChildFocus scroll to it when it takes focus.
        if (nextFocusDownView != null &&
                nextFocusDownView.getParent() instanceof View &&
                ((View) nextFocusDownView.getParent()).getTag(R.string.key_focus_memory_for_h5) != null) {
            nextFocusDownView.setTag(R.string.key_no_scroll_tag, null);
        }

        performControlDown(view);

        return false;
    }

    /**
     * Only when the grandparent is h5_metadata_layout; the parent is then cast to
     * CustomRecycleView.
     */
    private void performControlDown(@NonNull View view) {
        if (view.getParent() != null
                && view.getParent().getParent() != null
                && ((ViewGroup) view.getParent().getParent()).getId() == R.id.h5_metadata_layout) {
            ((CustomRecycleView) view.getParent()).performControlDown();
        }
    }

    /**
     * Focus on a cell of an h7 grid is replaced by this list's focused direct child, so searches
     * start from the whole row. getFocusedChild can return null, which processKeyEvent checks.
     */
    private View requestFocusView(@NonNull View currentFocus) {
        if (currentFocus != null && currentFocus.getParent() instanceof GridLayout) {
            GridLayout parent = (GridLayout) currentFocus.getParent();
            if (parent.getId() == R.id.h7_list_item || parent.getId() == R.id.h7_list_item_reverse) {
                currentFocus = getFocusedChild();
            }
        }

        return currentFocus;
    }

    /**
     * The row is captured when the key is pressed: its bottom margin is set to H5_GAP_OFFSET now
     * and reset to margin_bottom_list after H5_DOWN_DELAY.
     */
    private void handleH5Down(@NonNull View currentFocus) {
        if (currentFocus.getParent() != null
                && currentFocus.getParent().getParent() != null
                && ((ViewGroup) currentFocus.getParent().getParent()).getId() == R.id.h5_metadata_layout) {

            View childFocus = getFocusedChild();
            if (childFocus == null) {
                return;
            }

            MarginLayoutParams layoutParams = (MarginLayoutParams) childFocus.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, H5_GAP_OFFSET);
            childFocus.setLayoutParams(layoutParams);

            disposables.add(RxUtils.createDelayCompletable(H5_DOWN_DELAY).subscribe(() -> {
                MarginLayoutParams childLayoutParams = (MarginLayoutParams) childFocus.getLayoutParams();
                int magicMarginBottom = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_bottom_list);
                childLayoutParams.setMargins(childLayoutParams.leftMargin, childLayoutParams.topMargin, childLayoutParams.rightMargin, magicMarginBottom);
                childFocus.setLayoutParams(childLayoutParams);
            }));
        }
    }

    /**
     * With no current activity the event is consumed outright. With no focused view, or focus on
     * the expanded description scroll view, false lets the superclass handle it. Keys other than
     * the four D-pad directions also return false.
     */
    private boolean processKeyEvent(KeyEvent event) {
        Activity activity = activityProvider.getCurrentActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus == null) {
                return false;
            }

            currentFocus = requestFocusView(currentFocus);

            if (currentFocus != null && !isDispatchKeyEvent(currentFocus, event.getKeyCode()) && currentFocus.getId() != R.id.scrollview_expanded_description) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                        return handleDispatchUp(currentFocus);
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        return handleDispatchLeft(currentFocus);
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        return handleDispatchRight(currentFocus);
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        return handleDispatchDown(currentFocus);
                }
            }
        } else {
            return true;
        }

        return false;
    }

    private boolean handleDispatchLeft(@NonNull View currentFocus) {
        // Left is blocked, by consuming the event, when the view carries either the horizontal or
        // the left ignore tag.
        return (currentFocus.getTag(R.string.tag_ignore_horizontal_focus) != null) || (currentFocus.getTag(R.string.tag_ignore_left_focus) != null);
    }

    private boolean handleDispatchRight(@NonNull View currentFocus) {
        // Right is blocked by the horizontal or the right ignore tag, mirroring
        // handleDispatchLeft.
        return (currentFocus.getTag(R.string.tag_ignore_horizontal_focus) != null) || (currentFocus.getTag(R.string.tag_ignore_right_focus) != null);
    }

    private void refreshDispatchFlag(KeyEvent event) {
        // Example: a held DOWN key sends repeated ACTION_DOWN events, so every repeat after the
        // first sets the flag; the ACTION_UP on release differs in action and clears it.
        isHoldDown = (lastKeyEvent != null) && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == lastKeyEvent.getAction() && event.getKeyCode() == lastKeyEvent.getKeyCode();
        lastKeyEvent = event;
    }

    private boolean handleDispatchDown(@NonNull View currentFocus) {
        // Runs before the target search, so the margin change applies even when no target is
        // found.
        handleH5Down(currentFocus);

        View view = requestDownViewFocus(currentFocus);

        // An empty pager, with no adapter or zero pages, is skipped by searching down once more
        // from it.
        if (view instanceof CustomTelevisionViewPager) {
            CustomTelevisionViewPager dynamicTelevisionViewPager = (CustomTelevisionViewPager) view;
            if (dynamicTelevisionViewPager.getAdapter() == null || dynamicTelevisionViewPager.getAdapter().getCount() == 0) {
                view = requestDownViewFocus(view);
            }
        }

        if (view != null) {
            if (requestNextViewChildFocus(view)) {
                return true;
            }

            // A cs_row_item_layout target returns false so the superclass moves focus; other
            // targets are focused here, and the event is consumed.
            if (view.getId() != R.id.cs_row_item_layout) {
                handleCustomRecyclerFocus(view);

                // Leaving a hero carousel page restarts its automatic paging.
                if (currentFocus.getParent() instanceof HeroCarouselViewPager) {
                    ((HeroCarouselViewPager) currentFocus.getParent()).startAutoScroll();
                }
                return true;
            }
        } else if (AccessibilityKt.isScreenReaderOn(getContext())) {
            // With no target and a screen reader on, the list is scrolled a fixed amount so hidden
            // content can come into view.
            scrollBy(0, SCROLL_OFFSET_WHEN_NEXT_VIEW_TO_SCROLL_IS_NULL);
            return  true;
        }

        return false;
    }

    private boolean handleDispatchUp(@NonNull View currentFocus) {
        View view = requestUpViewFocus(currentFocus);

        if (view != null) {
            if (requestNextViewChildFocus(view)) {
                return true;
            }

            view.requestFocus();
            return true;
        } else if (computeVerticalScrollOffset() != 0 && AccessibilityKt.isScreenReaderOn(getContext())) {
            scrollBy(0, -SCROLL_OFFSET_WHEN_NEXT_VIEW_TO_SCROLL_IS_NULL);
            return true;
        }

        return false;
    }

    /**
     * Lookup in parents for the {@link CustomRecycleView}
     */
    private CustomRecycleView findCustomRecycleView(@NonNull View view) {
        // The walk ends at the first parent that is not a View, such as the view root, and returns
        // null.
        if (!(view.getParent() instanceof View)) {
            return null;
        }

        View viewParent = (View) view.getParent();
        if (viewParent instanceof CustomRecycleView) {
            return (CustomRecycleView) viewParent;
        }

        return findCustomRecycleView(viewParent);
    }

    private void handleCustomRecyclerFocus(@NonNull View view) {
        CustomRecycleView carouselRow = findCustomRecycleView(view);
        if (carouselRow != null) {
            // Focus lands on the row's first focusable child, not the nearest one; accessibility
            // focus is also moved there except on Fire TV.
            View firstFocusableChild = ViewExtension.getFirstFocusableChild(carouselRow);
            if (firstFocusableChild != null) {
                if (!ConfigUtil.isFireTv()) {
                    AccessibilityKt.accessibilityFocus(firstFocusableChild);
                }

                firstFocusableChild.requestFocus();
            }
        } else {
            view.requestFocus();
        }
    }

    private View requestUpViewFocus(@NonNull View currentFocus) {
        View nextFocusDownView = FocusFinder.getInstance().findNextFocus(this, currentFocus, FOCUS_UP);
        if (nextFocusDownView != null) {
            // A skip-tagged target is jumped over once, unless the view beyond is missing or also
            // skip-tagged; then the first target is kept.
            if (nextFocusDownView.getTag(R.string.key_skip_tag) != null) {
                View tempFocusDownView = FocusFinder.getInstance().findNextFocus(this, nextFocusDownView, FOCUS_UP);
                if (tempFocusDownView == null || tempFocusDownView.getTag(R.string.key_skip_tag) != null) {
                    tempFocusDownView = nextFocusDownView;
                }

                nextFocusDownView = tempFocusDownView;
            }

            // When entering a cs or watched row from outside, the row's remembered focused view is
            // returned in place of the nearest cell; from back_to_top the result is null.
            if ((currentFocus.getId() != R.id.cs_row_item_layout && nextFocusDownView.getId() == R.id.cs_row_item_layout) ||
                    (currentFocus.getId() != R.id.list_item_watched_layout && nextFocusDownView.getId() == R.id.list_item_watched_layout)) {
                if (currentFocus.getId() == R.id.back_to_top) {
                    return null;
                }

                if (nextFocusDownView.getParent() instanceof CustomRecycleView) {
                    return ((CustomRecycleView) nextFocusDownView.getParent()).getFocusedView();
                } else if (nextFocusDownView.getParent() instanceof CustomCollectionRecycleView) {
                    return ((CustomCollectionRecycleView) nextFocusDownView.getParent()).getFocusedView();
                }

                return nextFocusDownView;
            }
            else if (currentFocus.getId() == R.id.back_to_top && nextFocusDownView.getId() == R.id.standard_list_item_layout) {
                // This assumes the standard list item sits directly in a CustomRecycleView.
                return ((CustomRecycleView) nextFocusDownView.getParent()).getChildAt(0);
            }
            else if (nextFocusDownView.getId() == R.id.ch3_standard_list_item_layout) {
                return RecyclerViewUtilsKt.getFirstOrFocusedRecyclerViewItem(nextFocusDownView);
            }
            else if (nextFocusDownView.getId() == R.id.d1_list_row_item
                    || nextFocusDownView.getId() == R.id.d2_list_row_item
                    || nextFocusDownView.getId() == R.id.d2_thumbnail_item_layout
                    || nextFocusDownView.getId() == R.id.d3_list_row_item) {
                return RecyclerViewUtilsKt.getFirstOrFocusedRecyclerViewItem(nextFocusDownView);
            }
            else if ((currentFocus.getId() == R.id.d1_list_row_item || currentFocus.getId() == R.id.d3_list_row_item)
                    && nextFocusDownView.getParent() instanceof CustomTableRow
                    && ((ViewGroup) currentFocus.getParent()).getTag(R.string.tag_season_selector_is_hidden) == null) {
                nextFocusDownView = FocusFinder.getInstance().findNextFocus(this, nextFocusDownView, View.FOCUS_DOWN);
            }
        }

        return nextFocusDownView;
    }

    private View requestDownViewFocus(@NonNull View currentFocus) {
        View nextFocusDownView = FocusFinder.getInstance().findNextFocus(this, currentFocus, View.FOCUS_DOWN);

        AxisLogger.instance().i("Category", "requestDownViewFocus 1: " + nextFocusDownView);

        if (nextFocusDownView == null && AccessibilityKt.isScreenReaderOn(getContext())) {
            // With a screen reader on, a search from this whole list is tried when the search from
            // the focused view finds nothing.
            nextFocusDownView = focusSearch(View.FOCUS_DOWN);

            AxisLogger.instance().i("Category", "requestDownViewFocus 2: " + nextFocusDownView);
        }

        if (nextFocusDownView != null) {
            if (nextFocusDownView.getId() == R.id.d1_list_row_item || nextFocusDownView.getId() == R.id.d3_list_row_item) {
                return RecyclerViewUtilsKt.getFirstOrFocusedRecyclerViewItem(nextFocusDownView);
            } else if (nextFocusDownView.getId() == R.id.txt_season_description_layout) {
                return RecyclerViewUtilsKt.getFirstOrFocusedRecyclerViewItem(nextFocusDownView);
            } else if (nextFocusDownView.getId() == R.id.cs_row_item_layout) {
                // A cs row target is stored as its row's focused view and still returned, so the
                // later carousel checks also apply to it.
                if (nextFocusDownView.getParent() instanceof CustomRecycleView) {
                    ((CustomRecycleView) nextFocusDownView.getParent()).setFocusedView(nextFocusDownView);
                } else if (nextFocusDownView.getParent() instanceof CustomCollectionRecycleView) {
                    ((CustomCollectionRecycleView) nextFocusDownView.getParent()).setFocusedView(nextFocusDownView);
                }
            } else if (nextFocusDownView.getId() == R.id.ch3_standard_list_item_layout) {
                return RecyclerViewUtilsKt.getFirstOrFocusedRecyclerViewItem(nextFocusDownView);
            }

            // Coming from a hero carousel or a single image row, the row's first item is chosen
            // instead of the nearest one.
            if (currentFocus.getParent() instanceof HeroCarouselViewPager
                    && nextFocusDownView.getParent() instanceof CustomRecycleView) {
                return RecyclerViewUtilsKt.getFirstRecyclerViewItem(nextFocusDownView);
            } else if (currentFocus.getId() == R.id.single_image_row_layout
                    && nextFocusDownView.getParent() instanceof CustomRecycleView) {
                return RecyclerViewUtilsKt.getFirstRecyclerViewItem(nextFocusDownView);
            }
        }

        return nextFocusDownView;
    }

    private boolean requestNextViewChildFocus(View view) {
        // d2 rows take focus directly. Otherwise a CustomLinerLayout or CustomTableRow parent
        // whose marker tag holds its own resource id is asked to place focus itself, and the tag
        // must parse as an int.
        if (view.getId() == R.id.d2_list_row_item) {
            view.requestFocus();
            return true;
        } else if (view.getParent() != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof CustomLinerLayout) {
                Object viewKey = ((CustomLinerLayout) view.getParent()).getTag(R.string.key_request_child_focus);
                int viewHash = viewKey != null ? Integer.parseInt(viewKey.toString()) : 0;
                if (viewHash == R.string.key_request_child_focus) {
                    ((CustomLinerLayout) view.getParent()).requestChildFocus();
                    return true;
                }
            } else if (viewParent instanceof CustomTableRow) {
                Object viewKey = ((CustomTableRow) view.getParent()).getTag(R.string.key_request_child_focus);
                int viewHash = viewKey != null ? Integer.parseInt(viewKey.toString()) : 0;
                if (viewHash == R.string.key_request_child_focus) {
                    ((CustomTableRow) view.getParent()).requestChildFocus();
                    return true;
                }
            }
        }

        return false;
    }

    private void scrollForFocus(View view, Object viewTag, boolean goUp) {
        // Views without a position tag are never scrolled.
        Object tag = view.getTag(R.string.tag_category_recycler_view_position);
        if (tag != null) {
            int position = Integer.parseInt(tag.toString());

            // The cast requires a LinearLayoutManager; a null manager skips both branches.
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            if (layoutManager instanceof CustomLayoutManager) {
                CustomLayoutManager customLayoutManager = (CustomLayoutManager) layoutManager;
                // Animates only when the view has no no-scroll tag and the key is not held;
                // otherwise it jumps so the position sits at the top edge.
                if (viewTag == null && !isHoldDown) {
                    customLayoutManager.smoothScrollToPosition(position, goUp);
                } else {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            } else if (layoutManager != null) {
                layoutManager.smoothScrollToPosition(this, null, position);
            }
        }
    }

    protected void addOrRemoveBottomEntry() {
        Optional.ofNullable(getAdapter()).executeIfPresent(adapter -> {
            if (!(adapter instanceof BottomEntryProvider)) {
                return;
            }

            // With a screen reader on, 10 extra pixels make the entry appear slightly earlier.
            int offsetAccessibility = AccessibilityKt.isScreenReaderOn(getContext()) ? 10 : 0;
            final BottomEntryProvider provider = (BottomEntryProvider) adapter;
            final int[] location = new int[2];
            getLocationInWindow(location);

            // Example: list top at y=200 in the window, 880 tall, on a 1080px screen gives
            // 1080>=1080, so the entry is added; at 870 tall it is removed.
            if (isContentOutOfScreen(location[1] + getHeight() + offsetAccessibility, adapter, provider)) {
                provider.addBottomEntry();
            } else {
                provider.removeBottomEntry();
            }
        });
    }

    private boolean isContentOutOfScreen(int detailsHeight, RecyclerView.Adapter tempAdapter, BottomEntryProvider bottomEntryProvider) {
        if (getLayoutManager() != null && tempAdapter != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // When the entry is already shown, the last item is visible and the list is not
            // scrolled, false is returned so the entry is removed, whatever the height.
            if (bottomEntryProvider.isBottomEntryAdded()
                    && (lastVisibleItemPosition == tempAdapter.getItemCount() - 1)
                    && computeVerticalScrollOffset() == 0) {
                return false;
            }
        }

        return detailsHeight >= UiUtils.getScreenHeight(getContext());
    }
}
