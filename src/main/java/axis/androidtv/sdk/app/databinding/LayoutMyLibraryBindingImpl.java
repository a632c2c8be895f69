/*
 * Fills the fields of LayoutMyLibraryBinding from an inflated view tree. It maps six view ids to
 * slots 1 to 6 of a seven-slot bindings array, with the root in slot 0, and wraps the two included
 * layouts in their own bindings. It declares no variables and no observed fields, so its binding
 * pass only clears the dirty flags and writes nothing to the views.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.androidtv.sdk.app.R;

public class LayoutMyLibraryBindingImpl extends LayoutMyLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 hold the roots of the included layouts, found by id even though sIncludes is
     * null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_my_library_unsigned, 1);
        sViewsWithIds.put(R.id.include_my_library_empty, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.back_to_top, 5);
        sViewsWithIds.put(ca.ctv.ctvgo.R.id.progress_bar, 6);
    }

    public LayoutMyLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMyLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (bindings[2]!=null) ? axis.androidtv.sdk.app.databinding.LayoutMyLibraryEmptyBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[1]!=null) ? axis.androidtv.sdk.app.databinding.LayoutMyLibraryUnsignedBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (axis.androidtv.sdk.app.ui.widget.CustomCollectionRecycleView) bindings[4]
            );
        // Only the root's tag is cleared, since it is the one view mapped without an id entry.
        this.layoutMyLibrary.setTag(null);

        // Tags the root with this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, enough for hasPendingBindings
                // to report work until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet true is returned for all of them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is all this pass does; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
