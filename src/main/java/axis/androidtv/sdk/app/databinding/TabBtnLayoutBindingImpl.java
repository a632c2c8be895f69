/*
 * Binds a tab-button layout made of a LinearLayout root holding a text view and an underline view,
 * with no variables or expressions. The text view and the underline go to the base class, while
 * the root is kept only in a private field. Construction maps the views into a three-slot array,
 * registers the binding on the root and marks it dirty for one empty rebind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.androidtv.sdk.app.R;

public class TabBtnLayoutBindingImpl extends TabBtnLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 becomes the text-view argument and slot 2 the underline argument to the base
        // class; slot 0 stays for the root, which is why mapBindings is sized 3.
        sViewsWithIds.put(R.id.tab_btn, 1);
        sViewsWithIds.put(R.id.tab_btn_underline, 2);
    }

    /**
     * Holds the root view here because the base class takes only the two child views; its tag is
     * cleared right after the cast.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabBtnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabBtnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until the scheduled
                // rebind has run executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
