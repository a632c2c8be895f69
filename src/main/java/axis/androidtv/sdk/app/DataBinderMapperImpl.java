/*
 * Maps Android layout resources to their data binding classes. A layout resource id is first
 * turned into a local index from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. That index picks a
 * switch case, which checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding. InnerLayoutIdLookup goes the other way, from tag string to resource
 * id, and InnerBrLookup turns binding variable ids into names. collectDependencies returns two
 * further mapper instances alongside this one.
 */
package axis.androidtv.sdk.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.databinding.ExoEndPlaybackViewBindingImpl;
import axis.androidtv.sdk.app.databinding.FragmentCategoryBindingImpl;
import axis.androidtv.sdk.app.databinding.FragmentPlayerLiveControlsBindingImpl;
import axis.androidtv.sdk.app.databinding.FragmentPlayerVodControlsBindingImpl;
import axis.androidtv.sdk.app.databinding.LayoutItemCh3BindingImpl;
import axis.androidtv.sdk.app.databinding.LayoutMainPlayerControlsBindingImpl;
import axis.androidtv.sdk.app.databinding.LayoutMyLibraryBindingImpl;
import axis.androidtv.sdk.app.databinding.LayoutViewholderCh3BindingImpl;
import axis.androidtv.sdk.app.databinding.NavigationBarBindingImpl;
import axis.androidtv.sdk.app.databinding.SelectorButtonLayoutBindingImpl;
import axis.androidtv.sdk.app.databinding.TabBtnLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder a 0 means the layout is not handled by this mapper.
   */
  private static final int LAYOUT_EXOENDPLAYBACKVIEW = 1;

  private static final int LAYOUT_FRAGMENTCATEGORY = 2;

  private static final int LAYOUT_FRAGMENTPLAYERLIVECONTROLS = 3;

  private static final int LAYOUT_FRAGMENTPLAYERVODCONTROLS = 4;

  private static final int LAYOUT_LAYOUTITEMCH3 = 5;

  private static final int LAYOUT_LAYOUTMAINPLAYERCONTROLS = 6;

  private static final int LAYOUT_LAYOUTMYLIBRARY = 7;

  private static final int LAYOUT_LAYOUTVIEWHOLDERCH3 = 8;

  private static final int LAYOUT_NAVIGATIONBAR = 9;

  private static final int LAYOUT_SELECTORBUTTONLAYOUT = 10;

  private static final int LAYOUT_TABBTNLAYOUT = 11;

  /**
   * Initial capacity 11 matches the eleven layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are R.layout resource ids, and values are the local indexes that the switch statements
    // in getDataBinder test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_end_playback_view, LAYOUT_EXOENDPLAYBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_live_controls, LAYOUT_FRAGMENTPLAYERLIVECONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_vod_controls, LAYOUT_FRAGMENTPLAYERVODCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ch3, LAYOUT_LAYOUTITEMCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_player_controls, LAYOUT_LAYOUTMAINPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_library, LAYOUT_LAYOUTMYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewholder_ch3, LAYOUT_LAYOUTVIEWHOLDERCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_bar, LAYOUT_NAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_button_layout, LAYOUT_SELECTORBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_btn_layout, LAYOUT_TABBTNLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id missing from the table yields 0, the if below is skipped, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout is matched by both its resource id and its root view's tag, and a missing
      // tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXOENDPLAYBACKVIEW: {
          // Only the "_0" tag is accepted. Any other tag on a view for this layout, such as one
          // belonging to a different layout, throws IllegalArgumentException naming the tag
          // received.
          if ("layout/exo_end_playback_view_0".equals(tag)) {
            return new ExoEndPlaybackViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_end_playback_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERLIVECONTROLS: {
          if ("layout/fragment_player_live_controls_0".equals(tag)) {
            return new FragmentPlayerLiveControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_live_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERVODCONTROLS: {
          if ("layout/fragment_player_vod_controls_0".equals(tag)) {
            return new FragmentPlayerVodControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_vod_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCH3: {
          if ("layout/layout_item_ch3_0".equals(tag)) {
            return new LayoutItemCh3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_ch3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINPLAYERCONTROLS: {
          if ("layout/layout_main_player_controls_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. The View[] overload below handles the case of
            // several roots.
            return new LayoutMainPlayerControlsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_main_player_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYLIBRARY: {
          if ("layout/layout_my_library_0".equals(tag)) {
            return new LayoutMyLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_library is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWHOLDERCH3: {
          if ("layout/layout_viewholder_ch3_0".equals(tag)) {
            return new LayoutViewholderCh3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_viewholder_ch3 is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONBAR: {
          if ("layout/navigation_bar_0".equals(tag)) {
            return new NavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORBUTTONLAYOUT: {
          if ("layout/selector_button_layout_0".equals(tag)) {
            return new SelectorButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABBTNLAYOUT: {
          if ("layout/tab_btn_layout_0".equals(tag)) {
            return new TabBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_btn_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids unknown to this mapper. Every known id either returns a binding
    // or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layout_main_player_controls is handled with several root views. Any other known
      // layout id falls through the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTMAINPLAYERCONTROLS: {
          if ("layout/layout_main_player_controls_0".equals(tag)) {
            return new LayoutMainPlayerControlsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_main_player_controls is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored in InnerBrLookup, meaning anything other
    // than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below, and new instances are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new axis.android.sdk.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag strings here must match the ones compared in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about a layout. The table is built only on the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/exo_end_playback_view_0", R.layout.exo_end_playback_view);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_player_live_controls_0", R.layout.fragment_player_live_controls);
      sKeys.put("layout/fragment_player_vod_controls_0", R.layout.fragment_player_vod_controls);
      sKeys.put("layout/layout_item_ch3_0", R.layout.layout_item_ch3);
      sKeys.put("layout/layout_main_player_controls_0", R.layout.layout_main_player_controls);
      sKeys.put("layout/layout_my_library_0", R.layout.layout_my_library);
      sKeys.put("layout/layout_viewholder_ch3_0", R.layout.layout_viewholder_ch3);
      sKeys.put("layout/navigation_bar_0", R.layout.navigation_bar);
      sKeys.put("layout/selector_button_layout_0", R.layout.selector_button_layout);
      sKeys.put("layout/tab_btn_layout_0", R.layout.tab_btn_layout);
    }
  }
}
