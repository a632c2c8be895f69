/*
 * Binds the content-detail maturity-ratings layout, a LinearLayout root with English, French and
 * header texts. Both inflate overloads end in bind, which looks up the three texts in declaration
 * order. The first one absent aborts the build with its resource name, so a finished binding holds
 * all three.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ContentDetailMaturityRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMaturityRatingsEnglish;

  @NonNull
  public final TextView textMaturityRatingsFrench;

  @NonNull
  public final TextView textMaturityRatingsHeader;

  private ContentDetailMaturityRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMaturityRatingsEnglish, @NonNull TextView textMaturityRatingsFrench,
      @NonNull TextView textMaturityRatingsHeader) {
    this.rootView = rootView;
    this.textMaturityRatingsEnglish = textMaturityRatingsEnglish;
    this.textMaturityRatingsFrench = textMaturityRatingsFrench;
    this.textMaturityRatingsHeader = textMaturityRatingsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailMaturityRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailMaturityRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_detail_maturity_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailMaturityRatingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.text_maturity_ratings_english;
      // The English text is checked first, so if it is absent, the French and header lookups never
      // run.
      TextView textMaturityRatingsEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textMaturityRatingsEnglish == null) {
        break missingId;
      }

      id = R.id.text_maturity_ratings_french;
      TextView textMaturityRatingsFrench = ViewBindings.findChildViewById(rootView, id);
      if (textMaturityRatingsFrench == null) {
        break missingId;
      }

      id = R.id.text_maturity_ratings_header;
      // Assigned as TextView, so a non-TextView under this id throws ClassCastException.
      TextView textMaturityRatingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textMaturityRatingsHeader == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws.
      return new ContentDetailMaturityRatingsBinding((LinearLayout) rootView,
          textMaturityRatingsEnglish, textMaturityRatingsFrench, textMaturityRatingsHeader);
    }
    // Example: English found and French absent leaves id at R.id.text_maturity_ratings_french, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
