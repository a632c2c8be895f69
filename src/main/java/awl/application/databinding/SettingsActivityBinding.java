/*
 * Inflates or wraps the settings_activity layout and keeps typed references to its LinearLayout
 * root, the BondToolbarLayout and the FrameLayout that holds the fragment content. Both inflate
 * overloads end in bind, which finds each required child by id and stops at the first one that is
 * absent, raising an error that names it.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.toolbar.BondToolbarLayout;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  @NonNull
  public final FrameLayout fragmentContent;

  private SettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BondToolbarLayout craveTvToolbarLayout, @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.craveTvToolbarLayout = craveTvToolbarLayout;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so a non-null parent only supplies
    // layout params. It is added by addView afterwards only when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id holds the id tried
    // last, so the message names exactly the view that is missing. For example, if the toolbar is
    // found but fragment_content is not, id is R.id.fragment_content.
    missingId: {
      id = R.id.crave_tv_toolbar_layout;
      BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (craveTvToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SettingsActivityBinding((LinearLayout) rootView, craveTvToolbarLayout,
          fragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
