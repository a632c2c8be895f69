/*
 * Abstract data binding for the settings_fragment layout, exposing public final references to its
 * titles, RelativeLayout rows, SwitchCompat toggles, the SingleSelectListView for quality and the
 * download groups. All of these are set once by the constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding.bind, each with
 * R.layout.settings_fragment. Those calls build the concrete subclass registered for that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so all entry
 * points end in the two deprecated component-taking forms.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import awl.application.R;
import awl.application.widget.singleSelectList.SingleSelectListView;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final TextView downloadSettingTitle;

  @NonNull
  public final LinearLayout downloadSettingsGroup;

  @NonNull
  public final TextView l3SubTitle;

  @NonNull
  public final TextView l3Title;

  @NonNull
  public final TextView qualityTitle;

  @NonNull
  public final RelativeLayout rlAutoPlay;

  @NonNull
  public final RelativeLayout rlDownloadHd;

  @NonNull
  public final RelativeLayout rlDownloadWifi;

  @NonNull
  public final RelativeLayout rlSoftwarePlayback;

  @NonNull
  public final RelativeLayout rlSurroundSound;

  @NonNull
  public final RelativeLayout rlWifiOnlyGroup;

  @NonNull
  public final SingleSelectListView rvVideoQualitySelection;

  @NonNull
  public final SwitchCompat switchAutoPlay;

  @NonNull
  public final SwitchCompat switchDownloadOnWifi;

  @NonNull
  public final SwitchCompat switchDownloadQuality;

  @NonNull
  public final SwitchCompat switchSoftwarePlayback;

  @NonNull
  public final SwitchCompat switchStreamOnWifi;

  @NonNull
  public final SwitchCompat switchSurroundSound;

  @NonNull
  public final TextView videoPlaybackSettingTitle;

  @NonNull
  public final TextView wifiOnlyTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields it
   * should track. Each view argument is stored unchanged. Many parameters share a type, so a
   * mistake in order still compiles but wires the wrong view. For example, swapping the
   * switchAutoPlay and switchDownloadOnWifi arguments would make each field control the other row.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group downloadGroup, TextView downloadSettingTitle, LinearLayout downloadSettingsGroup,
      TextView l3SubTitle, TextView l3Title, TextView qualityTitle, RelativeLayout rlAutoPlay,
      RelativeLayout rlDownloadHd, RelativeLayout rlDownloadWifi, RelativeLayout rlSoftwarePlayback,
      RelativeLayout rlSurroundSound, RelativeLayout rlWifiOnlyGroup,
      SingleSelectListView rvVideoQualitySelection, SwitchCompat switchAutoPlay,
      SwitchCompat switchDownloadOnWifi, SwitchCompat switchDownloadQuality,
      SwitchCompat switchSoftwarePlayback, SwitchCompat switchStreamOnWifi,
      SwitchCompat switchSurroundSound, TextView videoPlaybackSettingTitle,
      TextView wifiOnlyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadGroup = downloadGroup;
    this.downloadSettingTitle = downloadSettingTitle;
    this.downloadSettingsGroup = downloadSettingsGroup;
    this.l3SubTitle = l3SubTitle;
    this.l3Title = l3Title;
    this.qualityTitle = qualityTitle;
    this.rlAutoPlay = rlAutoPlay;
    this.rlDownloadHd = rlDownloadHd;
    this.rlDownloadWifi = rlDownloadWifi;
    this.rlSoftwarePlayback = rlSoftwarePlayback;
    this.rlSurroundSound = rlSurroundSound;
    this.rlWifiOnlyGroup = rlWifiOnlyGroup;
    this.rvVideoQualitySelection = rvVideoQualitySelection;
    this.switchAutoPlay = switchAutoPlay;
    this.switchDownloadOnWifi = switchDownloadOnWifi;
    this.switchDownloadQuality = switchDownloadQuality;
    this.switchSoftwarePlayback = switchSoftwarePlayback;
    this.switchStreamOnWifi = switchStreamOnWifi;
    this.switchSurroundSound = switchSurroundSound;
    this.videoPlaybackSettingTitle = videoPlaybackSettingTitle;
    this.wifiOnlyTitle = wifiOnlyTitle;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default DataBindingComponent, which is null unless one
    // has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to the inflation call
    // rather than handled by a separate addView.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent at all, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from settings_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class for R.layout.settings_fragment, and the cast
    // relies on that class being a SettingsFragmentBinding.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
