/*
 * Implements the setting selector binding. It maps the layout's views into fixed slots and tracks
 * pending work in a bit mask, mDirtyFlags. setData and invalidateAll set bits and request a
 * rebind. executeBindings later copies and clears the mask under the same lock, then writes the
 * data's name to the language text and its selected flag to the image's visibility. A change that
 * arrives during a pass sets new bits, so it is applied on the next pass.
 */
package awl.application.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import awl.application.R;
import awl.application.profile.menu.LanguageSettingsDetail;
import awl.application.util.BindingAdaptersKt;

public class SettingSelectorLayoutBindingImpl extends SettingSelectorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is mapped through its ID, into slot 3. The constructor reads slots 0 to
        // 2 for the root, the language text and the image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_divider, 3);
    }
    @NonNull
    private final ImageView mboundView2;
    /**
     * Bit 0x1 means the data changed, and bit 0x2 means a full invalidate. Starting at -1 sets
     * every bit before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SettingSelectorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots, matching the highest slot index the
        // constructor reads (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingSelectorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.language.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.settingSelectorLayout.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first pass fills the views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any earlier bits. executeBindings masks
                // with 0x3, so 0x2 alone still triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The check is done under the lock that
            // setData and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable ID this binding accepts for data. Any other ID returns false so the
        // caller knows the variable does not belong to this layout, and nothing changes.
        if (3 == variableId) {
            setData((LanguageSettingsDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LanguageSettingsDetail Data) {
        // The field is written before the dirty bit is set. A pass that sees the bit therefore
        // also sees the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of bindable property 3. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields, and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean bindingAdaptersSafeUnboxDataSelected = false;
        String dataName = null;

        synchronized(this) {
            // The mask is copied and cleared under the lock. Bits set after this point stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageSettingsDetail data = mData;

        // When data is null, dataName stays null and the selected flag stays false, and those
        // defaults are still pushed to the views below. For example, with dirty bits 0x1 and data
        // whose name is X and selected is true: 0x1 & 0x3 is non-zero, so the text becomes X and
        // setVisibility receives true.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
                bindingAdaptersSafeUnboxDataSelected = data.getSelected();
                dataName = data.getName();
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // binding.language.text = data.name
                TextViewBindingAdapter.setText(this.language, dataName);

                // checkmark shown only for the selected language
                BindingAdaptersKt.setVisibility(this.mboundView2, bindingAdaptersSafeUnboxDataSelected);
        }
    }
}
