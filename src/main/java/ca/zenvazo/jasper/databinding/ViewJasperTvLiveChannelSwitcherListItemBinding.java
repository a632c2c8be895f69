/*
 * Declares typed handles to the fifteen child views of the live channel switcher list item layout,
 * plus the two bindable variables: the item view model and a LifecycleOwnerWrapper.
 * ViewJasperTvLiveChannelSwitcherListItemBindingImpl casts the views out of its binding array and
 * passes them up through this constructor. It also implements the abstract setters that store a
 * variable and schedule a rebind. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherListItemViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public abstract class ViewJasperTvLiveChannelSwitcherListItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so code may hold these
   * references for the binding's whole life.
   */
  @NonNull
  public final TextView liveChannelSchedule;

  @NonNull
  public final ImageView liveChannelSwitcherChannelLogoImage;

  @NonNull
  public final CardView liveChannelSwitcherChannelLogoImageContainer;

  @NonNull
  public final TextView liveChannelSwitcherChannelName;

  @NonNull
  public final ConstraintLayout liveChannelSwitcherLockedChannelBackground;

  @NonNull
  public final CardView liveChannelSwitcherLockedChannelContainer;

  @NonNull
  public final ImageView liveChannelSwitcherLockedChannelIcon;

  @NonNull
  public final TextView liveChannelSwitcherLockedChannelLabel;

  @NonNull
  public final TextView liveChannelSwitcherNowPlaying;

  @NonNull
  public final ConstraintLayout liveChannelSwitcherNowPlayingContainer;

  @NonNull
  public final ImageView liveChannelSwitcherThumbnail;

  @NonNull
  public final CardView liveChannelSwitcherThumbnailCard;

  @NonNull
  public final ConstraintLayout liveChannelSwitcherThumbnailContainer;

  @NonNull
  public final ConstraintLayout liveChannelSwitcherThumbnailCustomBorder;

  @NonNull
  public final TextView liveChannelSwitcherTitle;

  @Bindable
  protected JasperLiveChannelSwitcherListItemViewModel mItem;

  /**
   * Same scheme as mItem. The wrapper is handed to every binder call in the subclass, together
   * with the matching view model.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  protected ViewJasperTvLiveChannelSwitcherListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView liveChannelSchedule,
      ImageView liveChannelSwitcherChannelLogoImage,
      CardView liveChannelSwitcherChannelLogoImageContainer,
      TextView liveChannelSwitcherChannelName,
      ConstraintLayout liveChannelSwitcherLockedChannelBackground,
      CardView liveChannelSwitcherLockedChannelContainer,
      ImageView liveChannelSwitcherLockedChannelIcon,
      TextView liveChannelSwitcherLockedChannelLabel, TextView liveChannelSwitcherNowPlaying,
      ConstraintLayout liveChannelSwitcherNowPlayingContainer,
      ImageView liveChannelSwitcherThumbnail, CardView liveChannelSwitcherThumbnailCard,
      ConstraintLayout liveChannelSwitcherThumbnailContainer,
      ConstraintLayout liveChannelSwitcherThumbnailCustomBorder,
      TextView liveChannelSwitcherTitle) {
    // _localFieldCount sizes the base class's table of watched observable fields; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveChannelSchedule = liveChannelSchedule;
    this.liveChannelSwitcherChannelLogoImage = liveChannelSwitcherChannelLogoImage;
    this.liveChannelSwitcherChannelLogoImageContainer = liveChannelSwitcherChannelLogoImageContainer;
    this.liveChannelSwitcherChannelName = liveChannelSwitcherChannelName;
    this.liveChannelSwitcherLockedChannelBackground = liveChannelSwitcherLockedChannelBackground;
    this.liveChannelSwitcherLockedChannelContainer = liveChannelSwitcherLockedChannelContainer;
    this.liveChannelSwitcherLockedChannelIcon = liveChannelSwitcherLockedChannelIcon;
    this.liveChannelSwitcherLockedChannelLabel = liveChannelSwitcherLockedChannelLabel;
    this.liveChannelSwitcherNowPlaying = liveChannelSwitcherNowPlaying;
    this.liveChannelSwitcherNowPlayingContainer = liveChannelSwitcherNowPlayingContainer;
    this.liveChannelSwitcherThumbnail = liveChannelSwitcherThumbnail;
    this.liveChannelSwitcherThumbnailCard = liveChannelSwitcherThumbnailCard;
    this.liveChannelSwitcherThumbnailContainer = liveChannelSwitcherThumbnailContainer;
    this.liveChannelSwitcherThumbnailCustomBorder = liveChannelSwitcherThumbnailCustomBorder;
    this.liveChannelSwitcherTitle = liveChannelSwitcherTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. getItem reads the field
   * directly, so it returns the new value before the views have been updated.
   */
  public abstract void setItem(
      @Nullable JasperLiveChannelSwitcherListItemViewModel item);

  @Nullable
  public JasperLiveChannelSwitcherListItemViewModel getItem() {
    return mItem;
  }

  public abstract void setLifecycleOwnerWrapper(
      @Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns null when no default component has been installed.
   */
  @NonNull
  public static ViewJasperTvLiveChannelSwitcherListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJasperTvLiveChannelSwitcherListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding made for that layout.
    return ViewDataBinding.<ViewJasperTvLiveChannelSwitcherListItemBinding>inflateInternal(inflater, R.layout.view_jasper_tv_live_channel_switcher_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJasperTvLiveChannelSwitcherListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJasperTvLiveChannelSwitcherListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not taken
    // from any parent.
    return ViewDataBinding.<ViewJasperTvLiveChannelSwitcherListItemBinding>inflateInternal(inflater, R.layout.view_jasper_tv_live_channel_switcher_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewJasperTvLiveChannelSwitcherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJasperTvLiveChannelSwitcherListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (ViewJasperTvLiveChannelSwitcherListItemBinding)bind(component, view, R.layout.view_jasper_tv_live_channel_switcher_list_item);
  }
}
