/*
 * Concrete binding for the info overlay. The constructor collects the layout's views into an
 * eleven-slot array, hands them to the abstract base and schedules a first full bind. Each setter
 * stores a variable, sets its dirty bit under the object lock, notifies listeners and requests a
 * rebind. executeBindings takes and clears the dirty bits, reads the label and button sub-models
 * from the view model, and hands each one with the lifecycle owner wrapper to the matching trikot
 * binder. Any dirty bit causes every bound view to be rebound.
 */
package ca.zenvazo.jasper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ca.zenvazo.jasper.BR;
import ca.zenvazo.jasper.R;

public class ViewJasperInfoOverlayBindingImpl extends ViewJasperInfoOverlayBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression go by ID into slots 9 and 10.
        // mapBindings fills slots 0 to 8 from the views it finds tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_overlay_panel_view, 9);
        sViewsWithIds.put(R.id.info_overlay_panel_background, 10);
    }

    public ViewJasperInfoOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the array mapBindings allocates, and it must cover the highest slot,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewJasperInfoOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field: slot 0 is the root ConstraintLayout,
        // slot 2 the close button and slot 8 the agvot code text. The count is 0 because nothing
        // in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to locate the views in slots 0 to 8. The two panel views were found
        // by ID and are not touched.
        this.agvotCode.setTag(null);
        this.closeButton.setTag(null);
        this.contentDescription.setTag(null);
        this.contentDuration.setTag(null);
        this.contentTitle.setTag(null);
        this.firstAirDate.setTag(null);
        this.infoOverlayRootView.setTag(null);
        this.infoOverlayTitle.setTag(null);
        this.qfrCode.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags, so it replaces the all-ones value
        // with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone falls inside the 0x7 mask used by
                // executeBindings, so it forces every view to rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable ID. An unknown ID returns false and changes nothing, while a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.lifecycleOwnerWrapper == variableId) {
            setLifecycleOwnerWrapper((com.mirego.trikot.viewmodels.LifecycleOwnerWrapper) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayViewModel) variable);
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
            // Bit 0x1 marks the wrapper as changed.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before executeBindings is requested.
        notifyPropertyChanged(BR.lifecycleOwnerWrapper);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
        ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayViewModel viewModel = mViewModel;
        com.mirego.trikot.viewmodels.ButtonViewModel viewModelCloseButton = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelAgvotCode = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelOverlayTitle = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelContentDuration = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelContentDescription = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelContentTitle = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelQfrCode = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelFirstAirDate = null;

        // 0x7 covers all three bits, so a change to either variable rebuilds everything. Setting
        // only the wrapper gives 0x1 & 0x7 = 1, and all nine bound views are rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model, every sub-model stays null and the binders below receive
                // null.
                if (viewModel != null) {
                    // read viewModel.closeButton
                    viewModelCloseButton = viewModel.getCloseButton();
                    // read viewModel.agvotCode
                    viewModelAgvotCode = viewModel.getAgvotCode();
                    // read viewModel.overlayTitle
                    viewModelOverlayTitle = viewModel.getOverlayTitle();
                    // read viewModel.contentDuration
                    viewModelContentDuration = viewModel.getContentDuration();
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.getContentDescription();
                    // read viewModel.contentTitle
                    viewModelContentTitle = viewModel.getContentTitle();
                    // read viewModel.qfrCode
                    viewModelQfrCode = viewModel.getQfrCode();
                    // read viewModel.firstAirDate
                    viewModelFirstAirDate = viewModel.getFirstAirDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.agvotCode, viewModelAgvotCode, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.closeButton, viewModelCloseButton, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.contentDescription, viewModelContentDescription, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.contentDuration, viewModelContentDuration, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.contentTitle, viewModelContentTitle, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.firstAirDate, viewModelFirstAirDate, lifecycleOwnerWrapper);
            // The root view is bound to the whole view model rather than to one of its parts.
            com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.infoOverlayRootView, viewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.infoOverlayTitle, viewModelOverlayTitle, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.qfrCode, viewModelQfrCode, lifecycleOwnerWrapper);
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
