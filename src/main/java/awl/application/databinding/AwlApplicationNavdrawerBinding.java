/*
 * Wraps the inflated awl_application_navdrawer layout in an object that keeps typed references to
 * the layout root and seven required child views, so callers can reach them without repeated
 * lookups. Both inflate overloads inflate the layout without attaching it, attach it only on
 * request, and then call bind. Callers can also pass an already inflated root to bind directly.
 * bind looks up each child by ID in a fixed order and builds the instance only when every lookup
 * succeeds. The first missing ID ends the search and raises a NullPointerException that names its
 * resource, and the root must be a NestedScrollView because bind casts it.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.profileChooserWidget.ProfileChooserRecyclerview;

public final class AwlApplicationNavdrawerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button awlApplicationDrawerLayoutCreateAccount;

  @NonNull
  public final Button awlApplicationDrawerLayoutSignIn;

  @NonNull
  public final Button awlApplicationNavdrawerEditProfileButton;

  @NonNull
  public final RecyclerView awlApplicationNavdrawerRecyclerView;

  @NonNull
  public final TextView awlApplicationVersionTxt;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final ProfileChooserRecyclerview rvProfileChooser;

  private AwlApplicationNavdrawerBinding(@NonNull NestedScrollView rootView,
      @NonNull Button awlApplicationDrawerLayoutCreateAccount,
      @NonNull Button awlApplicationDrawerLayoutSignIn,
      @NonNull Button awlApplicationNavdrawerEditProfileButton,
      @NonNull RecyclerView awlApplicationNavdrawerRecyclerView,
      @NonNull TextView awlApplicationVersionTxt, @NonNull RelativeLayout buttonContainer,
      @NonNull ProfileChooserRecyclerview rvProfileChooser) {
    this.rootView = rootView;
    this.awlApplicationDrawerLayoutCreateAccount = awlApplicationDrawerLayoutCreateAccount;
    this.awlApplicationDrawerLayoutSignIn = awlApplicationDrawerLayoutSignIn;
    this.awlApplicationNavdrawerEditProfileButton = awlApplicationNavdrawerEditProfileButton;
    this.awlApplicationNavdrawerRecyclerView = awlApplicationNavdrawerRecyclerView;
    this.awlApplicationVersionTxt = awlApplicationVersionTxt;
    this.buttonContainer = buttonContainer;
    this.rvProfileChooser = rvProfileChooser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView passed in by bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static AwlApplicationNavdrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and
    // nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlApplicationNavdrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false even when a parent exists, so the parent only supplies
    // layout params; inflating with true would return the parent, and bind would then receive the
    // wrong root.
    View root = inflater.inflate(R.layout.awl_application_navdrawer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlApplicationNavdrawerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error path can report
    // which view was absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only a pass in
    // which all seven lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.awl_application_drawerLayout_createAccount;
      // findChildViewById returns null when no view under the root carries this ID, which sends
      // control to the error path.
      Button awlApplicationDrawerLayoutCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationDrawerLayoutCreateAccount == null) {
        break missingId;
      }

      id = R.id.awl_application_drawerLayout_signIn;
      Button awlApplicationDrawerLayoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationDrawerLayoutSignIn == null) {
        break missingId;
      }

      id = R.id.awl_application_navdrawer_editProfileButton;
      Button awlApplicationNavdrawerEditProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationNavdrawerEditProfileButton == null) {
        break missingId;
      }

      id = R.id.awl_application_navdrawer_recyclerView;
      RecyclerView awlApplicationNavdrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationNavdrawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.awl_application_version_txt;
      TextView awlApplicationVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationVersionTxt == null) {
        break missingId;
      }

      id = R.id.button_container;
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.rv_profile_chooser;
      ProfileChooserRecyclerview rvProfileChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileChooser == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView, so any other root type throws
      // ClassCastException here, even after all seven lookups have succeeded.
      return new AwlApplicationNavdrawerBinding((NestedScrollView) rootView,
          awlApplicationDrawerLayoutCreateAccount, awlApplicationDrawerLayoutSignIn,
          awlApplicationNavdrawerEditProfileButton, awlApplicationNavdrawerRecyclerView,
          awlApplicationVersionTxt, buttonContainer, rvProfileChooser);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name,
    // so a missing profile chooser gives a message ending in id/rv_profile_chooser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
