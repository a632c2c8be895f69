/*
 * Concrete binding for the filter selection screen that turns presenter changes into batched view
 * updates. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under a lock and applies only the parts they
 * mark. Bit 0x1 marks the presenter, 0x2 the included scroll binding, and 0x4 a full refresh. The
 * three clickable views share one listener type whose ids route through _internalCallbackOnClick
 * to the current presenter, and the presenter is also pushed down to the nested scroll binding.
 */
package awl.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import awl.application.R;
import awl.application.generated.callback.OnClickListener;

public class FilterSelectionActivityLayoutBindingImpl extends FilterSelectionActivityLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 is the size of the bindings array that mapBindings fills; slot 0 includes
        // filter_selection_scroll, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"filter_selection_scroll"},
            new int[] {4},
            new int[] {R.layout.filter_selection_scroll});
        // The guideline is looked up by its id and stored in slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_guideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Carries source id 3 and is set on the apply button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Carries source id 1 and is set on the cancel button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FilterSelectionActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterSelectionActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for the presenter and 1 for the scroll binding,
        // matching the cases in onFieldChange; the views come from slots 3, 1, 2, 5 and 4.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (awl.application.databinding.FilterSelectionScrollBinding) bindings[4]
            );
        // The views' tags are reset to null once the views have been collected into the bindings
        // array.
        this.applyFilterButton.setTag(null);
        this.filterCancelButton.setTag(null);
        this.filterClearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the scroll binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.selectionScroll);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Starting fully dirty makes the first executeBindings attach the listeners and push the
        // presenter down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches both the 0x4 and 0x5 masks in
                // executeBindings and so triggers every branch.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so one full refresh covers both layouts.
        selectionScroll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if either this binding or the nested scroll binding still has
            // unapplied flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectionScroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the presenter's variable id, the same one passed to notifyPropertyChanged; any
        // other id returns false and is ignored.
        if (6 == variableId) {
            setPresenter((awl.application.filters.presenter.FilterSelectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable awl.application.filters.presenter.FilterSelectionPresenter Presenter) {
        // Points observable slot 0 at the new presenter, so changes it reports arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectionScroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true means the change
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((awl.application.filters.presenter.FilterSelectionPresenter) object, fieldId);
            case 1 :
                return onChangeSelectionScroll((awl.application.databinding.FilterSelectionScrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(awl.application.filters.presenter.FilterSelectionPresenter Presenter, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the dirty bit; changes of single
        // properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionScroll(awl.application.databinding.FilterSelectionScrollBinding SelectionScroll, int fieldId) {
        // Sets 0x2, which no branch of executeBindings tests, but executeBindingsOn still runs the
        // child's own pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so flags set while views are updating start a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        awl.application.filters.presenter.FilterSelectionPresenter presenter = mPresenter;
        // Listeners are attached only on a full refresh, since they read mPresenter when clicked
        // and need no rebinding when it changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.applyFilterButton.setOnClickListener(mCallback4);
            this.filterCancelButton.setOnClickListener(mCallback2);
            this.filterClearButton.setOnClickListener(mCallback3);
        }
        // The 0x5 mask catches a presenter change (0x1) or a full refresh (0x4); for example,
        // dirtyFlags 0x1 skips the listeners but still pushes the presenter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectionScroll.setPresenter(presenter);
        }
        // Runs the nested binding's pending work now, so both layouts are in step after this pass.
        executeBindingsOn(selectionScroll);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        awl.application.filters.presenter.FilterSelectionPresenter presenter = mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);


        // sourceId is the id given to each OnClickListener, and a null presenter makes a click do
        // nothing.
        switch(sourceId) {
            case 2: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onClearClick()
                    presenter.onClearClick();
                }
                break;
            }
            case 3: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onApplyClick()
                    presenter.onApplyClick();
                }
                break;
            }
            case 1: {
                // presenter != null
                if (presenterJavaLangObjectNull) {
                    // presenter.onCancelClick()
                    presenter.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
