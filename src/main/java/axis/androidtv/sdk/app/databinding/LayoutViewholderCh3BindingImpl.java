/*
 * Supplies the concrete binding for the ch3 view-holder layout, a layout that declares no
 * variables. mapBindings fills a seven-slot array: the root goes in slot 0 and slots 1 to 6 follow
 * the id map. The constructor passes those slots to the parent as typed views, tags the root, and
 * schedules a first bind. After that, the dirty flag moves only between invalidateAll, which sets
 * it, and executeBindings, which clears it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.androidtv.sdk.app.R;

public class LayoutViewholderCh3BindingImpl extends LayoutViewholderCh3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array, for example
        // R.id.img_channel_logo to slot 3, which becomes imgChannelLogo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_list_title, 1);
        sViewsWithIds.put(R.id.txt_list_custom_tag_line, 2);
        sViewsWithIds.put(R.id.img_channel_logo, 3);
        // This id and focus_bait_right come from a different R class; only their int values matter
        // to the map.
        sViewsWithIds.put(ca.ctv.ctvgo.R.id.focus_bait_left, 4);
        sViewsWithIds.put(R.id.list_view_horizontal, 5);
        sViewsWithIds.put(ca.ctv.ctvgo.R.id.focus_bait_right, 6);
    }

    public LayoutViewholderCh3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutViewholderCh3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this layout has no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (axis.android.sdk.uicomponents.mdk.recyclerview.MdkRecyclerViewTv) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag mapBindings read from the root, so setRootTag can attach this binding to
        // the root view next.
        this.listEntryContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables; any non-zero value means a
                // bind is pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
