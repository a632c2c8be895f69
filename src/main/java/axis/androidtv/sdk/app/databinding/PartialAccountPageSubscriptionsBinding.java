/*
 * Holds typed references to the eight views of the account page subscriptions layout, so callers
 * can reach the available and missing channel lists, their title rows and the lock and tick icons
 * without looking them up again. Unlike the other overloads in this package, inflate puts the
 * layout's contents straight into a required parent and then binds that parent, so the parent
 * itself becomes the root. bind also works on a hierarchy that is already inflated. It looks each
 * view up by id in a fixed order and either returns a fully filled instance or throws, naming the
 * first id it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class PartialAccountPageSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerSubscriptions;

  @NonNull
  public final RecyclerView listAvailableChannels;

  @NonNull
  public final RecyclerView listMissingChannels;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final LinearLayout titleAvailableChannels;

  @NonNull
  public final AppCompatTextView txtAvailableChannels;

  @NonNull
  public final AppCompatTextView txtMissingChannels;

  private PartialAccountPageSubscriptionsBinding(@NonNull View rootView,
      @NonNull LinearLayout containerSubscriptions, @NonNull RecyclerView listAvailableChannels,
      @NonNull RecyclerView listMissingChannels, @NonNull ImageView lockIcon,
      @NonNull ImageView tickIcon, @NonNull LinearLayout titleAvailableChannels,
      @NonNull AppCompatTextView txtAvailableChannels, @NonNull AppCompatTextView txtMissingChannels) {
    this.rootView = rootView;
    this.containerSubscriptions = containerSubscriptions;
    this.listAvailableChannels = listAvailableChannels;
    this.listMissingChannels = listMissingChannels;
    this.lockIcon = lockIcon;
    this.tickIcon = tickIcon;
    this.titleAvailableChannels = titleAvailableChannels;
    this.txtAvailableChannels = txtAvailableChannels;
    this.txtMissingChannels = txtMissingChannels;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, so callers get their own container back, not a
    // view created from the layout.
    return rootView;
  }

  @NonNull
  public static PartialAccountPageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added into it rather than under a new
    // root; a null parent fails here, with the argument name as the message, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored: with a parent given, the inflater attaches the new views to
    // it, so binding the parent finds them among its descendants.
    inflater.inflate(R.layout.partial_account_page_subscriptions, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialAccountPageSubscriptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so when a view is null the block exits with id
    // still naming that view, and the code after the block reports it; reaching the return means
    // all eight views were found.
    missingId: {
      id = R.id.container_subscriptions;
      LinearLayout containerSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscriptions == null) {
        break missingId;
      }

      id = R.id.list_available_channels;
      RecyclerView listAvailableChannels = ViewBindings.findChildViewById(rootView, id);
      if (listAvailableChannels == null) {
        break missingId;
      }

      id = R.id.list_missing_channels;
      RecyclerView listMissingChannels = ViewBindings.findChildViewById(rootView, id);
      if (listMissingChannels == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.tick_icon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.title_available_channels;
      LinearLayout titleAvailableChannels = ViewBindings.findChildViewById(rootView, id);
      if (titleAvailableChannels == null) {
        break missingId;
      }

      id = R.id.txt_available_channels;
      AppCompatTextView txtAvailableChannels = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableChannels == null) {
        break missingId;
      }

      id = R.id.txt_missing_channels;
      AppCompatTextView txtMissingChannels = ViewBindings.findChildViewById(rootView, id);
      if (txtMissingChannels == null) {
        break missingId;
      }

      return new PartialAccountPageSubscriptionsBinding(rootView, containerSubscriptions,
          listAvailableChannels, listMissingChannels, lockIcon, tickIcon, titleAvailableChannels,
          txtAvailableChannels, txtMissingChannels);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tick icon is
    // reported by the name of tick_icon rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
