/*
 * Binds a FrameLayout holding a ViewPager2 carousel and a material TabLayout with the ID
 * tab_layout_carousel_indicator. bind requires both views and throws naming the first one missing.
 * The binding only exposes them and makes no link between the tabs and the pager's pages.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import awl.application.R;

import com.google.android.material.tabs.TabLayout;

public final class PromoTeaserViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayoutCarouselIndicator;

  @NonNull
  public final ViewPager2 viewPagerCarousels;

  private PromoTeaserViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayoutCarouselIndicator, @NonNull ViewPager2 viewPagerCarousels) {
    this.rootView = rootView;
    this.tabLayoutCarouselIndicator = tabLayoutCarouselIndicator;
    this.viewPagerCarousels = viewPagerCarousels;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoTeaserViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoTeaserViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so the binding wraps the
    // root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.promo_teaser_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoTeaserViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is checked first. If both views are absent, the exception names
    // tab_layout_carousel_indicator.
    missingId: {
      id = R.id.tab_layout_carousel_indicator;
      TabLayout tabLayoutCarouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCarouselIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_carousels;
      ViewPager2 viewPagerCarousels = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCarousels == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException if the layout's root is not a
      // FrameLayout.
      return new PromoTeaserViewPagerBinding((FrameLayout) rootView, tabLayoutCarouselIndicator,
          viewPagerCarousels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
