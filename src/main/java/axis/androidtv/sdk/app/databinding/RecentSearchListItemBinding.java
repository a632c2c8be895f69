/*
 * Binds a recent search list item made of a LinearLayout root and one text view. inflate builds
 * the layout, optionally adds it to a parent, and calls bind. bind finds the text view by id and
 * either returns the binding or throws, naming the missing id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class RecentSearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvRecentSearchItem;

  private RecentSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvRecentSearchItem) {
    this.rootView = rootView;
    this.tvRecentSearchItem = tvRecentSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchListItemBinding bind(@NonNull View rootView) {
    // Kept in the same form as the multi-view bindings: id is set before the single lookup so the
    // code after the block can name it.
    int id;
    missingId: {
      id = R.id.tv_recent_search_item;
      AppCompatTextView tvRecentSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchItem == null) {
        break missingId;
      }

      // The root is cast only after the text view is found, so a missing view is reported before a
      // wrong root type.
      return new RecentSearchListItemBinding((LinearLayout) rootView, tvRecentSearchItem);
    }
    // With one lookup, any failure here reports the tv_recent_search_item id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
