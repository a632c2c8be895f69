/*
 * Binds informational_text_layout, a LinearLayout root with an icon and two text views, and bind
 * checks that each child exists before any field is set. inflate and bind share that check, so an
 * instance always has every field filled. The container field and getRoot return the same
 * LinearLayout object, so a change made through one shows through the other.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class InformationalTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayout informationTextLayoutContainer;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView txtRatingPrefix;

  private InformationalTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayout informationTextLayoutContainer,
      @NonNull TextView textMessage, @NonNull TextView txtRatingPrefix) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.informationTextLayoutContainer = informationTextLayoutContainer;
    this.textMessage = textMessage;
    this.txtRatingPrefix = txtRatingPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationalTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationalTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; it is added to the parent afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.informational_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationalTextLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup is done for the container: it is the root itself, cast to LinearLayout, and a
      // root of another type throws ClassCastException here before the remaining children are
      // searched.
      LinearLayout informationTextLayoutContainer = (LinearLayout) rootView;

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.txt_rating_prefix;
      TextView txtRatingPrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingPrefix == null) {
        break missingId;
      }

      return new InformationalTextLayoutBinding((LinearLayout) rootView, imgIcon,
          informationTextLayoutContainer, textMessage, txtRatingPrefix);
    }
    // Lookups run icon, message, rating prefix, so if both text views are absent the message names
    // text_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
