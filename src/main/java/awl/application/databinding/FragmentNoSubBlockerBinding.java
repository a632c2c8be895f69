/*
 * Binds the fragment_no_sub_blocker layout: a ConstraintLayout root holding a title TextView, a
 * body TextView, two Buttons and a LinearLayout container. inflate builds the tree and passes it
 * to bind. bind resolves the five children by id in the order written and returns an instance only
 * when each one exists. A missing child stops the search at that point and surfaces as a
 * NullPointerException carrying that id's resource name, so the ids after it are never checked.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class FragmentNoSubBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockerBody;

  @NonNull
  public final Button blockerRestorePurchase;

  @NonNull
  public final Button blockerSubNow;

  @NonNull
  public final TextView blockerTitle;

  @NonNull
  public final LinearLayout containerView;

  private FragmentNoSubBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockerBody, @NonNull Button blockerRestorePurchase,
      @NonNull Button blockerSubNow, @NonNull TextView blockerTitle,
      @NonNull LinearLayout containerView) {
    this.rootView = rootView;
    this.blockerBody = blockerBody;
    this.blockerRestorePurchase = blockerRestorePurchase;
    this.blockerSubNow = blockerSubNow;
    this.blockerTitle = blockerTitle;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSubBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root is left detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoSubBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The root is then added only when asked, and addView on a null parent throws.
    View root = inflater.inflate(R.layout.fragment_no_sub_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoSubBlockerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the child that was
    // not found. Reordering these steps changes which id is reported when several children are
    // absent.
    missingId: {
      id = R.id.blocker_body;
      TextView blockerBody = ViewBindings.findChildViewById(rootView, id);
      if (blockerBody == null) {
        break missingId;
      }

      id = R.id.blockerRestorePurchase;
      Button blockerRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (blockerRestorePurchase == null) {
        break missingId;
      }

      id = R.id.blockerSubNow;
      Button blockerSubNow = ViewBindings.findChildViewById(rootView, id);
      if (blockerSubNow == null) {
        break missingId;
      }

      id = R.id.blocker_title;
      TextView blockerTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockerTitle == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to ConstraintLayout, so bind
      // needs a view whose root has that type.
      return new FragmentNoSubBlockerBinding((ConstraintLayout) rootView, blockerBody,
          blockerRestorePurchase, blockerSubNow, blockerTitle, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the resource name of the id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
