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

/**
 * Holds typed references for R.layout.create_profile_activity. It needs a LinearLayout root with
 * the toolbar layout and the content frame below it, and both are required.
 */
public final class CreateProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  @NonNull
  public final FrameLayout fragmentContent;

  private CreateProfileActivityBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates an instance of this class given a <code>LayoutInflater</code>.
   *
   * @param inflater the inflater to use
   * @return a instance of this class
   */
  @NonNull
  public static CreateProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this class given a <code>LayoutInflater</code>
   * and a parent to which you want to attach it.
   *
   * @param inflater the inflater to use
   * @param parent the parent view to which you want to attach it
   * @param attachToParent whether to perform {@link ViewGroup#addView(View)} or not
   * @return an instance of this class
   */
  @NonNull
  public static CreateProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Passing false keeps the
    // inflater from adding the view itself.
    View root = inflater.inflate(R.layout.create_profile_activity, parent, false);
    // If attachToParent is true, a null parent throws a NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the view binding process starting from the
   * <a href="https://developer.android.com/guide/topics/resources/layout-resource">R.layout.create_profile_activity</a>
   * file.
   *
   * @param rootView the root view received after inflating the layout
   * @return an instance of this class
   * @throws NullPointerException if one of the views can not be found
   */
  @NonNull
  public static CreateProfileActivityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the exception can name the missing view.
    int id;
    // The toolbar is checked before the content frame, so when both are absent only
    // crave_tv_toolbar_layout is reported.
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

      // This cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // both children were found.
      return new CreateProfileActivityBinding((LinearLayout) rootView, craveTvToolbarLayout,
          fragmentContent);
    }
    // The id is turned into its resource name so the message reads like Missing required view with
    // ID: package:id/fragment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
