/*
 * Binds the fragment_video_language_selection layout: a LinearLayout root with three TextViews, a
 * vls_continue Button, a Switch, a ConstraintLayout found by vls_do_not_ask_container, and two
 * VlsLanguageView children. inflate creates the tree and hands it to bind. bind resolves all eight
 * children in order and constructs the binding only if every one is present. The first absent id
 * is reported in a NullPointerException, and the ids after it are not looked up.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.v4.vls.VlsLanguageView;

public final class FragmentVideoLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bondTextView;

  @NonNull
  public final TextView bondTextView2;

  @NonNull
  public final TextView bondTextView3;

  @NonNull
  public final Button vlsContinue;

  @NonNull
  public final Switch vlsDoNotAsk;

  @NonNull
  public final ConstraintLayout vlsDoNotAskContainer;

  @NonNull
  public final VlsLanguageView vlslLanguageEn;

  @NonNull
  public final VlsLanguageView vlslLanguageFr;

  /**
   * Neighbouring parameters share types: three TextViews, then later two VlsLanguageView. Passing
   * them in the wrong order compiles but binds the wrong views.
   */
  private FragmentVideoLanguageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bondTextView, @NonNull TextView bondTextView2,
      @NonNull TextView bondTextView3, @NonNull Button vlsContinue, @NonNull Switch vlsDoNotAsk,
      @NonNull ConstraintLayout vlsDoNotAskContainer, @NonNull VlsLanguageView vlslLanguageEn,
      @NonNull VlsLanguageView vlslLanguageFr) {
    this.rootView = rootView;
    this.bondTextView = bondTextView;
    this.bondTextView2 = bondTextView2;
    this.bondTextView3 = bondTextView3;
    this.vlsContinue = vlsContinue;
    this.vlsDoNotAsk = vlsDoNotAsk;
    this.vlsDoNotAskContainer = vlsDoNotAskContainer;
    this.vlslLanguageEn = vlslLanguageEn;
    this.vlslLanguageFr = vlslLanguageFr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but added only when attachToParent is
    // true. With a null parent, that path throws at addView.
    View root = inflater.inflate(R.layout.fragment_video_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the child's id into id before searching, so a break leaves the missing id
    // ready for the exception after the block. For example, an absent vls_do_not_ask leaves id at
    // R.id.vls_do_not_ask.
    missingId: {
      id = R.id.bondTextView;
      TextView bondTextView = ViewBindings.findChildViewById(rootView, id);
      if (bondTextView == null) {
        break missingId;
      }

      id = R.id.bondTextView2;
      TextView bondTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (bondTextView2 == null) {
        break missingId;
      }

      id = R.id.bondTextView3;
      TextView bondTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (bondTextView3 == null) {
        break missingId;
      }

      id = R.id.vls_continue;
      Button vlsContinue = ViewBindings.findChildViewById(rootView, id);
      if (vlsContinue == null) {
        break missingId;
      }

      id = R.id.vls_do_not_ask;
      Switch vlsDoNotAsk = ViewBindings.findChildViewById(rootView, id);
      if (vlsDoNotAsk == null) {
        break missingId;
      }

      id = R.id.vls_do_not_ask_container;
      ConstraintLayout vlsDoNotAskContainer = ViewBindings.findChildViewById(rootView, id);
      if (vlsDoNotAskContainer == null) {
        break missingId;
      }

      id = R.id.vlsl_language_en;
      VlsLanguageView vlslLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (vlslLanguageEn == null) {
        break missingId;
      }

      id = R.id.vlsl_language_fr;
      VlsLanguageView vlslLanguageFr = ViewBindings.findChildViewById(rootView, id);
      if (vlslLanguageFr == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new FragmentVideoLanguageSelectionBinding((LinearLayout) rootView, bondTextView,
          bondTextView2, bondTextView3, vlsContinue, vlsDoNotAsk, vlsDoNotAskContainer,
          vlslLanguageEn, vlslLanguageFr);
    }
    // The resource name makes the message readable; the raw int id is not shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
