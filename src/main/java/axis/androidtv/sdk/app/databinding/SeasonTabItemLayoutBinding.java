/*
 * Binds the season_tab_item_layout view tree to typed fields. inflate builds the tree from that
 * layout, optionally adds it to a parent, and passes it to bind. bind looks up each required child
 * by id and builds the binding only if every one is found. The root RelativeLayout is exposed
 * twice, through getRoot() and as seasonTabItemLayout, and a missing child ends in a
 * NullPointerException that names the absent id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class SeasonTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout seasonTabItemLayout;

  @NonNull
  public final View seasonTabItemLine;

  @NonNull
  public final AppCompatTextView seasonTabItemTxt;

  private SeasonTabItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout seasonTabItemLayout, @NonNull View seasonTabItemLine,
      @NonNull AppCompatTextView seasonTabItemTxt) {
    this.rootView = rootView;
    this.seasonTabItemLayout = seasonTabItemLayout;
    this.seasonTabItemLine = seasonTabItemLine;
    this.seasonTabItemTxt = seasonTabItemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params,
    // and the returned view is the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.season_tab_item_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the seasonTabItemLayout field, and a root of any other type fails this
      // cast with ClassCastException before any child lookup.
      RelativeLayout seasonTabItemLayout = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it still names the child that was not
      // found; if season_tab_item_txt is absent, for example, id holds that id and the message
      // reports its resource name.
      id = R.id.season_tab_item_line;
      View seasonTabItemLine = ViewBindings.findChildViewById(rootView, id);
      if (seasonTabItemLine == null) {
        break missingId;
      }

      id = R.id.season_tab_item_txt;
      AppCompatTextView seasonTabItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (seasonTabItemTxt == null) {
        break missingId;
      }

      return new SeasonTabItemLayoutBinding((RelativeLayout) rootView, seasonTabItemLayout,
          seasonTabItemLine, seasonTabItemTxt);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
