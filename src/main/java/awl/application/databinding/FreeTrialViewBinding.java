/*
 * Binds the views of the free-trial offer layout to typed fields, so callers can reach them
 * without repeated lookups. The inflate overloads build the layout from its resource and pass the
 * root to bind. bind looks up each required child by ID and either returns a binding holding them
 * all or throws, naming the first one it could not find. Fields are final, so a binding never
 * changes once built, and the root is exposed through getRoot.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class FreeTrialViewBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LimitedTime;

  @NonNull
  public final TextView actionDesc;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final Button offerDetails;

  @NonNull
  public final ImageView titleLogo;

  private FreeTrialViewBinding(@NonNull LinearLayout rootView, @NonNull TextView LimitedTime,
      @NonNull TextView actionDesc, @NonNull ImageView backImage, @NonNull TextView description,
      @NonNull TextView expireDate, @NonNull TextView expireText, @NonNull TextView noThanks,
      @NonNull Button offerDetails, @NonNull ImageView titleLogo) {
    this.rootView = rootView;
    this.LimitedTime = LimitedTime;
    this.actionDesc = actionDesc;
    this.backImage = backImage;
    this.description = description;
    this.expireDate = expireDate;
    this.expireText = expireText;
    this.noThanks = noThanks;
    this.offerDetails = offerDetails;
    this.titleLogo = titleLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeTrialViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeTrialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout parameters suited to
    // that parent. Attaching is done by hand below so that bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.free_trial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeTrialViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the first view
    // not found. For example, if the expire_date view is absent, no later lookups run and the
    // error names that resource.
    int id;
    missingId: {
      id = R.id.Limited_time;
      TextView LimitedTime = rootView.findViewById(id);
      if (LimitedTime == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.action_desc;
      TextView actionDesc = rootView.findViewById(id);
      if (actionDesc == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.expire_date;
      TextView expireDate = rootView.findViewById(id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expire_text;
      TextView expireText = rootView.findViewById(id);
      if (expireText == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.no_thanks;
      TextView noThanks = rootView.findViewById(id);
      if (noThanks == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.offer_details;
      Button offerDetails = rootView.findViewById(id);
      if (offerDetails == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.title_logo;
      ImageView titleLogo = rootView.findViewById(id);
      if (titleLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FreeTrialViewBinding((LinearLayout) rootView, LimitedTime, actionDesc, backImage,
          description, expireDate, expireText, noThanks, offerDetails, titleLogo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
