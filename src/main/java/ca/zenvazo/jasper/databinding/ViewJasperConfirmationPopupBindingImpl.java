/*
 * Concrete binding for the confirmation popup. The constructor maps the inflated views into
 * numbered slots, and a three-bit dirty mask records which variables changed. executeBindings
 * pushes the view model's accept and decline buttons, title and description into the matching
 * views through the Trikot binder helpers. Each setter sets its bit and requests a rebind;
 * executeBindings takes and clears the mask under the object's lock, then reads the current
 * variables and binds. Any set bit rebinds every view.
 */
package ca.zenvazo.jasper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.zenvazo.jasper.BR;

public class ViewJasperConfirmationPopupBindingImpl extends ViewJasperConfirmationPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // container has an id but no binding expression, so it is listed here with slot 5. That
        // way mapBindings stores it at bindings[5], after the expression-bound views in slots 0 to
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ca.zenvazo.jasper.R.id.container, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewJasperConfirmationPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 title, 2 description, 3 accept button, 4
        // decline button and 5 container, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewJasperConfirmationPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tag on each expression-bound view once mapBindings has found it, so the
        // lookup tags do not stay on the views; container is not reset here.
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 (0x4) alone, which passes the 0x7 test in executeBindings, so every
                // view is rebound. Any pending variable bits are overwritten but are still covered
                // by that full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell
        // whether the value applied. A value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.lifecycleOwnerWrapper == variableId) {
            setLifecycleOwnerWrapper((com.mirego.trikot.viewmodels.LifecycleOwnerWrapper) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ca.zenvazo.jasper.viewmodels.player.popup.JasperConfirmationPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwnerWrapper(@Nullable com.mirego.trikot.viewmodels.LifecycleOwnerWrapper LifecycleOwnerWrapper) {
        // The field is written before the bit is set. Bit 0x1, set under the lock, tells
        // executeBindings that something changed, and requestRebind schedules the pass that reads
        // the field.
        this.mLifecycleOwnerWrapper = LifecycleOwnerWrapper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lifecycleOwnerWrapper);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ca.zenvazo.jasper.viewmodels.player.popup.JasperConfirmationPopupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 marks the view model. Because executeBindings tests the whole 0x7 mask, setting
        // it rebinds all five views.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit and requests another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
        com.mirego.trikot.viewmodels.ButtonViewModel viewModelAcceptButton = null;
        ca.zenvazo.jasper.viewmodels.player.popup.JasperConfirmationPopupViewModel viewModel = mViewModel;
        com.mirego.trikot.viewmodels.ButtonViewModel viewModelDeclineButton = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelDescription = null;
        com.mirego.trikot.viewmodels.LabelViewModel viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model all four child models stay null and are passed to the
                // binders as null. For example, setViewModel(null) sets 0x2; 0x2 & 0x7 is nonzero,
                // so every button and label receives null.
                if (viewModel != null) {
                    // read viewModel.acceptButton
                    viewModelAcceptButton = viewModel.getAcceptButton();
                    // read viewModel.declineButton
                    viewModelDeclineButton = viewModel.getDeclineButton();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.acceptButton, viewModelAcceptButton, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.ButtonViewModelBinder.bind(this.declineButton, viewModelDeclineButton, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.description, viewModelDescription, lifecycleOwnerWrapper);
            // The root view is bound to the whole popup view model, not to one of its parts.
            com.mirego.trikot.viewmodels.ViewModelBinderKt.bindViewModel(this.mboundView0, viewModel, lifecycleOwnerWrapper);
            com.mirego.trikot.viewmodels.LabelViewModelBinder.bind(this.title, viewModelTitle, lifecycleOwnerWrapper);
        }
    }
    /**
     * Starts at all ones so the binding counts as pending before the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lifecycleOwnerWrapper
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
