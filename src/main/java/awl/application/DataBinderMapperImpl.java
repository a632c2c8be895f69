/*
 * Maps this app's seven data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected layout tag before the matching binding is built. getLayoutId
 * runs the reverse path from tag to resource id, convertBrIdToString names binding variable ids,
 * and collectDependencies lists the mappers whose layouts and variables this one does not hold.
 */
package awl.application;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import awl.application.databinding.EnvironmentSelectorLayoutBindingImpl;
import awl.application.databinding.FacetLayoutBindingImpl;
import awl.application.databinding.FilterSelectionActivityLayoutBindingImpl;
import awl.application.databinding.FilterSelectionScrollBindingImpl;
import awl.application.databinding.QualitySelectorLayoutBindingImpl;
import awl.application.databinding.SettingSelectorLayoutBindingImpl;
import awl.application.databinding.SettingsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ENVIRONMENTSELECTORLAYOUT = 1;

  private static final int LAYOUT_FACETLAYOUT = 2;

  private static final int LAYOUT_FILTERSELECTIONACTIVITYLAYOUT = 3;

  private static final int LAYOUT_FILTERSELECTIONSCROLL = 4;

  private static final int LAYOUT_QUALITYSELECTORLAYOUT = 5;

  private static final int LAYOUT_SETTINGSELECTORLAYOUT = 6;

  private static final int LAYOUT_SETTINGSFRAGMENT = 7;

  /**
   * Sized for the seven layouts. Adding a layout means adding a constant, an entry here, a switch
   * case and a tag in InnerLayoutIdLookup together.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(awl.application.R.layout.environment_selector_layout, LAYOUT_ENVIRONMENTSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(awl.application.R.layout.facet_layout, LAYOUT_FACETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(awl.application.R.layout.filter_selection_activity_layout, LAYOUT_FILTERSELECTIONACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(awl.application.R.layout.filter_selection_scroll, LAYOUT_FILTERSELECTIONSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(awl.application.R.layout.quality_selector_layout, LAYOUT_QUALITYSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(awl.application.R.layout.setting_selector_layout, LAYOUT_SETTINGSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(awl.application.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.facet_layout gives 2, so the tag must be exactly
    // layout/facet_layout_0. Any layout id not listed gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched to its binding, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ENVIRONMENTSELECTORLAYOUT: {
          if ("layout/environment_selector_layout_0".equals(tag)) {
            return new EnvironmentSelectorLayoutBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws rather than returning null; null is kept for
          // layouts this mapper does not own.
          throw new IllegalArgumentException("The tag for environment_selector_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FACETLAYOUT: {
          if ("layout/facet_layout_0".equals(tag)) {
            return new FacetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facet_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FILTERSELECTIONACTIVITYLAYOUT: {
          if ("layout/filter_selection_activity_layout_0".equals(tag)) {
            return new FilterSelectionActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_selection_activity_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FILTERSELECTIONSCROLL: {
          if ("layout/filter_selection_scroll_0".equals(tag)) {
            return new FilterSelectionScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_selection_scroll is invalid. Received: " + tag);
        }
        case LAYOUT_QUALITYSELECTORLAYOUT: {
          if ("layout/quality_selector_layout_0".equals(tag)) {
            return new QualitySelectorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quality_selector_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SETTINGSELECTORLAYOUT: {
          if ("layout/setting_selector_layout_0".equals(tag)) {
            return new SettingSelectorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_selector_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the seven.
    return null;
  }

  /**
   * None of the seven layouts has a multi-view case, so after the tag check this returns null for
   * every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Gives 0 for a null or unknown tag; a known tag gives the layout's resource id from
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 4 and 5 have no entry in InnerBrLookup, so they, like any unlisted id, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns new instances on every call, one for each library whose layouts and variables this
    // mapper does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ca.zenvazo.jasper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. As a nested holder, its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "contentItem");
      sKeys.put(3, "data");
      sKeys.put(6, "presenter");
    }
  }

  /**
   * Maps tags to layout resource ids. These tag strings must match the ones getDataBinder
   * compares, or a layout found by its tag would fail its binding check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/environment_selector_layout_0", awl.application.R.layout.environment_selector_layout);
      sKeys.put("layout/facet_layout_0", awl.application.R.layout.facet_layout);
      sKeys.put("layout/filter_selection_activity_layout_0", awl.application.R.layout.filter_selection_activity_layout);
      sKeys.put("layout/filter_selection_scroll_0", awl.application.R.layout.filter_selection_scroll);
      sKeys.put("layout/quality_selector_layout_0", awl.application.R.layout.quality_selector_layout);
      sKeys.put("layout/setting_selector_layout_0", awl.application.R.layout.setting_selector_layout);
      sKeys.put("layout/settings_fragment_0", awl.application.R.layout.settings_fragment);
    }
  }
}
