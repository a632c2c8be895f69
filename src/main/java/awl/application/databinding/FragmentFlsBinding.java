/*
 * Inflates the fragment_fls layout and keeps typed references to its LinearLayout root, one
 * TextView, the fls_apply Button and three SelectableLanguageView children. Both inflate overloads
 * end in bind. bind looks each child up by id in a fixed order and builds an instance only when
 * all five are found. Otherwise it throws, naming the first id that is missing. Every field is
 * final and set once in the private constructor, so an instance stays tied to the one view tree it
 * was bound from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.v4.vls.SelectableLanguageView;

public final class FragmentFlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bondTextView;

  @NonNull
  public final Button flsApply;

  @NonNull
  public final SelectableLanguageView flsLanguageEn;

  @NonNull
  public final SelectableLanguageView flsLanguageEnAndFr;

  @NonNull
  public final SelectableLanguageView flsLanguageFr;

  private FragmentFlsBinding(@NonNull LinearLayout rootView, @NonNull TextView bondTextView,
      @NonNull Button flsApply, @NonNull SelectableLanguageView flsLanguageEn,
      @NonNull SelectableLanguageView flsLanguageEnAndFr,
      @NonNull SelectableLanguageView flsLanguageFr) {
    this.rootView = rootView;
    this.bondTextView = bondTextView;
    this.flsApply = flsApply;
    this.flsLanguageEn = flsLanguageEn;
    this.flsLanguageEnAndFr = flsLanguageEnAndFr;
    this.flsLanguageFr = flsLanguageFr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater and the view is added by hand. The parent's params still
    // apply, and the returned root is the inflated view rather than the parent. If attachToParent
    // is true and parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, with id still
    // holding the id that was not found. For example, if fls_apply is absent, id equals
    // R.id.fls_apply when control reaches the throw.
    missingId: {
      id = R.id.bondTextView;
      TextView bondTextView = ViewBindings.findChildViewById(rootView, id);
      if (bondTextView == null) {
        break missingId;
      }

      id = R.id.fls_apply;
      Button flsApply = ViewBindings.findChildViewById(rootView, id);
      if (flsApply == null) {
        break missingId;
      }

      id = R.id.fls_language_en;
      SelectableLanguageView flsLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (flsLanguageEn == null) {
        break missingId;
      }

      id = R.id.fls_language_en_and_fr;
      SelectableLanguageView flsLanguageEnAndFr = ViewBindings.findChildViewById(rootView, id);
      if (flsLanguageEnAndFr == null) {
        break missingId;
      }

      id = R.id.fls_language_fr;
      SelectableLanguageView flsLanguageFr = ViewBindings.findChildViewById(rootView, id);
      if (flsLanguageFr == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. A root of another type fails here
      // with a ClassCastException, not the missing-view exception.
      return new FragmentFlsBinding((LinearLayout) rootView, bondTextView, flsApply, flsLanguageEn,
          flsLanguageEnAndFr, flsLanguageFr);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
