/*
 * Binds the up-next banner's three labels, play and stop buttons, and root view to a
 * JasperCastUpNextViewModel through the trikot binder helpers, using the shared
 * LifecycleOwnerWrapper. Each of the two setters sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, if any bit is set, reads five
 * child models from the view model and rebinds all six views in one step. onFieldChange returns
 * false for every id, so nothing observed inside the view model triggers a rebind here.
 */
package ca.zenvazo.jasper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.BR;
import ca.zenvazo.jasper.viewmodels.cast.upnext.JasperCastUpNextViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public class ViewJasperCastUpNextBannerBindingImpl extends ViewJasperCastUpNextBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ViewJasperCastUpNextBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root, 1 title label, 2 content label, 3 episode label, 4 play button, 5 stop
    // button; the private constructor casts them in that mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewJasperCastUpNextBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, matching onFieldChange returning false for every id.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[5]
        );
    // Clearing the tags removes the markers used during mapping from each view.
    this.bannerContentLabel.setTag(null);
    this.bannerEpisodeLabel.setTag(null);
    this.bannerTitleLabel.setTag(null);
    this.castUpNextBannerRoot.setTag(null);
    this.playNextContentButton.setTag(null);
    this.stopNextContentButton.setTag(null);
    setRootTag(root);
    // Leaves the 0x4 bit set, so the first pass binds every view even before either input is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask tested in executeBindings, so a full invalidation rebinds
        // all six views.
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
    // An unknown id returns false and changes nothing; a known id with a wrongly typed value fails
    // at the cast.
    boolean variableSet = true;
    if (BR.lifecycleOwnerWrapper == variableId) {
      setLifecycleOwnerWrapper((LifecycleOwnerWrapper) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((JasperCastUpNextViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper LifecycleOwnerWrapper) {
    this.mLifecycleOwnerWrapper = LifecycleOwnerWrapper;
    synchronized(this) {
        // Bit 0 (0x1) marks the wrapper as changed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lifecycleOwnerWrapper);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable JasperCastUpNextViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 1 (0x2) marks the view model as changed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one lock keeps bits set by a setter during this pass for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
    com.mirego.trikot.viewmodels.LabelViewModel viewModelEpisodeLabel = null;
    com.mirego.trikot.viewmodels.LabelViewModel viewModelTitleLabel = null;
    com.mirego.trikot.viewmodels.ButtonViewModel viewModelStopButton = null;
    ca.zenvazo.jasper.viewmodels.cast.upnext.JasperCastUpNextViewModel viewModel = mViewModel;
    com.mirego.trikot.viewmodels.LabelViewModel viewModelContentLabel = null;
    com.mirego.trikot.viewmodels.ButtonViewModel viewModelPlayButton = null;

    // 0x7 covers the wrapper, view model and catch-all bits, so any change rebinds everything; for
    // example, a view-model-only change gives 0x2 & 0x7 = 2 and all five child models are read
    // again.
    long dirtyFlagsAndBindings = dirtyFlags & 0x7L;
    if (dirtyFlagsAndBindings != 0L) {
      // With a null view model, all five locals stay null and every binder below receives null.
      if (viewModel != null) {
        // read viewModel.stopButton
        viewModelStopButton = viewModel.getStopButton();
        // read viewModel.contentLabel
        viewModelContentLabel = viewModel.getContentLabel();
        // read viewModel.episodeLabel
        viewModelEpisodeLabel = viewModel.getEpisodeLabel();
        // read viewModel.titleLabel
        viewModelTitleLabel = viewModel.getTitleLabel();
        // read viewModel.playButton
        viewModelPlayButton = viewModel.getPlayButton();
      }
    }

    if (dirtyFlagsAndBindings != 0L) {
      // The three labels are bound from the content, episode and title models respectively; the
      // root is bound to the whole view model before the two buttons.
      com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.bannerContentLabel, viewModelContentLabel, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.bannerEpisodeLabel, viewModelEpisodeLabel, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.bannerTitleLabel, viewModelTitleLabel, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.castUpNextBannerRoot, viewModel, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.playNextContentButton, viewModelPlayButton, lifecycleOwnerWrapper);
      com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.stopNextContentButton, viewModelStopButton, lifecycleOwnerWrapper);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
