/*
 * Binds a container layout that includes three banner layouts (ads, up-next, skip) to a
 * JasperCastBannerContainer view model. It hands each included banner binding its own child view
 * model and the shared LifecycleOwnerWrapper. Setters record which input changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits under the lock, pushes
 * only the changed inputs down to the child bindings, and runs each child's pending bindings.
 * Invalidation, pending checks and lifecycle owners are forwarded to the three children, so the
 * container and its includes update together.
 */
package ca.zenvazo.jasper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.zenvazo.jasper.BR;
import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.viewmodels.cast.JasperCastBannerContainer;
import ca.zenvazo.jasper.viewmodels.cast.ads.JasperCastAdsViewModel;
import ca.zenvazo.jasper.viewmodels.cast.skip.JasperCastSkipViewModel;
import ca.zenvazo.jasper.viewmodels.cast.upnext.JasperCastUpNextViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public class ViewJasperCastBannerContainerBindingImpl extends ViewJasperCastBannerContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the number of bound slots: index 0 is the root ConstraintLayout and indexes 1
        // to 3 receive the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Maps each included layout to the slot it fills under the root at index 0; the private
        // constructor reads the same indexes, so ads is bindings[1], up-next bindings[2] and skip
        // bindings[3].
        sIncludes.setIncludes(0,
            new String[] {"view_jasper_cast_ads_banner", "view_jasper_cast_up_next_banner", "view_jasper_cast_skip_banner"},
            new int[] {1,       2,          3},
            new int[] {R.layout.view_jasper_cast_ads_banner,
                R.layout.view_jasper_cast_up_next_banner,
                R.layout.view_jasper_cast_skip_banner});
        sViewsWithIds = null;
    }

    public ViewJasperCastBannerContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a four-slot array using sIncludes; the
        // private constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewJasperCastBannerContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ViewJasperCastAdsBannerBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ViewJasperCastSkipBannerBinding) bindings[3]
            , (ViewJasperCastUpNextBannerBinding) bindings[2]
            );
        // Each included binding is registered as contained in this one, which is how its
        // whole-object changes arrive at onFieldChange.
        setContainedBinding(this.adsBannerView);
        this.castBannerContainerRoot.setTag(null);
        setContainedBinding(this.skipBannerView);
        setContainedBinding(this.upNextBannerView);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Leaves only the 0x20 bit set, which makes the first executeBindings push both inputs
        // into the children even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both the 0x28 wrapper mask and the 0x30 view model mask, so a
                // full invalidation re-sends both inputs.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their views refresh even when the values passed
        // down to them are unchanged.
        adsBannerView.invalidateAll();
        upNextBannerView.invalidateAll();
        skipBannerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if the container or any of the three children still has work, checking
            // the container first and stopping at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adsBannerView.hasPendingBindings()) {
            return true;
        }
        if (upNextBannerView.hasPendingBindings()) {
            return true;
        }
        if (skipBannerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false and changes nothing; for a known id the cast fails
        // with ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (BR.lifecycleOwnerWrapper == variableId) {
            setLifecycleOwnerWrapper((LifecycleOwnerWrapper) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((JasperCastBannerContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper LifecycleOwnerWrapper) {
        this.mLifecycleOwnerWrapper = LifecycleOwnerWrapper;
        synchronized(this) {
            // Bit 3 (0x8) marks the wrapper as changed; executeBindings picks it up through the
            // 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lifecycleOwnerWrapper);
        super.requestRebind();
    }
    public void setViewModel(@Nullable JasperCastBannerContainer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) marks the view model as changed; the 0x30 mask in executeBindings
            // catches it and re-reads all three child view models.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the container and all three included bindings on one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        adsBannerView.setLifecycleOwner(lifecycleOwner);
        upNextBannerView.setLifecycleOwner(lifecycleOwner);
        skipBannerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id follows the order in which the children are observed: 0 is up-next, 1 skip, 2
        // ads; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpNextBannerView((ViewJasperCastUpNextBannerBinding) object, fieldId);
            case 1 :
                return onChangeSkipBannerView((ViewJasperCastSkipBannerBinding) object, fieldId);
            case 2 :
                return onChangeAdsBannerView((ViewJasperCastAdsBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpNextBannerView(ViewJasperCastUpNextBannerBinding UpNextBannerView, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the child sets a bit here; any specific
            // property id falls through and returns false.
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSkipBannerView(ViewJasperCastSkipBannerBinding SkipBannerView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdsBannerView(ViewJasperCastAdsBannerBinding AdsBannerView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one lock means a setter that runs during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirego.trikot.viewmodels.LifecycleOwnerWrapper lifecycleOwnerWrapper = mLifecycleOwnerWrapper;
        ca.zenvazo.jasper.viewmodels.cast.JasperCastBannerContainer viewModel = mViewModel;
        JasperCastAdsViewModel viewModelAdsBannerView = null;
        JasperCastUpNextViewModel viewModelUpNextBannerView = null;
        JasperCastSkipViewModel viewModelSkipBannerView = null;

        // 0x30 covers the view model bit and the catch-all bit; after setViewModel the flags hold
        // 0x10, and 0x10 & 0x30 = 0x10, so the three child view models are read.
        long dirtyFlagsAndupNextBannerView0 = dirtyFlags & 0x30L;
        if (dirtyFlagsAndupNextBannerView0 != 0L) {
            // With a null container view model, the three locals stay null, so each child binding
            // is given null.
            if (viewModel != null) {
                // read viewModel.upNextBannerView
                viewModelUpNextBannerView = viewModel.getUpNextBannerView();
                // read viewModel.adsBannerView
                viewModelAdsBannerView = viewModel.getAdsBannerView();
                // read viewModel.skipViewModel
                viewModelSkipBannerView = viewModel.getSkipViewModel();
            }
        }

        // 0x28 covers the wrapper bit (0x8) and the catch-all bit (0x20); a view-model-only change
        // gives 0x10 & 0x28 = 0, so the wrapper is not re-sent.
        if ((dirtyFlags & 0x28L) != 0) {
            adsBannerView.setLifecycleOwnerWrapper(lifecycleOwnerWrapper);
            skipBannerView.setLifecycleOwnerWrapper(lifecycleOwnerWrapper);
            upNextBannerView.setLifecycleOwnerWrapper(lifecycleOwnerWrapper);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Each child setter marks the child dirty; the executeBindingsOn calls below then
            // apply those values within this same pass.
            adsBannerView.setViewModel(viewModelAdsBannerView);
            skipBannerView.setViewModel(viewModelSkipBannerView);
            upNextBannerView.setViewModel(viewModelUpNextBannerView);
        }
        // Runs each child's pending bindings after the new values were pushed, in the order ads,
        // up-next, skip, so all banners update in one pass.
        executeBindingsOn(adsBannerView);
        executeBindingsOn(upNextBannerView);
        executeBindingsOn(skipBannerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upNextBannerView
        flag 1 (0x2L): skipBannerView
        flag 2 (0x4L): adsBannerView
        flag 3 (0x8L): lifecycleOwnerWrapper
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
