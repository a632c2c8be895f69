/*
 * Fills the base fields from the views that mapBindings finds by their binding tags, then
 * refreshes them in one pass driven by a bitmask of what changed. Each setter stores its value,
 * ORs in its bit under the object lock and asks for a rebind. executeBindings takes and clears the
 * mask under the same lock, so a set that lands after the snapshot raises a new bit and is bound
 * on the following pass. The pass reads the sub-models from the view model and hands each one,
 * with the lifecycle owner wrapper, to the binder for its view.
 */
package ca.zenvazo.jasper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.BR;
import ca.zenvazo.jasper.common.ui.overlay.JasperCastMiniControllerProgressBar;
import ca.zenvazo.jasper.viewmodels.cast.mini.JasperCastMiniMediaControlsViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public class JasperCastMiniControllerFragmentBindingImpl extends JasperCastMiniControllerFragmentBinding {

  /**
   * There are no included layouts and no views found by ID alone, so mapBindings relies only on
   * the binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public JasperCastMiniControllerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 views: the root at 0, then binding_1 to binding_7 in layout order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private JasperCastMiniControllerFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the root and the rest follow the binding tag numbers, so bindings[1] is the
    // progress bar and bindings[7] the play/pause button. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageButton) bindings[7]
        , (JasperCastMiniControllerProgressBar) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // Clearing the tags drops the binding markers that mapBindings matched, which frees each
    // view's tag.
    this.castMiniControllerContainer.setTag(null);
    this.castMiniControllerContentImage.setTag(null);
    this.castMiniControllerContentImageBackground.setTag(null);
    this.castMiniControllerPlayPauseButton.setTag(null);
    this.castMiniControllerProgressBar.setTag(null);
    this.castMiniControllerRoot.setTag(null);
    this.castMiniControllerSubtitle.setTag(null);
    this.castMiniControllerTitle.setTag(null);
    // Links the root to this binding so the binding can be retrieved from the view later.
    setRootTag(root);
    // Marks everything dirty so the first pass binds all views, even before either variable is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the 0x4 bit alone already makes the next pass rebind
        // every view, so earlier bits add nothing. This also replaces the all-ones starting value
        // of the mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.lifecycleOwnerWrapper == variableId) {
      setLifecycleOwnerWrapper((LifecycleOwnerWrapper) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((JasperCastMiniMediaControlsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper LifecycleOwnerWrapper) {
    // Only the flag update is locked; the field is written before it.
    this.mLifecycleOwnerWrapper = LifecycleOwnerWrapper;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lifecycleOwnerWrapper);
    // Schedules executeBindings instead of running it, so several setters called in a row collapse
    // into one pass.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable JasperCastMiniMediaControlsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing the mask in one locked step means bits set during the pass
    // are not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Local copies keep the pass consistent if a setter replaces a field partway through.
    com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
    ca.zenvazo.jasper.viewmodels.cast.mini.JasperCastMiniMediaControlsViewModel viewModel = mViewModel;
    ca.zenvazo.jasper.viewmodels.player.progressbar.JasperProgressBarViewModel viewModelProgressBarViewModel = null;
    org.reactivestreams.Publisher<java.util.List<ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarMarker>> viewModelAdMarkers = null;
    com.mirego.trikot.viewmodels.ViewModel viewModelContainer = null;
    com.mirego.trikot.viewmodels.ImageViewModel viewModelContentImageBackground = null;
    com.mirego.trikot.viewmodels.ImageViewModel viewModelContentImage = null;
    com.mirego.trikot.viewmodels.LabelViewModel viewModelContentTitleLabel = null;
    com.mirego.trikot.viewmodels.LabelViewModel viewModelContentSubtitleLabel = null;
    com.mirego.trikot.viewmodels.ButtonViewModel viewModelPlayPauseButton = null;

    // 0x7: the wrapper, the view model or a full invalidate rebinds every view, as each binder takes both.
    long dirtyFlagsAndBindings = dirtyFlags & 0x7L;
    // Example: after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is 0x2, so all eight views
    // are rebound.
    if (dirtyFlagsAndBindings != 0L) {
      // With no view model every sub-model stays null, and the binders below still run, each with
      // a null model.
      if (viewModel != null) {
        viewModelProgressBarViewModel = viewModel.getProgressBarViewModel();
        viewModelAdMarkers = viewModel.getAdMarkers();
        viewModelContainer = viewModel.getContainer();
        viewModelContentImageBackground = viewModel.getContentImageBackground();
        viewModelContentImage = viewModel.getContentImage();
        viewModelContentTitleLabel = viewModel.getContentTitleLabel();
        viewModelContentSubtitleLabel = viewModel.getContentSubtitleLabel();
        viewModelPlayPauseButton = viewModel.getPlayPauseButton();
      }
    }

    if (dirtyFlagsAndBindings != 0L) {
      // The root gets the whole view model; the progress bar alone takes two inputs, its own model
      // and the ad markers.
      com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.castMiniControllerRoot, viewModel, lifecycleOwnerWrapper);
      ca.zenvazo.jasper.common.ui.binding.JasperCastMiniControllerProgressBarBinder.bind(this.castMiniControllerProgressBar, viewModelProgressBarViewModel, viewModelAdMarkers, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.castMiniControllerContainer, viewModelContainer, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.ImageViewModelBinder.bind(this.castMiniControllerContentImageBackground, viewModelContentImageBackground, lifecycleOwnerWrapper, null, null);
      com.mirego.trikot.viewmodels.ImageViewModelBinder.bind(this.castMiniControllerContentImage, viewModelContentImage, lifecycleOwnerWrapper, null, null);
      com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.castMiniControllerTitle, viewModelContentTitleLabel, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.castMiniControllerSubtitle, viewModelContentSubtitleLabel, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.castMiniControllerPlayPauseButton, viewModelPlayPauseButton, lifecycleOwnerWrapper);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requires a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lifecycleOwnerWrapper
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
