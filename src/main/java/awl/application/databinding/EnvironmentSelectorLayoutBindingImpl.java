/*
 * Shows an EnvironmentDetail in the environment selector row: the name goes into the text view and
 * the selected flag is handed to setVisibility for an image. setData and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and, when either is set, reads the current mData and pushes its values to the views.
 */
package awl.application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import awl.application.R;
import awl.application.util.BindingAdaptersKt;

public class EnvironmentSelectorLayoutBindingImpl extends EnvironmentSelectorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by id and lands in slot 3; slots 0 to 2 hold the root, the name
        // text and the image.
        sViewsWithIds.put(R.id.setting_divider, 3);
    }
    @NonNull
    private final android.widget.ImageView boundView2;

    public EnvironmentSelectorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, one slot per view that the constructor below
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EnvironmentSelectorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.environmentName.setTag(null);
        this.environmentSelectorLayout.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending data bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the views are still refreshed.
                mDirtyFlags = 0x2L;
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
        // 3 is the generated id of the "data" variable
        if (3 == variableId) {
            setData((awl.application.profile.menu.EnvironmentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable awl.application.profile.menu.EnvironmentDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that data changed; notifyPropertyChanged(3) then tells property
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setData arriving during the update
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        java.lang.String dataEnvironmentName = null;
        awl.application.profile.menu.EnvironmentDetail data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null and selected stays false, so the text is set
                // to null and setVisibility receives false.
                if (data != null) {
                    dataSelected = data.getSelected();
                    dataEnvironmentName = data.getEnvironmentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.environmentName, dataEnvironmentName);
            BindingAdaptersKt.setVisibility(this.boundView2, dataSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
