/*
 * Binds language_view: a LinearLayout root with two image views and a text view, which bind finds
 * by ID and holds in final public fields. Both inflate overloads end in bind, so views built
 * either way go through the same lookups, and a returned binding never has a null field.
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

public final class LanguageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageDot;

  @NonNull
  public final AppCompatImageView imageDv;

  @NonNull
  public final TextView textLang;

  private LanguageViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageDot,
      @NonNull AppCompatImageView imageDv, @NonNull TextView textLang) {
    this.rootView = rootView;
    this.imageDot = imageDot;
    this.imageDv = imageDv;
    this.textLang = textLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent;
    // the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.language_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Children are searched in the order dot image, second image, text; the first one not found
      // stops the search, and its ID is the one reported.
      id = R.id.image_dot;
      AppCompatImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.image_dv;
      AppCompatImageView imageDv = ViewBindings.findChildViewById(rootView, id);
      if (imageDv == null) {
        break missingId;
      }

      id = R.id.text_lang;
      TextView textLang = ViewBindings.findChildViewById(rootView, id);
      if (textLang == null) {
        break missingId;
      }

      return new LanguageViewBinding((LinearLayout) rootView, imageDot, imageDv, textLang);
    }
    // getResourceName turns the numeric ID into its qualified resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
