/*
 * Keeps the views of a channel schedule cell in step with a Ch3CellViewModel through data binding.
 * Setting the view model, or a change to any of its five LiveData fields, raises bits in
 * mDirtyFlags. executeBindings later takes a locked snapshot of those bits, re-reads only the
 * LiveData groups whose mask matches, re-registers their observers, and pushes the values into the
 * text, image and schedule views. Changes reported through onFieldChange use the same slot numbers
 * as the registrations made in executeBindings, so both sides must keep the order 0 start time, 1
 * episode description, 2 images, 3 end time, 4 title.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.androidtv.sdk.app.R;

public class LayoutItemCh3BindingImpl extends LayoutItemCh3Binding  {

    /**
     * Both are null: there are no included layouts and no extra id-only views, so mapBindings
     * finds only the five tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutItemCh3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 5 views indexed by their layout tags;
        // the private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemCh3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, 1 the image container, 2 the start-end time text, 3
        // the title and 4 the description; renumbering the layout's tags would break these casts.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings matched on, once the views have been found.
        this.ch3StandardListItemLayout.setTag(null);
        this.descView.setTag(null);
        this.imgContainer.setTag(null);
        this.startEndTime.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves only the 0x40 bit set, which every group mask in executeBindings includes, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit: it appears in every group mask (0x69, 0x62, 0x64,
                // 0x70), so one pass redraws everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves the binding unchanged
        // and returns false.
        if (1 == variableId) {
            setViewModel((axis.androidtv.sdk.app.template.pageentry.channel.cell.Ch3CellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable axis.androidtv.sdk.app.template.pageentry.channel.cell.Ch3CellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new view model re-reads and re-registers all
            // five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        // Property id 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot 0 is the
        // start time and slot 3 the end time, even though both feed one view.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
            case 1 :
                return onChangeViewModelEpisodeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImages((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((androidx.lifecycle.MutableLiveData<org.joda.time.DateTime>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> ViewModelStartTime, int fieldId) {
        // Only fieldId 0, a change to the LiveData value itself, sets the start-time bit 0x1 and
        // returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEpisodeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImages(androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>> ViewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Example: a new title value sets 0x10, which in executeBindings matches only the title
        // mask 0x70 (0x10 & 0x69, 0x62 and 0x64 are all 0), so only titleView is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that lands while the
            // views are being set raises new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEpisodeDescValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        axis.androidtv.sdk.app.template.pageentry.channel.cell.Ch3CellViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> viewModelStartTime = null;
        androidx.lifecycle.MutableLiveData<org.joda.time.DateTime> viewModelEndTime = null;
        org.joda.time.DateTime viewModelStartTimeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEpisodeDesc = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelImagesValue = null;
        org.joda.time.DateTime viewModelEndTimeValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String, java.lang.String>> viewModelImages = null;
        java.lang.String viewModelTitleValue = null;

        // 0x7f covers all seven flag bits; with none set, nothing below runs.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x69 is 0x40, 0x20, 0x8 and 0x1: start and end time are read together because
                // one schedule view needs both, so a change to either re-reads both.
                if ((dirtyFlags & 0x69L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.getStartTime();
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.getEndTime();
                        }
                        // Registering ties the current LiveData to its slot so its later changes
                        // come back through onFieldChange; with a null view model both are null
                        // and the values stay null.
                        updateLiveDataRegistration(0, viewModelStartTime);
                        updateLiveDataRegistration(3, viewModelEndTime);


                        if (viewModelStartTime != null) {
                            // read viewModel.startTime.getValue()
                            viewModelStartTimeValue = viewModelStartTime.getValue();
                        }
                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.getValue()
                            viewModelEndTimeValue = viewModelEndTime.getValue();
                        }
                }
                // 0x62 is 0x40, 0x20 and the episode description bit 0x2.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.episodeDesc
                            viewModelEpisodeDesc = viewModel.getEpisodeDesc();
                        }
                        updateLiveDataRegistration(1, viewModelEpisodeDesc);


                        if (viewModelEpisodeDesc != null) {
                            // read viewModel.episodeDesc.getValue()
                            viewModelEpisodeDescValue = viewModelEpisodeDesc.getValue();
                        }
                }
                // 0x64 is 0x40, 0x20 and the images bit 0x4.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.images
                            viewModelImages = viewModel.getImages();
                        }
                        updateLiveDataRegistration(2, viewModelImages);


                        if (viewModelImages != null) {
                            // read viewModel.images.getValue()
                            viewModelImagesValue = viewModelImages.getValue();
                        }
                }
                // 0x70 is 0x40, 0x20 and the title bit 0x10.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(4, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleValue = viewModelTitle.getValue();
                        }
                }
        }
        // Uses the same mask as the read step, so the value written is the one just read, or null
        // when the view model or its LiveData is null.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, viewModelEpisodeDescValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The image map and the fixed key "wallpaper" are handed to the project's image
            // container adapter.
            axis.androidtv.sdk.app.template.pageentry.channel.binding.adapter.CustomImageContainerBindingAdapter.setImages(this.imgContainer, viewModelImagesValue, "wallpaper");
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Both times and two format strings from resources go to one adapter call that fills
            // the single start-end time view.
            axis.androidtv.sdk.app.template.pageentry.channel.binding.adapter.TextViewBindingAdapter.setScheduleItem(this.startEndTime, viewModelStartTimeValue, viewModelEndTimeValue, this.startEndTime.getResources().getString(R.string.schedule_start_date_format), this.startEndTime.getResources().getString(R.string.schedule_end_date_format));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.episodeDesc
        flag 2 (0x4L): viewModel.images
        flag 3 (0x8L): viewModel.endTime
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
