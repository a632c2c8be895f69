/*
 * Binds the skip banner's image, label and root views to a JasperCastSkipViewModel through the
 * trikot binder helpers, using the shared LifecycleOwnerWrapper. Each of the two setters sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and,
 * if any of the three bits is set, re-reads the image and message label models and rebinds all
 * three views together. onFieldChange returns false for every id, so updates come only through the
 * setters, setVariable or invalidateAll.
 */
package ca.zenvazo.jasper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.BR;
import ca.zenvazo.jasper.viewmodels.cast.skip.JasperCastSkipViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public class ViewJasperCastSkipBannerBindingImpl extends ViewJasperCastSkipBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ViewJasperCastSkipBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the message label and 2 the image, matching the casts
    // in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewJasperCastSkipBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which matches onFieldChange returning false for every id.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clearing the tags removes the markers used during mapping, so the views' tags are free for
    // other uses.
    this.bannerSkipViewImage.setTag(null);
    this.bannerSkipViewLabel.setTag(null);
    this.castSkipBannerRoot.setTag(null);
    setRootTag(root);
    // Leaves the 0x4 bit set, so the first executeBindings binds every view even before either
    // input is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask, so a full invalidation rebinds all three views.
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
    // An unknown id returns false and leaves both inputs unchanged.
    boolean variableSet = true;
    if (BR.lifecycleOwnerWrapper == variableId) {
      setLifecycleOwnerWrapper((LifecycleOwnerWrapper) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((JasperCastSkipViewModel) variable);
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
  public void setViewModel(@Nullable JasperCastSkipViewModel ViewModel) {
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
    // Taking and clearing the flags in one lock means a setter running during the pass sets new
    // bits for a later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
    com.mirego.trikot.viewmodels.ImageViewModel viewModelSkipImage = null;
    ca.zenvazo.jasper.viewmodels.cast.skip.JasperCastSkipViewModel viewModel = mViewModel;
    com.mirego.trikot.viewmodels.LabelViewModel viewModelMessageLabel = null;

    // 0x7 covers all three bits, so any change rebinds every view; for example, a wrapper-only
    // change gives 0x1 & 0x7 = 1 and still re-reads the view model.
    long dirtyFlagsAndBindings = dirtyFlags & 0x7L;
    if (dirtyFlagsAndBindings != 0L) {
      // With a null view model, the image and label binders receive null models.
      if (viewModel != null) {
        // read viewModel.skipImage
        viewModelSkipImage = viewModel.getSkipImage();
        // read viewModel.messageLabel
        viewModelMessageLabel = viewModel.getMessageLabel();
      }
    }

    if (dirtyFlagsAndBindings != 0L) {
      com.mirego.trikot.viewmodels.ImageViewModelBinder.bind(this.bannerSkipViewImage, viewModelSkipImage, lifecycleOwnerWrapper, null, null);
      com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.bannerSkipViewLabel, viewModelMessageLabel, lifecycleOwnerWrapper);
      // The root view is bound to the whole skip view model after its image and label.
      com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.castSkipBannerRoot, viewModel, lifecycleOwnerWrapper);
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
