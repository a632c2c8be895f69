/*
 * Wraps the root of the h3_view_holder layout and keeps typed references to its four required
 * children: a HeroCarouselViewPager, an indicator layout, a live divider layout and a no-schedule
 * text view. inflate inflates the layout and passes the root to bind, which looks up each child by
 * id. bind returns a binding only when all four are present, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

public final class H3ViewHolderBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, typed RelativeLayout because of the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeroCarouselViewPager heroRvList;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final LinearLayout liveDividerLayout;

  @NonNull
  public final AppCompatTextView txtNoScheduleAvailable;

  /**
   * Private, so a binding only exists after bind found all four children.
   */
  private H3ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull HeroCarouselViewPager heroRvList, @NonNull LinearLayout layoutIndicator,
      @NonNull LinearLayout liveDividerLayout, @NonNull AppCompatTextView txtNoScheduleAvailable) {
    this.rootView = rootView;
    this.heroRvList = heroRvList;
    this.layoutIndicator = layoutIndicator;
    this.liveDividerLayout = liveDividerLayout;
    this.txtNoScheduleAvailable = txtNoScheduleAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H3ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H3ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent supplies only layout params, and addView below
    // attaches the view when asked. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.h3_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H3ViewHolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id set to the id that was tried, and control skips the
    // return. With several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.hero_rv_list;
      HeroCarouselViewPager heroRvList = ViewBindings.findChildViewById(rootView, id);
      if (heroRvList == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.live_divider_layout;
      LinearLayout liveDividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveDividerLayout == null) {
        break missingId;
      }

      id = R.id.txt_no_schedule_available;
      AppCompatTextView txtNoScheduleAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtNoScheduleAvailable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new H3ViewHolderBinding((RelativeLayout) rootView, heroRvList, layoutIndicator,
          liveDividerLayout, txtNoScheduleAvailable);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
