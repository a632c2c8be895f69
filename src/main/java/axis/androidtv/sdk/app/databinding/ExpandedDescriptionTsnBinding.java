/*
 * Binds the TSN variant of the expanded description. Its LinearLayoutCompat root holds a genre
 * line, an embedded metadata block, a title, a gradient, a RecyclerView of items, a nested scroll
 * view and the description text. inflate creates the tree and calls bind, which resolves the seven
 * children by id in order and stops at the first missing one. The metadata block is not exposed as
 * a raw view: bind wraps it in its own ViewDhMetaDataBinding, so its inner views are reached
 * through expandedDescriptionMetadata.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ExpandedDescriptionTsnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView expandedDescriptionGenre;

  /**
   * Holds the binding of the included metadata view, not the view itself. Its root is the view
   * found under expanded_description_metadata.
   */
  @NonNull
  public final ViewDhMetaDataBinding expandedDescriptionMetadata;

  @NonNull
  public final AppCompatTextView expandedTitle;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RecyclerView rvExpandedDescriptionItems;

  @NonNull
  public final NestedScrollView scrollviewExpandedDescription;

  @NonNull
  public final AppCompatTextView txtExpandedDescription;

  private ExpandedDescriptionTsnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView expandedDescriptionGenre,
      @NonNull ViewDhMetaDataBinding expandedDescriptionMetadata,
      @NonNull AppCompatTextView expandedTitle, @NonNull View gradientView,
      @NonNull RecyclerView rvExpandedDescriptionItems,
      @NonNull NestedScrollView scrollviewExpandedDescription,
      @NonNull AppCompatTextView txtExpandedDescription) {
    this.rootView = rootView;
    this.expandedDescriptionGenre = expandedDescriptionGenre;
    this.expandedDescriptionMetadata = expandedDescriptionMetadata;
    this.expandedTitle = expandedTitle;
    this.gradientView = gradientView;
    this.rvExpandedDescriptionItems = rvExpandedDescriptionItems;
    this.scrollviewExpandedDescription = scrollviewExpandedDescription;
    this.txtExpandedDescription = txtExpandedDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedDescriptionTsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedDescriptionTsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.expanded_description_tsn, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return ExpandedDescriptionTsnBinding.bind(root);
  }

  @NonNull
  public static ExpandedDescriptionTsnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expanded_description_genre;
      AppCompatTextView expandedDescriptionGenre = ViewBindings.findChildViewById(rootView, id);
      if (expandedDescriptionGenre == null) {
        break missingId;
      }

      id = R.id.expanded_description_metadata;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by the nested bind below.
      View expandedDescriptionMetadata = ViewBindings.findChildViewById(rootView, id);
      if (expandedDescriptionMetadata == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // this layout's later ids are checked.
      ViewDhMetaDataBinding binding_expandedDescriptionMetadata = ViewDhMetaDataBinding.bind(expandedDescriptionMetadata);

      id = R.id.expanded_title;
      AppCompatTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.rv_expanded_description_items;
      RecyclerView rvExpandedDescriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvExpandedDescriptionItems == null) {
        break missingId;
      }

      id = R.id.scrollview_expanded_description;
      NestedScrollView scrollviewExpandedDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewExpandedDescription == null) {
        break missingId;
      }

      id = R.id.txt_expanded_description;
      AppCompatTextView txtExpandedDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtExpandedDescription == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a LinearLayoutCompat.
      return new ExpandedDescriptionTsnBinding((LinearLayoutCompat) rootView,
          expandedDescriptionGenre, binding_expandedDescriptionMetadata, expandedTitle,
          gradientView, rvExpandedDescriptionItems, scrollviewExpandedDescription,
          txtExpandedDescription);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
