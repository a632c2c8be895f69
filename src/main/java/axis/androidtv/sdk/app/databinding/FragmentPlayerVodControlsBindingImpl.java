/*
 * Binds a VOD player controls layout to a VODPlayerFragmentViewModel. Two LiveData values drive
 * it: one sets the visibility of the playback control layout, the other sets the text of a title
 * view, and the view model is also passed down to an included main controls binding. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose inputs changed.
 * The included binding shares this binding's lifecycle owner, and its own pending work runs at the
 * end of each pass.
 */
package axis.androidtv.sdk.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.binding.StringSpecification;
import axis.androidtv.sdk.app.binding.StringSpecificationKt;
import axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel;

public class FragmentPlayerVodControlsBindingImpl extends FragmentPlayerVodControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares slot 2 of the six binding slots as the included main controls layout, attached
        // under slot 0, which is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_main_player_controls"},
            new int[] {2},
            new int[] {R.layout.layout_main_player_controls});
        // These views are found by ID and go into slots 3 to 5; slot 1, the title view, has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_view, 3);
        sViewsWithIds.put(R.id.pause_ad_container, 4);
        sViewsWithIds.put(R.id.inner_pause_ad_container, 5);
    }

    public FragmentPlayerVodControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of six views indexed by the
        // slots above; the private constructor then casts each one into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerVodControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (View) bindings[3]
            , (RelativeLayout) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (LayoutMainPlayerControlsBinding) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        // Clears the tags on the root and the title view once mapping is done.
        this.exoPlaybackControlLayout.setTag(null);
        this.itemTitleForTsnOnly.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.layoutMainPlayerControls);
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: it is part of every mask
                // executeBindings tests, so all three view updates run on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Dirties the included binding as well, so hasPendingBindings and the next pass cover it.
        layoutMainPlayerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding is clean but the included one is not.
        if (layoutMainPlayerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the id notified in setViewModel, is accepted; any other id returns
        // false, so the caller knows the variable was not set here.
        if (1 == variableId) {
            setViewModel((VODPlayerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VODPlayerFragmentViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that sees 0x8 reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed by the included binding follows the same lifecycle
        // as this one.
        layoutMainPlayerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration ids used in executeBindings: 0 is the included
        // binding, 1 the title LiveData and 2 the visibility LiveData. An unknown id returns false
        // and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMainPlayerControls((LayoutMainPlayerControlsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTsnItemTitleText((LiveData<StringSpecification>) object, fieldId);
            case 2 :
                return onChangeViewModelControlsVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMainPlayerControls(LayoutMainPlayerControlsBinding LayoutMainPlayerControls, int fieldId) {
        // In each of the three handlers only fieldId 0 marks a bit; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTsnItemTitleText(LiveData<StringSpecification> ViewModelTsnItemTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlsVisibility(LiveData<Integer> ViewModelControlsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringSpecification viewModelTsnItemTitleTextGetValue = null;
        int viewModelControlsVisibilityViewVISIBLEViewGONE = 0;
        LiveData<Integer> viewModelControlsVisibility = null;
        Integer viewModelControlsVisibilityGetValue = null;
        LiveData<StringSpecification> viewModelTsnItemTitleText = null;
        VODPlayerFragmentViewModel viewModel = mViewModel;

        // 0x1e covers the title, visibility, view model and full-invalidate bits, so a change on
        // the included binding alone (0x1) skips every read.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is title, view model or full invalidate. For example, a visibility change alone
            // gives 0x4, and 0x4 & 0x1a is 0, so the title LiveData is neither read again nor
            // registered again.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTsnItemTitleText()
                        viewModelTsnItemTitleText = viewModel.getTsnItemTitleText();
                    }
                    // Registers before reading, so a later change to this LiveData reaches
                    // onFieldChange as local field 1; with a null view model, null is registered
                    // and no value is read.
                    updateLiveDataRegistration(1, viewModelTsnItemTitleText);


                    if (viewModelTsnItemTitleText != null) {
                        // read viewModel.getTsnItemTitleText().getValue()
                        viewModelTsnItemTitleTextGetValue = viewModelTsnItemTitleText.getValue();
                    }
            }
            // 0x1c is visibility, view model or full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getControlsVisibility()
                        viewModelControlsVisibility = viewModel.getControlsVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelControlsVisibility);


                    // If the view model, the LiveData or its value is null, the Integer stays
                    // null; safeUnbox then gives 0, which is View.VISIBLE, so the control layout
                    // is shown.
                    if (viewModelControlsVisibility != null) {
                        // read viewModel.getControlsVisibility().getValue()
                        viewModelControlsVisibilityGetValue = viewModelControlsVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getControlsVisibility().getValue())
                    viewModelControlsVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelControlsVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The value goes straight to setVisibility, so the LiveData has to hold View
            // visibility constants.
            this.exoPlaybackControlLayout.setVisibility(viewModelControlsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            StringSpecificationKt.setTextAndVisibility(this.itemTitleForTsnOnly, viewModelTsnItemTitleTextGetValue);
        }
        // Only a new view model or a full invalidate pushes the view model into the included
        // binding; LiveData changes alone do not.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutMainPlayerControls.setViewModel(viewModel);
        }
        // Runs the included binding's own pending bindings each pass, after this binding's views
        // are set.
        executeBindingsOn(layoutMainPlayerControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMainPlayerControls
        flag 1 (0x2L): viewModel.tsnItemTitleText
        flag 2 (0x4L): viewModel.controlsVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
