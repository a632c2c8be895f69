/*
 * Concrete binding for the languages menu. The constructor gathers eleven views into a slot array,
 * passes them to the abstract base, clears the lookup tags and schedules a full bind. Setting
 * either variable raises a dirty bit under the object lock and requests a rebind. executeBindings
 * takes and clears those bits, reads five sub-models and a text-track list from the view model,
 * and binds seven views through trikot binders. The two RecyclerViews are exposed as fields but
 * get no binding in this class.
 */
package ca.zenvazo.jasper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ca.zenvazo.jasper.BR;
import ca.zenvazo.jasper.R;

public class ViewJasperLanguagesMenuBindingImpl extends ViewJasperLanguagesMenuBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Four views have only IDs and are placed by ID in slots 7 to 10: the panel, the title
        // container and both RecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_overlay_panel_view, 7);
        sViewsWithIds.put(R.id.titleContainer, 8);
        sViewsWithIds.put(R.id.audioOptions, 9);
        sViewsWithIds.put(R.id.ccOptions, 10);
    }

    public ViewJasperLanguagesMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewJasperLanguagesMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 6 are the bound views, from
        // titleIcon at 1 to separator at 6. The count is 0 because no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        // Only slots 0 to 6 were located by tag. The four views found by ID are left untouched.
        this.audioTitle.setTag(null);
        this.ccTitle.setTag(null);
        this.closeButton.setTag(null);
        this.languagesOverlayRootView.setTag(null);
        this.separator.setTag(null);
        this.title.setTag(null);
        this.titleIcon.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flag value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which lies inside the 0x7 mask and so
                // triggers a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x4 from invalidateAll, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable IDs this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type throws at the cast.
        if (BR.lifecycleOwnerWrapper == variableId) {
            setLifecycleOwnerWrapper((com.mirego.trikot.viewmodels.LifecycleOwnerWrapper) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwnerWrapper(@Nullable com.mirego.trikot.viewmodels.LifecycleOwnerWrapper LifecycleOwnerWrapper) {
        this.mLifecycleOwnerWrapper = LifecycleOwnerWrapper;
        synchronized(this) {
            // Bit 0x1: the wrapper changed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.lifecycleOwnerWrapper);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2: the view model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change made by a
            // setter mid-bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
        ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel viewModel = mViewModel;
        com.mirego.trikot.viewmodels.ListViewModel<ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackOptionViewModel> viewModelTextTracksMobile = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelOverlayTitle = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelClosedCaptionsTitle = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelAudioTitle = null;
        com.mirego.trikot.viewmodels.ButtonViewModel viewModelCloseButton = null;
        com.mirego.trikot.viewmodels.ImageViewModel viewModelTitleIcon = null;

        // Any of the three bits rebinds all seven views. For example, invalidateAll leaves 0x4,
        // and 0x4 & 0x7 = 4 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves all six locals null, and null is what the binders
                // receive.
                if (viewModel != null) {
                    // read viewModel.textTracksMobile
                    viewModelTextTracksMobile = viewModel.getTextTracksMobile();
                    // read viewModel.overlayTitle
                    viewModelOverlayTitle = viewModel.getOverlayTitle();
                    // read viewModel.closedCaptionsTitle
                    viewModelClosedCaptionsTitle = viewModel.getClosedCaptionsTitle();
                    // read viewModel.audioTitle
                    viewModelAudioTitle = viewModel.getAudioTitle();
                    // read viewModel.closeButton
                    viewModelCloseButton = viewModel.getCloseButton();
                    // read viewModel.titleIcon
                    viewModelTitleIcon = viewModel.getTitleIcon();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.audioTitle, viewModelAudioTitle, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.ccTitle, viewModelClosedCaptionsTitle, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.closeButton, viewModelCloseButton, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.languagesOverlayRootView, viewModel, lifecycleOwnerWrapper);
            // The separator is bound to the text-track list model through the generic binder, not
            // through a label or image binder.
            com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.separator, viewModelTextTracksMobile, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.title, viewModelOverlayTitle, lifecycleOwnerWrapper);
            // The image binder takes two extra arguments, and both are passed as null.
            com.mirego.trikot.viewmodels.ImageViewModelBinder.bind(this.titleIcon, viewModelTitleIcon, lifecycleOwnerWrapper, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout.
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
