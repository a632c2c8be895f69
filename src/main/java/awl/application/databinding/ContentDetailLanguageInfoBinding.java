/*
 * Binds the content-detail language-info layout: two language rows, each with an image and a text,
 * plus a language container and two team texts. bind resolves nine children by id in declaration
 * order and fails at the first absent one with its resource name. The tenth field,
 * layoutLanguageIndicator, is not looked up. It is the root itself, so it and getRoot always refer
 * to the same LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ContentDetailLanguageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageDvOne;

  @NonNull
  public final AppCompatImageView imageDvTwo;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final LinearLayout languageLayoutOne;

  @NonNull
  public final LinearLayout languageLayoutTwo;

  /**
   * The same object as rootView, set in bind without any id lookup.
   */
  @NonNull
  public final LinearLayout layoutLanguageIndicator;

  @NonNull
  public final TextView textLangOne;

  @NonNull
  public final TextView textLangTwo;

  @NonNull
  public final TextView textTeamMembers;

  @NonNull
  public final TextView textTeamName;

  private ContentDetailLanguageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageDvOne, @NonNull AppCompatImageView imageDvTwo,
      @NonNull ConstraintLayout languageLayout, @NonNull LinearLayout languageLayoutOne,
      @NonNull LinearLayout languageLayoutTwo, @NonNull LinearLayout layoutLanguageIndicator,
      @NonNull TextView textLangOne, @NonNull TextView textLangTwo, @NonNull TextView textTeamMembers,
      @NonNull TextView textTeamName) {
    this.rootView = rootView;
    this.imageDvOne = imageDvOne;
    this.imageDvTwo = imageDvTwo;
    this.languageLayout = languageLayout;
    this.languageLayoutOne = languageLayoutOne;
    this.languageLayoutTwo = languageLayoutTwo;
    this.layoutLanguageIndicator = layoutLanguageIndicator;
    this.textLangOne = textLangOne;
    this.textLangTwo = textLangTwo;
    this.textTeamMembers = textTeamMembers;
    this.textTeamName = textTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailLanguageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailLanguageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.content_detail_language_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailLanguageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.image_dv_one;
      // Checks start here and follow field order, which decides which id is reported when several
      // are absent.
      AppCompatImageView imageDvOne = ViewBindings.findChildViewById(rootView, id);
      if (imageDvOne == null) {
        break missingId;
      }

      id = R.id.image_dv_two;
      AppCompatImageView imageDvTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageDvTwo == null) {
        break missingId;
      }

      id = R.id.language_layout;
      ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.language_layout_one;
      LinearLayout languageLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (languageLayoutOne == null) {
        break missingId;
      }

      id = R.id.language_layout_two;
      LinearLayout languageLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (languageLayoutTwo == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it can never be the cause of the
      // exception below.
      LinearLayout layoutLanguageIndicator = (LinearLayout) rootView;

      id = R.id.text_lang_one;
      TextView textLangOne = ViewBindings.findChildViewById(rootView, id);
      if (textLangOne == null) {
        break missingId;
      }

      id = R.id.text_lang_two;
      TextView textLangTwo = ViewBindings.findChildViewById(rootView, id);
      if (textLangTwo == null) {
        break missingId;
      }

      id = R.id.text_team_members;
      TextView textTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (textTeamMembers == null) {
        break missingId;
      }

      id = R.id.text_team_name;
      TextView textTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamName == null) {
        break missingId;
      }

      // The root is cast again here, and layoutLanguageIndicator is passed alongside it as the
      // same view.
      return new ContentDetailLanguageInfoBinding((LinearLayout) rootView, imageDvOne, imageDvTwo,
          languageLayout, languageLayoutOne, languageLayoutTwo, layoutLanguageIndicator, textLangOne,
          textLangTwo, textTeamMembers, textTeamName);
    }
    // Example: if everything through text_lang_two is found but text_team_members is absent, id
    // holds R.id.text_team_members, and text_team_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
