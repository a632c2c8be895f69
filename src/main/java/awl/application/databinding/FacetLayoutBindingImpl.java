/*
 * Implements the facet row binding over three views: the root ConstraintLayout, a name TextView
 * and a selection-icon ImageView. It pushes the content item's name and selected state into those
 * views. Setters record what changed in a bit mask under a lock and then request a rebind.
 * executeBindings later snapshots and clears the mask, and updates only the views that depend on
 * the changed bits. Clicks on the root go through a listener wrapper back into
 * _internalCallbackOnClick, which reads the current callback and item at click time.
 */
package awl.application.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import awl.application.R;

public class FacetLayoutBindingImpl extends FacetLayoutBinding implements awl.application.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener
    private final android.view.View.OnClickListener mCallback2;

    // dirty flags: 0x1 contentItem, 0x2 callback, 0x4 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FacetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array indexed 0 to 2, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new awl.application.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones start value with just the initial-binding bit before the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the variables. Zero means the last
            // executeBindings applied everything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: contentItem, 1: callback
        if (2 == variableId) {
            setContentItem((bond.raace.model.ContentItem) variable);
        }
        else if (1 == variableId) {
            setCallback((awl.application.filters.adapters.SelectionAdapter.SelectionClickListener) variable);
        }
        else {
            // Unknown variable ids return false, which tells the caller this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentItem(@Nullable bond.raace.model.ContentItem ContentItem) {
        this.mContentItem = ContentItem;
        synchronized(this) {
            // Bit 0x1 marks the item dirty, so the next pass re-reads its name and selected flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable awl.application.filters.adapters.SelectionAdapter.SelectionClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings has no branch for 0x2 alone. With only a callback change the mask is
            // 0x2, and both 0x2 & 0x5 and 0x2 & 0x4 are 0, so no view is touched. The click
            // handler still sees the new callback because it reads mCallback when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this path
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setter racing with this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contentItemSelected = false;
        java.lang.String contentItemName = null;
        bond.raace.model.ContentItem contentItem = mContentItem;
        awl.application.filters.adapters.SelectionAdapter.SelectionClickListener callback = mCallback;
        Drawable contentItemSelectedIcon = null;

        // The mask 0x5 combines an item change with the initial pass. For example, a first pass
        // with mask 0x4 still fills the text and icon even though no item was set.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, the name stays null and selected stays false. The text is then
                // set from null and the unselected icon is chosen.
                if (contentItem != null) {
                    // read contentItem.selected
                    contentItemSelected = contentItem.getSelected();
                    // read contentItem.name
                    contentItemName = contentItem.getName();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (contentItemSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read contentItem.selected ? @drawable/filter_selected_icon : @drawable/filter_unselected_icon
                contentItemSelectedIcon = AppCompatResources.getDrawable(mboundView2.getContext(), (contentItemSelected) ? R.drawable.filter_selected_icon : R.drawable.filter_unselected_icon);
        }
        // The click listener is attached once, on the initial pass. Later passes leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentItemName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, contentItemSelectedIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contentItem
        bond.raace.model.ContentItem contentItem = mContentItem;
        // callback
        awl.application.filters.adapters.SelectionAdapter.SelectionClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        // A null callback makes the click do nothing. The item passed on may itself be null.
        if (callbackJavaLangObjectNull) {

            callback.onFacetClick(contentItem);
        }
    }
}
