/*
 * Implements the quality selector row binding. setData stores a VideoQualityDetail and marks a
 * dirty bit; later the data-binding runtime calls executeBindings, which copies the selected flag,
 * description and name into the checkmark and the two text views. A long of dirty flags, guarded
 * by the instance lock, records what changed between passes: 0x1 for new data and 0x2 for a full
 * invalidation. executeBindings snapshots and clears the flags before reading, so a setData that
 * arrives mid-pass sets its bit again and requests another pass.
 */
package awl.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import awl.application.R;

import evdanix.awl.core.models.VideoQualityDetail;

public class QualitySelectorLayoutBindingImpl extends QualitySelectorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only setting_divider is located by ID, at slot 4 of the bindings array. The other four
        // views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_divider, 4);
    }

    public QualitySelectorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views, one slot for each index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QualitySelectorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, consistent with onFieldChange ignoring every field. Slots map 0
        // to the root layout, 1 to the name, 2 to the description, 3 to the checkmark and 4 to the
        // divider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Resets the tags of the four views that carry data expressions to null. setting_divider,
        // found by ID, is left untouched.
        this.imgCheckmark.setTag(null);
        this.qualityDescription.setTag(null);
        this.qualityName.setTag(null);
        this.qualitySelectorLayout.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it again.
        setRootTag(root);
        // Requests the first pass. With data still null, that pass gives false to the checkmark
        // adapter and null text to both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, are replaced. 0x2 still lies inside the 0x3 mask, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 3 is recognised, the same ID setData reports through
        // notifyPropertyChanged. Any other ID returns false, which tells the caller the variable
        // does not belong to this layout.
        if (3 == variableId) {
            setData((evdanix.awl.core.models.VideoQualityDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VideoQualityDetail Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x2 from invalidateAll survives until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that ID 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; the views are then updated outside it, and new
            // bits set meanwhile wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        java.lang.String dataDescription = null;
        java.lang.String dataName = null;
        evdanix.awl.core.models.VideoQualityDetail data = mData;

        // 0x3 covers both bits, so either new data or a full invalidation refreshes all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stand: false for selected and null for both strings,
                // which empties the texts.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selected flag goes to the app's visibility adapter for the checkmark, and both
            // strings go to TextViewBindingAdapter.setText.
            awl.application.util.BindingAdaptersKt.visibility(this.imgCheckmark, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityName, dataName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
