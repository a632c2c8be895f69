/*
 * Implements the navigation-bar binding. It maps the layout's views into the fields and keeps them
 * in step with a NavBarViewModel through a bit mask of dirty flags. setViewModel, invalidateAll
 * and the four LiveData change callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock, re-reads only the view-model values whose bits are
 * set, re-registers their LiveData observers and writes the values to the buttons. Bits 0x1 to 0x8
 * mark the four LiveData values, 0x10 a new view model and 0x20 a full invalidation, which every
 * update test includes.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;

public class NavigationBarBindingImpl extends NavigationBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only logo and tab_layout are listed, at slots 5 and 6 of the bindings array; slots 0 to
        // 4 hold the root and the four buttons, which mapBindings finds without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    /**
     * One focus listener, created on the first pass that has a view model and then pointed at each
     * new view model instead of being recreated.
     */
    private OnFocusChangeListenerImpl mViewModelOnFocusChangeAndroidViewViewOnFocusChangeListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public NavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-entry array whose slots match the casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, 0 to 3, shared by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (axis.androidtv.sdk.app.home.navigation.GlobalHeaderLayout) bindings[0]
            , (axis.androidtv.sdk.app.home.navigation.FocusHandleLinearLayout) bindings[6]
            );
        // Clears the tags on these views so that the only tags they carry are the ones
        // executeBindings sets.
        this.icProfileBtn.setTag(null);
        this.icProfileImgTsn.setTag(null);
        this.icSearchBtn.setTag(null);
        this.icSignBtn.setTag(null);
        this.navigationBar.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so tags and focus listeners are set even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already matches every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Id 1 is the only variable this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller knows it was ignored.
        if (1 == variableId) {
            setViewModel((axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel ViewModel) {
        // The 0x10 bit makes the next pass re-read all four LiveData values and rebuild the focus
        // listener for this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case marks that
        // slot's bit. Returning true lets the base class schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageProfileSrc((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification>) object, fieldId);
            case 1 :
                return onChangeViewModelSignInText((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification>) object, fieldId);
            case 2 :
                return onChangeViewModelTextProfileText((androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageProfileSrc(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification> ViewModelImageProfileSrc, int fieldId) {
        // Only a whole-value change, BR._all, marks the bit; any other field id is ignored.
        if (fieldId == axis.androidtv.sdk.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInText(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> ViewModelSignInText, int fieldId) {
        if (fieldId == axis.androidtv.sdk.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextProfileText(androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> ViewModelTextProfileText, int fieldId) {
        if (fieldId == axis.androidtv.sdk.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSearchVisibility, int fieldId) {
        if (fieldId == axis.androidtv.sdk.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set while the views are being updated
        // survives into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.ImageSpecification> viewModelImageProfileSrc = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> viewModelSignInText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSearchVisibility = null;
        axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel viewModel = mViewModel;
        axis.androidtv.sdk.app.binding.ImageSpecification viewModelImageProfileSrcGetValue = null;
        androidx.lifecycle.LiveData<axis.androidtv.sdk.app.binding.StringSpecification> viewModelTextProfileText = null;
        axis.androidtv.sdk.app.binding.StringSpecification viewModelTextProfileTextGetValue = null;
        int viewModelSearchVisibilityGetValueInt0 = 0;
        java.lang.Integer viewModelSearchVisibilityGetValue = null;
        axis.androidtv.sdk.app.binding.StringSpecification viewModelSignInTextGetValue = null;
        OnFocusChangeListenerImpl viewModelOnFocusChangeAndroidViewViewOnFocusChangeListener = null;

        // 0x3f is the union of all six bits, and every write test below is a subset of it, so with
        // no bit set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after setViewModel only 0x10 is set, and 0x10 & 0x31 is nonzero, so the
            // image is re-read. After a change in slot 3 only 0x8 is set, and this block is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageProfileSrc
                        viewModelImageProfileSrc = viewModel.getImageProfileSrc();
                    }
                    // Called even with null, which clears slot 0, so a removed view model stops
                    // driving the image.
                    updateLiveDataRegistration(0, viewModelImageProfileSrc);


                    if (viewModelImageProfileSrc != null) {
                        // read viewModel.imageProfileSrc.getValue()
                        viewModelImageProfileSrcGetValue = viewModelImageProfileSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signInText
                        viewModelSignInText = viewModel.getSignInText();
                    }
                    updateLiveDataRegistration(1, viewModelSignInText);


                    if (viewModelSignInText != null) {
                        // read viewModel.signInText.getValue()
                        viewModelSignInTextGetValue = viewModelSignInText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textProfileText
                        viewModelTextProfileText = viewModel.getTextProfileText();
                    }
                    updateLiveDataRegistration(2, viewModelTextProfileText);


                    if (viewModelTextProfileText != null) {
                        // read viewModel.textProfileText.getValue()
                        viewModelTextProfileTextGetValue = viewModelTextProfileText.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchVisibility
                        viewModelSearchVisibility = viewModel.getSearchVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelSearchVisibility);


                    if (viewModelSearchVisibility != null) {
                        // read viewModel.searchVisibility.getValue()
                        viewModelSearchVisibilityGetValue = viewModelSearchVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchVisibility.getValue())
                    viewModelSearchVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchVisibilityGetValue);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onFocusChange
                        viewModelOnFocusChangeAndroidViewViewOnFocusChangeListener = (((mViewModelOnFocusChangeAndroidViewViewOnFocusChangeListener == null) ? (mViewModelOnFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mViewModelOnFocusChangeAndroidViewViewOnFocusChangeListener).setValue(viewModel));
                    }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a pass touches
        // only the views whose inputs changed.
        if ((dirtyFlags & 0x34L) != 0) {

            axis.androidtv.sdk.app.binding.StringSpecificationKt.setTextAndVisibility(this.icProfileBtn, viewModelTextProfileTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full invalidation (0x20); these tags do not depend on the view model.
            this.icProfileBtn.setTag(Integer.valueOf(103));
            this.icProfileImgTsn.setTag(Integer.valueOf(101));
            this.icSearchBtn.setTag(Integer.valueOf(102));
            this.icSignBtn.setTag(Integer.valueOf(104));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All four buttons share one listener. With no view model the variable stays null and
            // their listeners are removed.
            this.icProfileBtn.setOnFocusChangeListener(viewModelOnFocusChangeAndroidViewViewOnFocusChangeListener);
            this.icProfileImgTsn.setOnFocusChangeListener(viewModelOnFocusChangeAndroidViewViewOnFocusChangeListener);
            this.icSearchBtn.setOnFocusChangeListener(viewModelOnFocusChangeAndroidViewViewOnFocusChangeListener);
            this.icSignBtn.setOnFocusChangeListener(viewModelOnFocusChangeAndroidViewViewOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The helper receives null when the view model or its value is null.
            axis.androidtv.sdk.app.binding.ImageSpecificationKt.setSrcToImageView(this.icProfileImgTsn, viewModelImageProfileSrcGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.icSearchBtn.setVisibility(viewModelSearchVisibilityGetValueInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            axis.androidtv.sdk.app.binding.StringSpecificationKt.setTextAndVisibility(this.icSignBtn, viewModelSignInTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so a caller that uses the
         * result as the listener detaches it.
         */
        public OnFocusChangeListenerImpl setValue(axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // The view argument tells the view model which of the four buttons changed focus.
            this.value.onFocusChange(arg0, arg1); 
        }
    }
}
