/*
 * Maps the alltabs_layout layout, rooted in a NestedScrollView, to seven typed child fields. There
 * is a header text, a section FrameLayout and a view-all LinearLayout for both the content and the
 * media groups, plus mainContainer. bind walks the children in a fixed order (content group first,
 * then mainContainer, then media) and stops at the first one not found. inflate only produces the
 * tree and defers to bind.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class AlltabsLayoutBinding implements ViewBinding {
  /**
   * The scroll view passed to bind; getRoot hands it back typed as NestedScrollView rather than as
   * a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView contentHeaderText;

  @NonNull
  public final FrameLayout contentSectionContainer;

  @NonNull
  public final LinearLayout contentViewAllLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView mediaHeaderText;

  @NonNull
  public final FrameLayout mediaSectionContainer;

  @NonNull
  public final LinearLayout mediaViewAllLayout;

  private AlltabsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView contentHeaderText, @NonNull FrameLayout contentSectionContainer,
      @NonNull LinearLayout contentViewAllLayout, @NonNull LinearLayout mainContainer,
      @NonNull TextView mediaHeaderText, @NonNull FrameLayout mediaSectionContainer,
      @NonNull LinearLayout mediaViewAllLayout) {
    this.rootView = rootView;
    this.contentHeaderText = contentHeaderText;
    this.contentSectionContainer = contentSectionContainer;
    this.contentViewAllLayout = contentViewAllLayout;
    this.mainContainer = mainContainer;
    this.mediaHeaderText = mediaHeaderText;
    this.mediaSectionContainer = mediaSectionContainer;
    this.mediaViewAllLayout = mediaViewAllLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlltabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlltabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the return value is the inflated
    // NestedScrollView. When attachToParent is set, the view is added afterwards with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.alltabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlltabsLayoutBinding bind(@NonNull View rootView) {
    // Records the ID of the child being sought; a break leaves it on the one that failed.
    int id;
    missingId: {
      id = R.id.content_header_text;
      TextView contentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderText == null) {
        break missingId;
      }

      id = R.id.content_section_container;
      FrameLayout contentSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentSectionContainer == null) {
        break missingId;
      }

      id = R.id.contentViewAllLayout;
      LinearLayout contentViewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentViewAllLayout == null) {
        break missingId;
      }

      // Trace: if the three content views are found but main_container is absent, the break
      // happens with id set to R.id.main_container. The three media-side lookups then never run,
      // and the exception names main_container.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.media_header_text;
      TextView mediaHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderText == null) {
        break missingId;
      }

      id = R.id.media_section_container;
      FrameLayout mediaSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaSectionContainer == null) {
        break missingId;
      }

      id = R.id.mediaViewAllLayout;
      LinearLayout mediaViewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewAllLayout == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all seven lookups succeed. A missing child
      // is therefore reported first, while a root of the wrong type with every child present fails
      // here with ClassCastException.
      return new AlltabsLayoutBinding((NestedScrollView) rootView, contentHeaderText,
          contentSectionContainer, contentViewAllLayout, mainContainer, mediaHeaderText,
          mediaSectionContainer, mediaViewAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
