/*
 * Wraps the season selector layout: a RelativeLayout root with a RecyclerView of seasons and a
 * title text view. inflate passes the new tree to bind. bind looks up the two children by ID, list
 * first and then title, and throws a NullPointerException naming the first one it cannot find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentSeasonSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSeasonSelectorList;

  @NonNull
  public final AppCompatTextView seasonSelectorTitle;

  private FragmentSeasonSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSeasonSelectorList, @NonNull AppCompatTextView seasonSelectorTitle) {
    this.rootView = rootView;
    this.rvSeasonSelectorList = rvSeasonSelectorList;
    this.seasonSelectorTitle = seasonSelectorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the root; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_season_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonSelectorBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so a break reports that exact view.
    int id;
    // If the list is missing, the break fires before the title is checked.
    missingId: {
      id = R.id.rv_season_selector_list;
      RecyclerView rvSeasonSelectorList = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasonSelectorList == null) {
        break missingId;
      }

      id = R.id.season_selector_title;
      AppCompatTextView seasonSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentSeasonSelectorBinding((RelativeLayout) rootView, rvSeasonSelectorList,
          seasonSelectorTitle);
    }
    // Only a break reaches this point; the missing ID's resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
