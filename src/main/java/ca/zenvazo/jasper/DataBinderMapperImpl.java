/*
 * Resolves Android data binding requests for this library's layouts. A framework layout resource
 * id is turned into a dense internal number through a SparseIntArray. That number picks a helper
 * by range, and the helper checks the root view's tag before building the binding. getLayoutId
 * goes the other way, mapping a tag string to a resource id through a HashMap, and
 * convertBrIdToString turns a small binding-variable index into its name. Every table is static
 * and filled once in a static initializer, so instances hold no state of their own, and
 * collectDependencies returns two more mappers to use alongside this one.
 */
package ca.zenvazo.jasper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.databinding.JasperCastMiniControllerFragmentBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperCastSkipBannerBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperCastUpNextBannerBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperConfirmationPopupBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperDebugButtonListViewBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperDebugTextListViewBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperInfoOverlayBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperLanguagesMenuBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperPlayerOverlayBindingImpl;
import ca.zenvazo.jasper.databinding.ViewJasperTvDebugButtonListViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the library calls these overrides. For a
 * lookup to succeed, the number constants, INTERNAL_LAYOUT_ID_LOOKUP, the helper switches and
 * InnerLayoutIdLookup must all agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 59 with no gaps, one per layout, in alphabetical order
   * of layout name. Zero is never assigned, because SparseIntArray.get returns 0 for a key it
   * lacks, so getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_JASPERCASTEPISODESSELECTORFRAGMENT = 1;

  private static final int LAYOUT_JASPERCASTEXPANDEDCONTROLLERACTIVITY = 2;

  private static final int LAYOUT_JASPERCASTINFOPANELFRAGMENT = 3;

  private static final int LAYOUT_JASPERCASTLANGUAGEFRAGMENT = 4;

  /**
   * Only numbers that appear as case labels in internalGetViewDataBinding0 can produce a binding.
   * The others, such as this one, are still recorded in the lookup table, but getDataBinder
   * returns null for them.
   */
  private static final int LAYOUT_JASPERCASTMINICONTROLLERFRAGMENT = 5;

  private static final int LAYOUT_JASPERTVSKIPBREAKSBUTTON = 6;

  private static final int LAYOUT_VIEWGENERICLISTITEM = 7;

  private static final int LAYOUT_VIEWJASPERBLACKOUTOVERLAY = 8;

  private static final int LAYOUT_VIEWJASPERCASTADSBANNER = 9;

  private static final int LAYOUT_VIEWJASPERCASTBANNERCONTAINER = 10;

  private static final int LAYOUT_VIEWJASPERCASTSKIPBANNER = 11;

  private static final int LAYOUT_VIEWJASPERCASTUPNEXTBANNER = 12;

  private static final int LAYOUT_VIEWJASPERCLOSEDCAPTION = 13;

  private static final int LAYOUT_VIEWJASPERCONFIRMATIONPOPUP = 14;

  private static final int LAYOUT_VIEWJASPERDEBUGBUTTONLISTVIEW = 15;

  private static final int LAYOUT_VIEWJASPERDEBUGTEXTLISTVIEW = 16;

  private static final int LAYOUT_VIEWJASPEREPISODELISTITEM = 17;

  private static final int LAYOUT_VIEWJASPEREPISODEOVERLAY = 18;

  private static final int LAYOUT_VIEWJASPERINFOOVERLAY = 19;

  private static final int LAYOUT_VIEWJASPERLANGUAGESMENU = 20;

  private static final int LAYOUT_VIEWJASPERLIVEBACKGROUNDOVERLAY = 21;

  private static final int LAYOUT_VIEWJASPERLOADINGOVERLAY = 22;

  private static final int LAYOUT_VIEWJASPERPLAYERADOVERLAY = 23;

  private static final int LAYOUT_VIEWJASPERPLAYERADOVERLAYPROGRESSBARTV = 24;

  private static final int LAYOUT_VIEWJASPERPLAYEROVERLAY = 25;

  private static final int LAYOUT_VIEWJASPERPLAYEROVERLAYSEEKBARTOOLTIP = 26;

  private static final int LAYOUT_VIEWJASPERPLAYEROVERLAYSEEKBARTOOLTIPTV = 27;

  private static final int LAYOUT_VIEWJASPERPLAYERSETTINGSADVANCEDSETTINGS = 28;

  private static final int LAYOUT_VIEWJASPERPLAYERSETTINGSPLAYBACKSPEED = 29;

  private static final int LAYOUT_VIEWJASPERPLAYERTVINFOHEADER = 30;

  private static final int LAYOUT_VIEWJASPERPLAYERTVINFOOVERLAY = 31;

  private static final int LAYOUT_VIEWJASPERPLAYERTVOVERLAY = 32;

  private static final int LAYOUT_VIEWJASPERSEASONLISTITEM = 33;

  private static final int LAYOUT_VIEWJASPERSEASONOVERLAY = 34;

  private static final int LAYOUT_VIEWJASPERSEASONSELECTIONBUTTON = 35;

  private static final int LAYOUT_VIEWJASPERSETTINGS = 36;

  private static final int LAYOUT_VIEWJASPERSETTINGSMAINMENU = 37;

  private static final int LAYOUT_VIEWJASPERSETTINGSOPTION = 38;

  private static final int LAYOUT_VIEWJASPERSETTINGSSUBMENU = 39;

  private static final int LAYOUT_VIEWJASPERTOAST = 40;

  private static final int LAYOUT_VIEWJASPERTVBLACKOUTOVERLAY = 41;

  private static final int LAYOUT_VIEWJASPERTVBOTTOMBUTTONLISTITEM = 42;

  private static final int LAYOUT_VIEWJASPERTVBOTTOMCONTROLSOVERLAY = 43;

  private static final int LAYOUT_VIEWJASPERTVDEBUGBUTTONLISTVIEW = 44;

  private static final int LAYOUT_VIEWJASPERTVDEBUGTEXTLISTVIEW = 45;

  private static final int LAYOUT_VIEWJASPERTVENDSCREENOVERLAY = 46;

  private static final int LAYOUT_VIEWJASPERTVERROROVERLAY = 47;

  private static final int LAYOUT_VIEWJASPERTVLIVECHANNELSWITCHERLISTITEM = 48;

  private static final int LAYOUT_VIEWJASPERTVLIVECHANNELSWITCHEROVERLAY = 49;

  private static final int LAYOUT_VIEWJASPERTVLOADINGOVERLAY = 50;

  private static final int LAYOUT_VIEWJASPERTVPANEL = 51;

  private static final int LAYOUT_VIEWJASPERTVPANELLISTITEM = 52;

  private static final int LAYOUT_VIEWJASPERTVPLAYERADOVERLAY = 53;

  private static final int LAYOUT_VIEWJASPERTVSKIPBREAKSOVERLAY = 54;

  private static final int LAYOUT_VIEWJASPERTVUPNEXT = 55;

  private static final int LAYOUT_VIEWJASPERUPNEXT = 56;

  private static final int LAYOUT_VIEWRELATEDCONTENTLISTITEM = 57;

  private static final int LAYOUT_VIEWRELATEDCONTENTSEPARATORITEM = 58;

  /**
   * The highest number, 59, sets how many helpers the dispatch in getDataBinder can reach: (59 -
   * 1) / 50 = 1, so only helper indexes 0 and 1 arise.
   */
  private static final int LAYOUT_VIEWRELATEDCONTENTWATCHAGAINITEM = 59;

  /**
   * Maps framework layout resource ids, which are large and not contiguous, to the dense numbers
   * above. The initial capacity of 59 equals the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // SparseIntArray keeps its keys sorted internally, so the order of these puts has no effect on
    // lookups. A repeated key would silently replace the earlier number, since the array holds one
    // value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.jasper_cast_episodes_selector_fragment, LAYOUT_JASPERCASTEPISODESSELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.jasper_cast_expanded_controller_activity, LAYOUT_JASPERCASTEXPANDEDCONTROLLERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.jasper_cast_info_panel_fragment, LAYOUT_JASPERCASTINFOPANELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.jasper_cast_language_fragment, LAYOUT_JASPERCASTLANGUAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.jasper_cast_mini_controller_fragment, LAYOUT_JASPERCASTMINICONTROLLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.jasper_tv_skip_breaks_button, LAYOUT_JASPERTVSKIPBREAKSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_generic_list_item, LAYOUT_VIEWGENERICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_blackout_overlay, LAYOUT_VIEWJASPERBLACKOUTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_cast_ads_banner, LAYOUT_VIEWJASPERCASTADSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_cast_banner_container, LAYOUT_VIEWJASPERCASTBANNERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_cast_skip_banner, LAYOUT_VIEWJASPERCASTSKIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_cast_up_next_banner, LAYOUT_VIEWJASPERCASTUPNEXTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_closed_caption, LAYOUT_VIEWJASPERCLOSEDCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_confirmation_popup, LAYOUT_VIEWJASPERCONFIRMATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_debug_button_list_view, LAYOUT_VIEWJASPERDEBUGBUTTONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_debug_text_list_view, LAYOUT_VIEWJASPERDEBUGTEXTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_episode_list_item, LAYOUT_VIEWJASPEREPISODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_episode_overlay, LAYOUT_VIEWJASPEREPISODEOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_info_overlay, LAYOUT_VIEWJASPERINFOOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_languages_menu, LAYOUT_VIEWJASPERLANGUAGESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_live_background_overlay, LAYOUT_VIEWJASPERLIVEBACKGROUNDOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_loading_overlay, LAYOUT_VIEWJASPERLOADINGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_ad_overlay, LAYOUT_VIEWJASPERPLAYERADOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_ad_overlay_progress_bar_tv, LAYOUT_VIEWJASPERPLAYERADOVERLAYPROGRESSBARTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_overlay, LAYOUT_VIEWJASPERPLAYEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_overlay_seekbar_tooltip, LAYOUT_VIEWJASPERPLAYEROVERLAYSEEKBARTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_overlay_seekbar_tooltip_tv, LAYOUT_VIEWJASPERPLAYEROVERLAYSEEKBARTOOLTIPTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_settings_advanced_settings, LAYOUT_VIEWJASPERPLAYERSETTINGSADVANCEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_settings_playback_speed, LAYOUT_VIEWJASPERPLAYERSETTINGSPLAYBACKSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_tv_info_header, LAYOUT_VIEWJASPERPLAYERTVINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_tv_info_overlay, LAYOUT_VIEWJASPERPLAYERTVINFOOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_player_tv_overlay, LAYOUT_VIEWJASPERPLAYERTVOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_season_list_item, LAYOUT_VIEWJASPERSEASONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_season_overlay, LAYOUT_VIEWJASPERSEASONOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_season_selection_button, LAYOUT_VIEWJASPERSEASONSELECTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_settings, LAYOUT_VIEWJASPERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_settings_main_menu, LAYOUT_VIEWJASPERSETTINGSMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_settings_option, LAYOUT_VIEWJASPERSETTINGSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_settings_sub_menu, LAYOUT_VIEWJASPERSETTINGSSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_toast, LAYOUT_VIEWJASPERTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_blackout_overlay, LAYOUT_VIEWJASPERTVBLACKOUTOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_bottom_button_list_item, LAYOUT_VIEWJASPERTVBOTTOMBUTTONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_bottom_controls_overlay, LAYOUT_VIEWJASPERTVBOTTOMCONTROLSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_debug_button_list_view, LAYOUT_VIEWJASPERTVDEBUGBUTTONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_debug_text_list_view, LAYOUT_VIEWJASPERTVDEBUGTEXTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_end_screen_overlay, LAYOUT_VIEWJASPERTVENDSCREENOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_error_overlay, LAYOUT_VIEWJASPERTVERROROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_live_channel_switcher_list_item, LAYOUT_VIEWJASPERTVLIVECHANNELSWITCHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_live_channel_switcher_overlay, LAYOUT_VIEWJASPERTVLIVECHANNELSWITCHEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_loading_overlay, LAYOUT_VIEWJASPERTVLOADINGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_panel, LAYOUT_VIEWJASPERTVPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_panel_list_item, LAYOUT_VIEWJASPERTVPANELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_player_ad_overlay, LAYOUT_VIEWJASPERTVPLAYERADOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_skip_breaks_overlay, LAYOUT_VIEWJASPERTVSKIPBREAKSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_tv_up_next, LAYOUT_VIEWJASPERTVUPNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_jasper_up_next, LAYOUT_VIEWJASPERUPNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_related_content_list_item, LAYOUT_VIEWRELATEDCONTENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_related_content_separator_item, LAYOUT_VIEWRELATEDCONTENTSEPARATORITEM);
    // Every resource id that getLayoutId can return has a key in this table; the landscape tag in
    // InnerLayoutIdLookup maps to a resource id that also appears here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ca.zenvazo.jasper.R.layout.view_related_content_watch_again_item, LAYOUT_VIEWRELATEDCONTENTWATCHAGAINITEM);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when the layout id is
   * unknown, and also when a known layout's number has no case in the chosen helper. It throws
   * when the view has no tag, or when the tag differs from the one recorded for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, which fails the positive test below and goes straight
    // to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch because each helper case compares it with an exact string.
      // A null tag is rejected here with a RuntimeException for every known layout, including
      // those that have no case in a helper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across helper methods, 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: number 25 gives (25 - 1) / 50 = 0, so helper 0; number 51 gives 50 / 50 = 1, so
      // helper 1. Since the largest number is 59, no other index occurs and the switch has no
      // default.
      switch(methodIndex) {
        case 0: {
          // The helper gets the dense number, not the resource id, because its case labels are the
          // constants above.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 59 are routed here.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id was not found in the lookup table, since both listed
    // switch cases return directly.
    return null;
  }

  /**
   * Overload for a root made of several views. A null or empty array returns null before any
   * lookup. Otherwise only the first view's tag is examined, and a known layout whose first view
   * has a null tag throws. Every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown resource id returns null
    // without reading any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The length check above guarantees that index 0 is within the array's bounds.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a framework layout resource id. A null tag and a tag
   * with no entry both give 0, so a caller cannot tell these two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is kept boxed until after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/view_jasper_toast_0" returns the resource id of view_jasper_toast, while
    // "layout/view_jasper_toast_1" has no entry and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding index, or null for an index with no entry, as
   * SparseArray.get does for a missing key. For example, 3 gives "viewModel" and 4 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding fresh instances of two other mappers: the
   * base-adapters mapper from the data binding library and the one from the viewmodels package
   * imported by name. The list capacity of 2 matches the two add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirego.trikot.viewmodels.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles numbers 1 to 50, of which ten have a case. Each case accepts only the tag string
   * recorded for its layout, including the _0 suffix. On any other tag it throws
   * IllegalArgumentException naming the layout and the received tag, so a view inflated from a
   * different layout file is never bound to the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 5. The accepted tag is the same key that InnerLayoutIdLookup maps to this layout's
      // resource id, which keeps getLayoutId and this check consistent.
      case LAYOUT_JASPERCASTMINICONTROLLERFRAGMENT: {
        if ("layout/jasper_cast_mini_controller_fragment_0".equals(tag)) {
          return new JasperCastMiniControllerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jasper_cast_mini_controller_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJASPERCASTSKIPBANNER: {
        if ("layout/view_jasper_cast_skip_banner_0".equals(tag)) {
          return new ViewJasperCastSkipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_cast_skip_banner is invalid. Received: " + tag);
      }
      // Each case body ends in a return or a throw, so no case falls through into the next.
      case LAYOUT_VIEWJASPERCASTUPNEXTBANNER: {
        if ("layout/view_jasper_cast_up_next_banner_0".equals(tag)) {
          return new ViewJasperCastUpNextBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_cast_up_next_banner is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJASPERCONFIRMATIONPOPUP: {
        if ("layout/view_jasper_confirmation_popup_0".equals(tag)) {
          return new ViewJasperConfirmationPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_confirmation_popup is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJASPERDEBUGBUTTONLISTVIEW: {
        if ("layout/view_jasper_debug_button_list_view_0".equals(tag)) {
          return new ViewJasperDebugButtonListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_debug_button_list_view is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJASPERDEBUGTEXTLISTVIEW: {
        if ("layout/view_jasper_debug_text_list_view_0".equals(tag)) {
          return new ViewJasperDebugTextListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_debug_text_list_view is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJASPERINFOOVERLAY: {
        if ("layout/view_jasper_info_overlay_0".equals(tag)) {
          return new ViewJasperInfoOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_info_overlay is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJASPERLANGUAGESMENU: {
        if ("layout/view_jasper_languages_menu_0".equals(tag)) {
          return new ViewJasperLanguagesMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_languages_menu is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJASPERPLAYEROVERLAY: {
        if ("layout/view_jasper_player_overlay_0".equals(tag)) {
          return new ViewJasperPlayerOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_player_overlay is invalid. Received: " + tag);
      }
      // Number 44. Its neighbour, the TV debug text list view (number 45), has no case and so
      // returns null.
      case LAYOUT_VIEWJASPERTVDEBUGBUTTONLISTVIEW: {
        if ("layout/view_jasper_tv_debug_button_list_view_0".equals(tag)) {
          return new ViewJasperTvDebugButtonListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_jasper_tv_debug_button_list_view is invalid. Received: " + tag);
      }
    }
    // Reached for numbers 1 to 50 that have no case, such as 1 or 45; getDataBinder passes this
    // null back unchanged.
    return null;
  }

  /**
   * Receives numbers 51 to 59. Its switch has no cases, so each of them returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
    }
    return null;
  }

  /**
   * Index-to-name table for binding variables, read by convertBrIdToString. Because it sits in a
   * nested class, the table is built on the first use of that method rather than when the outer
   * class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Indexes run from 0 to 3 with no gaps, and the capacity of 4 equals the number of entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "lifecycleOwnerWrapper");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId, built on first access in the same way as
   * InnerBrLookup. It holds 60 entries for 59 layouts because one layout has two tag strings.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is the resource folder, a slash, the layout name and _0. Each value is the same
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key.
      sKeys.put("layout/jasper_cast_episodes_selector_fragment_0", ca.zenvazo.jasper.R.layout.jasper_cast_episodes_selector_fragment);
      sKeys.put("layout/jasper_cast_expanded_controller_activity_0", ca.zenvazo.jasper.R.layout.jasper_cast_expanded_controller_activity);
      // The landscape folder variant maps to the same resource id as the line above, so a view
      // inflated from either folder resolves to one layout. internalGetViewDataBinding0 has no
      // case for this layout, so getDataBinder returns null for it.
      sKeys.put("layout-land/jasper_cast_expanded_controller_activity_0", ca.zenvazo.jasper.R.layout.jasper_cast_expanded_controller_activity);
      sKeys.put("layout/jasper_cast_info_panel_fragment_0", ca.zenvazo.jasper.R.layout.jasper_cast_info_panel_fragment);
      sKeys.put("layout/jasper_cast_language_fragment_0", ca.zenvazo.jasper.R.layout.jasper_cast_language_fragment);
      sKeys.put("layout/jasper_cast_mini_controller_fragment_0", ca.zenvazo.jasper.R.layout.jasper_cast_mini_controller_fragment);
      sKeys.put("layout/jasper_tv_skip_breaks_button_0", ca.zenvazo.jasper.R.layout.jasper_tv_skip_breaks_button);
      sKeys.put("layout/view_generic_list_item_0", ca.zenvazo.jasper.R.layout.view_generic_list_item);
      sKeys.put("layout/view_jasper_blackout_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_blackout_overlay);
      sKeys.put("layout/view_jasper_cast_ads_banner_0", ca.zenvazo.jasper.R.layout.view_jasper_cast_ads_banner);
      sKeys.put("layout/view_jasper_cast_banner_container_0", ca.zenvazo.jasper.R.layout.view_jasper_cast_banner_container);
      sKeys.put("layout/view_jasper_cast_skip_banner_0", ca.zenvazo.jasper.R.layout.view_jasper_cast_skip_banner);
      sKeys.put("layout/view_jasper_cast_up_next_banner_0", ca.zenvazo.jasper.R.layout.view_jasper_cast_up_next_banner);
      sKeys.put("layout/view_jasper_closed_caption_0", ca.zenvazo.jasper.R.layout.view_jasper_closed_caption);
      sKeys.put("layout/view_jasper_confirmation_popup_0", ca.zenvazo.jasper.R.layout.view_jasper_confirmation_popup);
      sKeys.put("layout/view_jasper_debug_button_list_view_0", ca.zenvazo.jasper.R.layout.view_jasper_debug_button_list_view);
      sKeys.put("layout/view_jasper_debug_text_list_view_0", ca.zenvazo.jasper.R.layout.view_jasper_debug_text_list_view);
      sKeys.put("layout/view_jasper_episode_list_item_0", ca.zenvazo.jasper.R.layout.view_jasper_episode_list_item);
      sKeys.put("layout/view_jasper_episode_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_episode_overlay);
      sKeys.put("layout/view_jasper_info_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_info_overlay);
      sKeys.put("layout/view_jasper_languages_menu_0", ca.zenvazo.jasper.R.layout.view_jasper_languages_menu);
      sKeys.put("layout/view_jasper_live_background_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_live_background_overlay);
      sKeys.put("layout/view_jasper_loading_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_loading_overlay);
      sKeys.put("layout/view_jasper_player_ad_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_player_ad_overlay);
      sKeys.put("layout/view_jasper_player_ad_overlay_progress_bar_tv_0", ca.zenvazo.jasper.R.layout.view_jasper_player_ad_overlay_progress_bar_tv);
      sKeys.put("layout/view_jasper_player_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_player_overlay);
      sKeys.put("layout/view_jasper_player_overlay_seekbar_tooltip_0", ca.zenvazo.jasper.R.layout.view_jasper_player_overlay_seekbar_tooltip);
      sKeys.put("layout/view_jasper_player_overlay_seekbar_tooltip_tv_0", ca.zenvazo.jasper.R.layout.view_jasper_player_overlay_seekbar_tooltip_tv);
      sKeys.put("layout/view_jasper_player_settings_advanced_settings_0", ca.zenvazo.jasper.R.layout.view_jasper_player_settings_advanced_settings);
      sKeys.put("layout/view_jasper_player_settings_playback_speed_0", ca.zenvazo.jasper.R.layout.view_jasper_player_settings_playback_speed);
      sKeys.put("layout/view_jasper_player_tv_info_header_0", ca.zenvazo.jasper.R.layout.view_jasper_player_tv_info_header);
      sKeys.put("layout/view_jasper_player_tv_info_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_player_tv_info_overlay);
      sKeys.put("layout/view_jasper_player_tv_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_player_tv_overlay);
      sKeys.put("layout/view_jasper_season_list_item_0", ca.zenvazo.jasper.R.layout.view_jasper_season_list_item);
      sKeys.put("layout/view_jasper_season_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_season_overlay);
      sKeys.put("layout/view_jasper_season_selection_button_0", ca.zenvazo.jasper.R.layout.view_jasper_season_selection_button);
      sKeys.put("layout/view_jasper_settings_0", ca.zenvazo.jasper.R.layout.view_jasper_settings);
      sKeys.put("layout/view_jasper_settings_main_menu_0", ca.zenvazo.jasper.R.layout.view_jasper_settings_main_menu);
      sKeys.put("layout/view_jasper_settings_option_0", ca.zenvazo.jasper.R.layout.view_jasper_settings_option);
      sKeys.put("layout/view_jasper_settings_sub_menu_0", ca.zenvazo.jasper.R.layout.view_jasper_settings_sub_menu);
      sKeys.put("layout/view_jasper_toast_0", ca.zenvazo.jasper.R.layout.view_jasper_toast);
      sKeys.put("layout/view_jasper_tv_blackout_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_blackout_overlay);
      sKeys.put("layout/view_jasper_tv_bottom_button_list_item_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_bottom_button_list_item);
      sKeys.put("layout/view_jasper_tv_bottom_controls_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_bottom_controls_overlay);
      sKeys.put("layout/view_jasper_tv_debug_button_list_view_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_debug_button_list_view);
      sKeys.put("layout/view_jasper_tv_debug_text_list_view_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_debug_text_list_view);
      sKeys.put("layout/view_jasper_tv_end_screen_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_end_screen_overlay);
      sKeys.put("layout/view_jasper_tv_error_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_error_overlay);
      sKeys.put("layout/view_jasper_tv_live_channel_switcher_list_item_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_live_channel_switcher_list_item);
      sKeys.put("layout/view_jasper_tv_live_channel_switcher_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_live_channel_switcher_overlay);
      sKeys.put("layout/view_jasper_tv_loading_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_loading_overlay);
      sKeys.put("layout/view_jasper_tv_panel_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_panel);
      sKeys.put("layout/view_jasper_tv_panel_list_item_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_panel_list_item);
      sKeys.put("layout/view_jasper_tv_player_ad_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_player_ad_overlay);
      sKeys.put("layout/view_jasper_tv_skip_breaks_overlay_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_skip_breaks_overlay);
      sKeys.put("layout/view_jasper_tv_up_next_0", ca.zenvazo.jasper.R.layout.view_jasper_tv_up_next);
      sKeys.put("layout/view_jasper_up_next_0", ca.zenvazo.jasper.R.layout.view_jasper_up_next);
      sKeys.put("layout/view_related_content_list_item_0", ca.zenvazo.jasper.R.layout.view_related_content_list_item);
      sKeys.put("layout/view_related_content_separator_item_0", ca.zenvazo.jasper.R.layout.view_related_content_separator_item);
      // Last of the 60 entries. Adding a layout takes a put here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a new number constant, plus a case in a helper if a binding
      // class is to be built.
      sKeys.put("layout/view_related_content_watch_again_item_0", ca.zenvazo.jasper.R.layout.view_related_content_watch_again_item);
    }
  }
}
