/*
 * Binds the account creation explainer page, whose ScrollView root holds a ConstraintLayout
 * container and two included sub-layouts. bind looks up each required child by id. For each
 * included sub-layout, it passes the found view to the matching nested binding's bind, so callers
 * reach those views through layoutExplainerFeatureList and layoutExplainerPageSignIn. A missing
 * required id makes bind throw with that id's resource name.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthFragmentCreateAccountExplainerPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clExplainerPageContainer;

  @NonNull
  public final AwlAuthLayoutExplainerPageFeatureListBinding layoutExplainerFeatureList;

  @NonNull
  public final AwlAuthLayoutExplainerPageSignInBinding layoutExplainerPageSignIn;

  /**
   * Refers to the same object as rootView, because the layout's top view is this scroll view.
   */
  @NonNull
  public final ScrollView svExplainerPageLayout;

  private AwlAuthFragmentCreateAccountExplainerPageBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clExplainerPageContainer,
      @NonNull AwlAuthLayoutExplainerPageFeatureListBinding layoutExplainerFeatureList,
      @NonNull AwlAuthLayoutExplainerPageSignInBinding layoutExplainerPageSignIn,
      @NonNull ScrollView svExplainerPageLayout) {
    this.rootView = rootView;
    this.clExplainerPageContainer = clExplainerPageContainer;
    this.layoutExplainerFeatureList = layoutExplainerFeatureList;
    this.layoutExplainerPageSignIn = layoutExplainerPageSignIn;
    this.svExplainerPageLayout = svExplainerPageLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentCreateAccountExplainerPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentCreateAccountExplainerPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.awl_auth_fragment_create_account_explainer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentCreateAccountExplainerPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_explainer_page_container;
      ConstraintLayout clExplainerPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clExplainerPageContainer == null) {
        break missingId;
      }

      id = R.id.layout_explainer_feature_list;
      // Found as a plain View because it is the top view of an included layout. Its typed fields
      // come from the nested bind call below, so whatever that bind requires of the subtree
      // applies here too.
      View layoutExplainerFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplainerFeatureList == null) {
        break missingId;
      }
      AwlAuthLayoutExplainerPageFeatureListBinding binding_layoutExplainerFeatureList = AwlAuthLayoutExplainerPageFeatureListBinding.bind(layoutExplainerFeatureList);

      id = R.id.layout_explainer_page_sign_in;
      View layoutExplainerPageSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplainerPageSignIn == null) {
        break missingId;
      }
      AwlAuthLayoutExplainerPageSignInBinding binding_layoutExplainerPageSignIn = AwlAuthLayoutExplainerPageSignInBinding.bind(layoutExplainerPageSignIn);

      // The root is taken by a cast instead of findChildViewById, which searches only below the
      // view it is given and so would not return the root itself.
      ScrollView svExplainerPageLayout = (ScrollView) rootView;

      return new AwlAuthFragmentCreateAccountExplainerPageBinding((ScrollView) rootView,
          clExplainerPageContainer, binding_layoutExplainerFeatureList,
          binding_layoutExplainerPageSignIn, svExplainerPageLayout);
    }
    // Reached only through a break, with id holding the container or include id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
