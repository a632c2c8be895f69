/*
 * Concrete scroll binding that fills the facet and sorting lists from the presenter. setPresenter
 * and presenter change notices set bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags, and on either bit it reads both item lists and hands
 * each to updateSelectionListData with its matching view. With no includes and no id-only views,
 * mapBindings fills a 3-slot array: the scroll root at 0, facets at 1 and sorting at 2.
 */
package awl.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterSelectionScrollBindingImpl extends FilterSelectionScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FilterSelectionScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterSelectionScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, used by the presenter's registration in slot 0.
        super(bindingComponent, root, 1
            , (awl.application.filters.views.SelectionListView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (awl.application.filters.views.SelectionListView) bindings[2]
            );
        this.facetSelectionListView.setTag(null);
        this.nestedScrollView.setTag(null);
        this.sortingSelectionListView.setTag(null);
        setRootTag(root);
        // Forces a first pass that pushes either the current lists or null to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh reruns the list update.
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
        // 6 is the presenter's variable id; any other id returns false and is ignored.
        if (6 == variableId) {
            setPresenter((awl.application.filters.presenter.FilterSelectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable awl.application.filters.presenter.FilterSelectionPresenter Presenter) {
        // Points observable slot 0 at the new presenter, so its change notices reach
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((awl.application.filters.presenter.FilterSelectionPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(awl.application.filters.presenter.FilterSelectionPresenter Presenter, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the lists dirty; changes of single
        // properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so flags raised during the update trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<bond.raace.model.ContentItem> presenterFacetsItems = null;
        awl.application.filters.presenter.FilterSelectionPresenter presenter = mPresenter;
        java.util.ArrayList<bond.raace.model.ContentItem> presenterSortingItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter both lists stay null, and updateSelectionListData is still
                // called with null for each view.
                if (presenter != null) {
                    // read presenter.facetsItems
                    presenterFacetsItems = presenter.getFacetsItems();
                    // read presenter.sortingItems
                    presenterSortingItems = presenter.getSortingItems();
                }
        }
        // Example: setPresenter(p) sets 0x1, so dirtyFlags & 0x3 equals 0x1 and both lists are
        // re-read from p and pushed to the views; a pass with no bits set skips this block.
        if ((dirtyFlags & 0x3L) != 0) {
            awl.application.util.BindingAdaptersKt.updateSelectionListData(this.facetSelectionListView, presenterFacetsItems);
            awl.application.util.BindingAdaptersKt.updateSelectionListData(this.sortingSelectionListView, presenterSortingItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
