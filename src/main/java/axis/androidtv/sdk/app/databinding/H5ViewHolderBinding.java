/*
 * Holds typed references to the views of h5_view_holder, with the same six child fields and the
 * same lookup order as H5TsnLiveViewHolderBinding but inflating a different layout. Both inflate
 * overloads finish in bind, which can also be applied to an existing view tree. bind finds each
 * child id in turn under the root and returns a binding only if all are present; otherwise it
 * throws with the first missing id's resource name. Every field is final and set once in the
 * private constructor.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

/**
 * No public constructor exists; bind creates the instance after validating every child.
 */
public final class H5ViewHolderBinding implements ViewBinding {
  /**
   * The layout root that bind received, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downArrow;

  /**
   * Declared as View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View h5GradientView;

  @NonNull
  public final LinearLayout h5MetadataLayout;

  @NonNull
  public final HeroCarouselViewPager heroRvList;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final HeroCarouselViewPager metaDataViewPager;

  private H5ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downArrow, @NonNull View h5GradientView,
      @NonNull LinearLayout h5MetadataLayout, @NonNull HeroCarouselViewPager heroRvList,
      @NonNull CustomRecycleView listViewHorizontal,
      @NonNull HeroCarouselViewPager metaDataViewPager) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.h5GradientView = h5GradientView;
    this.h5MetadataLayout = h5MetadataLayout;
    this.heroRvList = heroRvList;
    this.listViewHorizontal = listViewHorizontal;
    this.metaDataViewPager = metaDataViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, and attachToRoot false keeps the
    // layout root as the returned view.
    View root = inflater.inflate(R.layout.h5_view_holder, parent, false);
    // The flag is only usable with a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5ViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The first lookup to return null leaves the block, and id then identifies that view for the
    // error message.
    missingId: {
      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.h5_gradient_view;
      View h5GradientView = ViewBindings.findChildViewById(rootView, id);
      if (h5GradientView == null) {
        break missingId;
      }

      id = R.id.h5_metadata_layout;
      LinearLayout h5MetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (h5MetadataLayout == null) {
        break missingId;
      }

      id = R.id.hero_rv_list;
      HeroCarouselViewPager heroRvList = ViewBindings.findChildViewById(rootView, id);
      if (heroRvList == null) {
        break missingId;
      }

      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.meta_data_view_pager;
      HeroCarouselViewPager metaDataViewPager = ViewBindings.findChildViewById(rootView, id);
      if (metaDataViewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups succeed.
      return new H5ViewHolderBinding((RelativeLayout) rootView, downArrow, h5GradientView,
          h5MetadataLayout, heroRvList, listViewHorizontal, metaDataViewPager);
    }
    // Example: if meta_data_view_pager is the only missing view, the five lookups before it
    // succeed, id ends at R.id.meta_data_view_pager, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
