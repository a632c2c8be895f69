/*
 * Concrete binding for a debug button row. Each setter records which variable changed in a dirty
 * mask and requests a rebind. executeBindings then reads the view model's label and button and
 * hands them, with the lifecycle owner wrapper, to the Trikot label and button binders. The mask
 * is read and cleared under the object's lock, and any set bit rebinds both views.
 */
package ca.zenvazo.jasper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.zenvazo.jasper.BR;

public class ViewJasperDebugButtonListViewBindingImpl extends ViewJasperDebugButtonListViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone, so mapBindings fills only the slots of the tagged
        // views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewJasperDebugButtonListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the text view and 2 the button, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewJasperDebugButtonListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the views just found, then links the root to this binding and
        // schedules the first full bind.
        this.debugItemButton.setTag(null);
        this.debugItemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full rebind, because executeBindings tests against 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.lifecycleOwnerWrapper == variableId) {
            setLifecycleOwnerWrapper((com.mirego.trikot.viewmodels.LifecycleOwnerWrapper) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwnerWrapper(@Nullable com.mirego.trikot.viewmodels.LifecycleOwnerWrapper LifecycleOwnerWrapper) {
        this.mLifecycleOwnerWrapper = LifecycleOwnerWrapper;
        // Bit 0x1 is set under the lock before requestRebind, so the scheduled pass sees the
        // change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lifecycleOwnerWrapper);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 marks the view model. For example, a mask of 0x2 gives 0x2 & 0x7 = 0x2, so both
        // the text and the button rebind.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter called during binding marks a
        // new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
        com.mirego.trikot.viewmodels.ButtonViewModel viewModelButton = null;
        ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoButtonViewModel viewModel = mViewModel;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The label and button stay null when the view model is null, and the binders then
                // receive null.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.button
                    viewModelButton = viewModel.getButton();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.debugItemButton, viewModelButton, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.debugItemText, viewModelLabel, lifecycleOwnerWrapper);
        }
    }
    /**
     * Starts at all ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lifecycleOwnerWrapper
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
